/*
 * Drives the customers screen under Robolectric against the backend from AppHarness. Each test
 * seeds the backend's store directly with shops, members, orders and refunds, logs in as the owner
 * and taps through the screens. The tests cover the member list and its paging, member search,
 * member detail and block or unblock, the lower-shop list and its search, and a lower shop's info.
 * They check screen texts, adapter row counts, toasts and the store's own records. setUp gives
 * each test a fresh backend with the owner's shop, and tearDown stops it.
 */
package com.selritra.yyhj.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.CustomerBook;
import backend.OrderBook;
import backend.SellerBackend;
import backend.Store;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.customer.view.LowAgentInfoActivity;
import com.selritra.yyhj.module.customer.view.MemberInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerJobTest {

    /**
     * Each test gets its own backend, so store data never carries over between tests.
     */
    private SellerBackend backend;
    /**
     * The owner's shop is the parent of every lower shop and the home shop of most seeded members.
     */
    private Store.Account owner;
    private CustomerBook book;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity starts, because it resets the app singletons and points
        // SERVER_URL at this backend.
        backend = AppHarness.startBackend();
        // This phone and password must match the ones openCustomers logs in with.
        owner = backend.store.openShop("13900000001", "pw123456", "一号店", 0);
        book = backend.store.customers;
    }

    @After
    public void tearDown() {
        // Stopping the backend frees the fixed PORT for the next test's backend.
        backend.stop();
    }

    private Activity openCustomers() {
        return Ui.openCustomers("13900000001", "pw123456");
    }

    private static int rows(Activity activity, int recycler) {
        // Counts the adapter's items rather than the visible rows, so rows that are not yet laid
        // out still count.
        return ((RecyclerView) activity.findViewById(recycler)).getAdapter().getItemCount();
    }

    private Store.Shop lowerShop(String phone, String name) {
        Store.Shop shop = backend.store.shop(backend.store.openShop(phone, "pw123456", name, 1).shopId);
        // Only shops whose parentId is the owner's shop are expected in the lower-shop list.
        shop.parentId = owner.shopId;
        return shop;
    }

    /** Opens the lower-shop tab and waits for its list. */
    private static void lowerShopTab(Activity customers, String shown) {
        Ui.tap(customers, "经销管理");
        // The list loads in the background, so the test waits for a known name rather than
        // checking at once.
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains(shown));
    }

    @Test
    public void listsTheShopsMembersNewestFirstTenToAPage() {
        for (int i = 1; i <= 12; i++) {
            // %02d gives 买家01 to 买家12 with phones 18800000001 to 18800000012; signing up in this
            // order makes 买家12 the newest.
            book.signUp(owner.shopId, String.format("188000000%02d", i), String.format("买家%02d", i));
        }
        // A member of another shop, which must never show in this owner's list.
        backend.store.customers.signUp(backend.store.openShop("13900000002", "pw", "别家", 0).shopId, "18899999999", "别家买家");
        Activity customers = openCustomers();
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("买家12"));
        String screen = AppHarness.screen(customers);
        // Newest first means 买家12 appears above 买家11 in the screen text.
        assertTrue(screen, screen.indexOf("买家12") < screen.indexOf("买家11"));
        assertTrue(screen, screen.contains("18800000012") && screen.contains("¥0.00") && screen.contains("正常"));
        // The first page holds 10 of the 12 members.
        assertEquals(10, rows(customers, R.id.rv_custom));

        ((SmartRefreshLayout) customers.findViewById(R.id.custom_refreshLayout)).autoLoadMore();
        // Loading more brings in the remaining 2, for 12 rows.
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_custom) == 12);
        RecyclerView list = customers.findViewById(R.id.rv_custom);
        // Scrolls to the last row so that 买家01 is bound and its text becomes visible.
        list.scrollToPosition(11);
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("买家01"));
        assertFalse(AppHarness.screen(customers).contains("别家买家"));

        // Shown again, and after a member is blocked, the list starts over at the first page.
        Ui.tap(customers, "经销管理");
        // Switching back to 用户管理 reloads the list, which falls back from 12 rows to the first page
        // of 10.
        AppHarness.tap(customers.findViewById(R.id.custom_navigat), "用户管理");
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_custom) == 10);
        ((SmartRefreshLayout) customers.findViewById(R.id.custom_refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_custom) == 12);
        // Scrolling back to the top rebinds 买家12's row so it can be tapped.
        list.scrollToPosition(0);
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("买家12"));
        Ui.tap(customers, "买家12");
        Activity detail = AppHarness.follow(customers);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("屏蔽"));
        Ui.tap(detail, "屏蔽");
        // The customers screen shows the blocked status without the test touching it again.
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("黑名单"));
        assertEquals(10, rows(customers, R.id.rv_custom));
    }

    @Test
    public void searchesMembersByAccountOrNicknameAndOpensOne() {
        book.signUp(owner.shopId, "13511110001", "张三");
        book.signUp(owner.shopId, "13522220002", "李四");
        book.signUp(owner.shopId, "13533330003", "张小明");
        Activity customers = openCustomers();
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("张小明"));
        customers.findViewById(R.id.iv_right).performClick();
        View results = customers.findViewById(R.id.recycler_search);

        Ui.search(customers, "");
        // An empty query is rejected with this toast.
        assertEquals("请输入用户账号或者昵称搜索", AppHarness.toast());

        Ui.search(customers, "张");
        // "张" matches the nicknames 张三 and 张小明, giving 2 rows.
        AppHarness.waitUntil(() -> rows(customers, R.id.recycler_search) == 2);
        assertTrue(AppHarness.screen(results).contains("张三") && AppHarness.screen(results).contains("张小明"));

        Ui.search(customers, "2222");
        // "2222" matches only the account 13522220002.
        AppHarness.waitUntil(() -> rows(customers, R.id.recycler_search) == 1);
        AppHarness.waitUntil(() -> AppHarness.screen(results).contains("李四"));

        Ui.search(customers, "王");
        // With no match the empty view shows and the list has 0 rows.
        AppHarness.waitUntil(() -> customers.findViewById(R.id.linear_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows(customers, R.id.recycler_search));

        Ui.search(customers, "李");
        AppHarness.waitUntil(() -> AppHarness.screen(results).contains("李四"));
        // Tapping the account text walks up to the clickable row and opens that member.
        Ui.tap(customers, "13522220002");
        Activity detail = AppHarness.follow(customers);
        assertTrue(detail instanceof MemberInfoActivity);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("账号:13522220002"));
    }

    @Test
    public void opensAMembersDetail() {
        CustomerBook.Member member = book.signUp(owner.shopId, "13600000001", "王五");
        // A top-up of 1234 appears as ¥12.34 in both the list and the detail.
        book.topUp(member.id, 1234);
        // Paid orders count 5000×2 plus 800, which is 10800, shown as 2 orders and "¥ 108.00". The
        // unpaid 9900 and the other buyer's 7000 are left out, and the 3000 refund gives 1 refund
        // and "¥ 30.00".
        OrderBook.Product refunded = order(owner.shopId, "13600000001", 5000, 2, true);
        order(owner.shopId, "13600000001", 800, 1, true);
        order(owner.shopId, "13600000001", 9900, 1, false);
        order(owner.shopId, "13600000002", 7000, 1, true);
        refund(refunded, 3000);
        Activity customers = openCustomers();
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("王五"));
        assertTrue(AppHarness.screen(customers).contains("¥12.34"));
        Ui.tap(customers, "王五");
        Activity detail = AppHarness.follow(customers);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("账号:13600000001"));
        String screen = AppHarness.screen(detail);
        assertTrue(screen, screen.contains("用户详情") && screen.contains("王五") && screen.contains("12.34")
                && screen.contains("正常") && screen.contains("屏蔽"));
        // Only the day of registration is compared.
        assertTrue(screen, screen.contains("注册时间:" + member.registeredAt.toLocalDate()));
        assertEquals("2", text(detail, R.id.tv_member_order_num));
        assertEquals("¥ 108.00", text(detail, R.id.tv_member_order_money));
        assertEquals("1", text(detail, R.id.tv_weiquan_order_num));
        assertEquals("¥ 30.00", text(detail, R.id.tv_weiquan_order_money));
    }

    @Test
    public void blocksAMemberAndUnblocksHimAgain() {
        // The member is kept so the test can check its blocked flag in the store directly.
        CustomerBook.Member member = book.signUp(owner.shopId, "13700000001", "赵六");
        Activity customers = openCustomers();
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("赵六"));
        Ui.tap(customers, "赵六");
        Activity detail = AppHarness.follow(customers);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("屏蔽"));

        Ui.tap(detail, "屏蔽");
        // After blocking, the button text switches from 屏蔽 to 解封.
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("解封"));
        assertEquals("拉黑成功", AppHarness.toast());
        assertTrue(AppHarness.screen(detail).contains("黑名单"));
        assertTrue(member.blocked);
        // The list screen behind the detail also updates to 黑名单.
        AppHarness.waitUntil(() -> AppHarness.screen(customers).contains("黑名单"));

        Ui.tap(detail, "解封");
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("屏蔽"));
        assertEquals("解封成功", AppHarness.toast());
        assertTrue(AppHarness.screen(detail).contains("正常"));
        assertFalse(member.blocked);
    }

    @Test
    public void listsLowerShopsTenToAPageAndSearchesThemByIdOrName() {
        Store.Shop fifth = null;
        for (int i = 1; i <= 12; i++) {
            Store.Shop shop = lowerShop(String.format("137100000%02d", i), String.format("下级店%02d", i));
            // The fifth shop is kept so its id can be searched for later.
            fifth = i == 5 ? shop : fifth;
        }
        // This shop has no parentId set, so it must never show in the lower-shop list.
        backend.store.openShop("13720000001", "pw123456", "别家店", 1);
        Activity customers = openCustomers();
        lowerShopTab(customers, "下级店12");
        assertEquals(10, rows(customers, R.id.rv_low_manage));
        assertTrue(AppHarness.screen(customers).contains("营业中"));

        ((SmartRefreshLayout) customers.findViewById(R.id.low_refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_low_manage) == 12);
        assertFalse(AppHarness.screen(customers).contains("别家店"));
        // Going to the other tab and back reloads the lower shops to the first page of 10.
        AppHarness.tap(customers.findViewById(R.id.custom_navigat), "用户管理");
        lowerShopTab(customers, "下级店12");
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_low_manage) == 10);

        customers.findViewById(R.id.iv_right).performClick();
        Ui.search(customers, "");
        // The lower-shop tab has its own empty-query toast, different from the member search.
        assertEquals("请输入店铺ID或者店铺名称", AppHarness.toast());
        // Searching by a shop's id yields just that shop.
        Ui.search(customers, fifth.id);
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_low_manage) == 1);
        assertTrue(AppHarness.screen(customers).contains("下级店05"));
        // "下级店1" matches 下级店10, 11 and 12 but not 下级店01, giving 3 rows.
        Ui.search(customers, "下级店1");
        AppHarness.waitUntil(() -> rows(customers, R.id.rv_low_manage) == 3);
    }

    @Test
    public void opensALowerShopsAgentInfo() {
        Store.Shop shop = lowerShop("13730000001", "二号店");
        // With status 1 the info screen is expected to show 已打烊, where the list shows 营业中 by
        // default.
        shop.status = 1;
        // Paid orders are 5000×2 plus 1500, which is 11500, shown as 2 orders and "¥ 115.00". The
        // unpaid 9900 is excluded, and the 3000 refund gives 1 refund and "¥ 30.00".
        refund(order(shop.id, "13500000001", 5000, 2, true), 3000);
        order(shop.id, "13500000002", 1500, 1, true);
        order(shop.id, "13500000002", 9900, 1, false);
        book.signUp(shop.id, "13500000001", "甲");
        book.signUp(shop.id, "13500000002", "乙");
        // 丙 signs up to the owner's shop, not to the lower shop.
        book.signUp(owner.shopId, "13500000003", "丙");
        Activity customers = openCustomers();
        lowerShopTab(customers, "二号店");
        Ui.tap(customers, "二号店");
        Activity info = AppHarness.follow(customers);
        assertTrue(info instanceof LowAgentInfoActivity);
        // The test waits for this level text as the sign that the info has loaded.
        AppHarness.waitUntil(() -> AppHarness.screen(info).contains("B级"));
        String screen = AppHarness.screen(info);
        assertTrue(screen, screen.contains("二号店") && screen.contains("店铺ID: " + shop.id) && screen.contains("已打烊")
                && screen.contains("注册时间:" + shop.openedAt.toLocalDate()));
        assertEquals("2", text(info, R.id.tv_member_order_num));
        assertEquals("3", text(info, R.id.tv_seller_num));
        assertEquals("¥ 115.00", text(info, R.id.tv_sum_money));
        assertEquals("1", text(info, R.id.tv_weiquan_order));
        assertEquals("¥ 30.00", text(info, R.id.tv_weiquan_money));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A buyer's order of one product in the shop, paid or not. */
    private OrderBook.Product order(String shopId, String buyer, long price, int count, boolean paid) {
        // The buyer's phone doubles as the receiver's phone.
        OrderBook.Order order = backend.store.orders.placeOrder(shopId, buyer, "收货人", buyer, "某地", 0, 0);
        OrderBook.Product product = backend.store.orders.addProduct(order, "商品", "规格", price, count, null);
        // Unpaid orders stay unpaid, and the tests expect them left out of order counts and
        // totals.
        if (paid) {
            backend.store.orders.pay(order);
        }
        return product;
    }

    /** The buyer asks for a refund and the shop grants it (in its own app). */
    private void refund(OrderBook.Product product, long amount) {
        // Setting the returned refund straight to REFUND_APPROVED stands for the shop granting it,
        // without any screen of this app.
        backend.store.orders.applyRefund(product, OrderBook.REFUND_ONLY, "不想要了", "", amount).status = OrderBook.REFUND_APPROVED;
    }
}
