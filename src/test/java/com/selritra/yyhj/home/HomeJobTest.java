/*
 * Robolectric tests check the home screen of the main activity against a backend whose store each
 * test seeds directly. The figures must match the shop's orders, customers and ledger, and they
 * must reload on pull-to-refresh. Figures and shortcuts are hidden or refused according to a clerk
 * account's permission codes. Each shortcut, tile and popup entry must open its screen. setUp
 * keeps the owner's account so that paidOrder can place, fill and pay orders in that shop. next
 * takes one started intent at a time, so every click in a test is matched to the screen it opened.
 */
package com.selritra.yyhj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.OrderBook;
import backend.SellerBackend;
import backend.Store;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.customer.view.CustomeManageActivity;
import com.selritra.yyhj.module.delivergoods.view.DeliverGoodsManage;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodsManageActivity;
import com.selritra.yyhj.module.home.view.activity.ClassificationManageActivity;
import com.selritra.yyhj.module.mine.activity.CashAmountActivity;
import com.selritra.yyhj.module.mine.activity.OrderActivity;
import com.selritra.yyhj.module.shopmanage.activity.InvitateShopownerActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShareShopActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShopManageActivity;
import com.selritra.yyhj.module.shoprenovation.ShopDecorActivity;
import com.selritra.yyhj.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private SellerBackend backend;
    /**
     * The owner's account supplies the shop id that orders, customers and ledger entries are filed
     * under.
     */
    private Store.Account owner;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        owner = backend.store.openShop("13800000001", "secret1", "小店", 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each order carries a single product line of price times count, and it is paid before being
     * returned.
     */
    private OrderBook.Order paidOrder(String buyer, long price, int count) {
        OrderBook.Order order = backend.store.orders.placeOrder(owner.shopId, buyer, "张三", "13700000000", "北京", 0, 0);
        backend.store.orders.addProduct(order, "苹果", "1斤", price, count, null);
        backend.store.orders.pay(order);
        return order;
    }

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheShopsFiguresAndReloadsThemOnPull() {
        // now is read before the ledger is seeded so that the first income can be dated three days
        // in the past.
        long now = System.currentTimeMillis();
        // Three paid orders from two buyers with item counts 2, 1 and 3. The expected figures are
        // order count 3, 2 for tv_pay_money_sum, 6 goods (2+1+3) and 3 awaiting shipment. Applying
        // the refund to the first order's product gives the one 维权 order.
        OrderBook.Order order = paidOrder("买家甲", 1000, 2);
        paidOrder("买家甲", 500, 1);
        paidOrder("买家乙", 300, 3);
        backend.store.orders.applyRefund(order.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 1000);
        backend.store.customers.signUp(owner.shopId, "buyer1", "买家甲");
        backend.store.ledger.addIncome(owner.shopId, "订单", 2000, 300, now - 3L * 24 * 60 * 60 * 1000);
        // Settling between the two incomes splits them. The settled 300 shows as "¥ 3.00", and
        // only the later 250 feeds the profit shown as "2.50", so ledger amounts appear in
        // hundredths.
        backend.store.ledger.settle(owner.shopId);
        backend.store.ledger.addIncome(owner.shopId, "订单", 1500, 250, now);

        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        // The title switches to the shop name once the home data has loaded, so the figures are
        // read only after that.
        AppHarness.waitUntil(() -> "小店".equals(text(main, R.id.tv_title)));
        assertEquals("2.50", text(main, R.id.tv_profit_money));
        assertEquals("3", text(main, R.id.tv_order_sum));
        assertEquals("2", text(main, R.id.tv_pay_money_sum));
        assertEquals("6", text(main, R.id.tv_goods_sum));
        assertEquals("3 笔待发货", text(main, R.id.tv_consignment_order));
        assertEquals("1 笔维权订单", text(main, R.id.tv_safeguarding_right));
        assertEquals("1 位新增", text(main, R.id.tv_add_new_member));
        assertEquals("¥ 3.00", text(main, R.id.tv_already_settled_money));

        // A new paid order from a third buyer shows only after the pull-to-refresh: order count
        // goes from 3 to 4 and tv_pay_money_sum from 2 to 3.
        paidOrder("买家丙", 100, 1);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        AppHarness.waitUntil(() -> "4".equals(text(main, R.id.tv_order_sum)));
        assertEquals("3", text(main, R.id.tv_pay_money_sum));
    }

    @Test
    public void masksTheFiguresThatARoleMayNotSee() {
        paidOrder("买家甲", 1000, 2);
        // The clerk is opened as its own account and then moved into the owner's shop with user
        // type 2, so its home screen reads the owner's orders but is limited by its permission
        // codes.
        Store.Account clerk = backend.store.openShop("13800000002", "secret2", "小店", 0);
        clerk.shopId = owner.shopId;
        clerk.userType = 2;
        clerk.menuPermissions.add("278");
        MainActivity main = AppHarness.loginAs("13800000002", "secret2");
        // With only code 278, the order count is shown while the new-member and settled figures
        // are masked with asterisks.
        AppHarness.waitUntil(() -> "1".equals(text(main, R.id.tv_order_sum)));
        assertEquals("***", text(main, R.id.tv_add_new_member));
        assertEquals("***", text(main, R.id.tv_already_settled_money));

        clerk.menuPermissions.clear();
        clerk.menuPermissions.add("285");
        // Blanking the stored token means the second login does not carry on the first session, so
        // the figures follow the new permission code 285.
        PrefsStore.getInstance(main).putString("TOKEN", "");
        MainActivity other = AppHarness.loginAs("13800000002", "secret2");
        assertEquals("*****", text(other, R.id.tv_profit_money));
        assertEquals("***", text(other, R.id.tv_order_sum));
        ((SmartRefreshLayout) other.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh is given time to finish, and the pending-shipment figure must still be
        // masked afterwards.
        AppHarness.idleFor(500);
        assertEquals("***", text(other, R.id.tv_consignment_order));
        // Coming back to the home tab reloads the shop, which must keep the figures masked.
        other.findViewById(R.id.nav_item_mine).performClick();
        other.findViewById(R.id.nav_item_home).performClick();
        AppHarness.idleFor(500);
        assertEquals("*****", text(other, R.id.tv_profit_money));
        assertEquals("***", text(other, R.id.tv_order_sum));
    }

    @Test
    public void opensEachShortcutAsTheHomeScreenMapsIt() {
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        Object[][] grid = {
                {"邀请店长", InvitateShopownerActivity.class}, {"推广店铺", ShareShopActivity.class},
                {"店铺装修", ShopDecorActivity.class}, {"商品管理", GoodsManageActivity.class},
                {"分类管理", ClassificationManageActivity.class}, {"发货管理", DeliverGoodsManage.class},
                {"用户管理", CustomeManageActivity.class}};
        for (Object[] item : grid) {
            Views.click(main, (String) item[0]);
            // The shortcut label is the assertion message, so a failure names the shortcut that
            // opened the wrong screen.
            assertEquals(item[0].toString(), ((Class<?>) item[1]).getName(), next(main).getComponent().getClassName());
        }
        Object[][] tiles = {
                {R.id.ll_add_new_member, CustomeManageActivity.class}, {R.id.ll_daifahuo, OrderActivity.class},
                {R.id.ll_weiquan, OrderActivity.class}, {R.id.ll_yijiesuan, CashAmountActivity.class},
                {R.id.tv_title, ShopManageActivity.class}, {R.id.iv_left, ShopManageActivity.class}};
        // Both order tiles open OrderActivity and are told apart only by the curOrder extra
        // checked below.
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent intent = next(main);
            assertEquals(((Class<?>) tile[1]).getName(), intent.getComponent().getClassName());
            if ((Integer) tile[0] == R.id.ll_daifahuo) {
                assertEquals("待发货", intent.getStringExtra("curOrder"));
            } else if ((Integer) tile[0] == R.id.ll_weiquan) {
                assertEquals("维权订单", intent.getStringExtra("curOrder"));
            }
        }
        // The top-right button opens a popup, which is reopened before each entry.
        main.findViewById(R.id.iv_right).performClick();
        Views.clickInPopup("邀请店长");
        assertEquals(InvitateShopownerActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.iv_right).performClick();
        Views.clickInPopup("推广店铺");
        assertEquals(ShareShopActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void refusesAShortcutThatTheRoleLacks() {
        // The clerk keeps its own shop and has only code 285, which allows goods management but
        // not category management.
        Store.Account clerk = backend.store.openShop("13800000002", "secret2", "小店", 0);
        clerk.userType = 2;
        clerk.menuPermissions.add("285");
        MainActivity main = AppHarness.loginAs("13800000002", "secret2");
        Views.click(main, "分类管理");
        assertEquals("您暂无此权限", AppHarness.toast());
        // peek leaves the queue untouched, so an empty queue here proves the refused shortcut
        // started no screen at all.
        assertNull(shadowOf(main).peekNextStartedActivity());
        Views.click(main, "商品管理");
        assertEquals(GoodsManageActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /** The next screen asked for, from the activity or from the application (ActivityLauncher). */
    private static Intent next(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only screens
        // started after it. The assertion fails when neither the activity nor the application
        // started one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(main.getApplication()).getNextStartedActivity();
        }
        assertTrue("a screen was started", intent != null);
        return intent;
    }
}
