/*
 * Tests the delivery management screen, opened from a home screen entry, against a fresh backend
 * and one seller shop created in setUp. paidProduct builds a paid one-product order in the shop's
 * OrderBook. A test then moves products into shipped or signed states and opens the screen with
 * openDelivery. It checks the status tabs, paging, search within a tab, reminders and the
 * logistics detail. Tabs and rows are reached through OrderJobTest's static helpers, and the class
 * runs with a 1500dp screen-height qualifier.
 */
package com.selritra.yyhj.orders;

import static com.selritra.yyhj.orders.OrderJobTest.tab;
import static com.selritra.yyhj.orders.OrderJobTest.tapRow;
import static com.selritra.yyhj.orders.OrderJobTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import backend.OrderBook;
import backend.SellerBackend;
import backend.Store;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.delivergoods.view.DeliverGoodsManage;
import com.selritra.yyhj.module.delivergoods.view.WuliuDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Delivery management, from the home screen's "发货管理". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class DeliveryJobTest {

    /**
     * Started fresh for each test and stopped in tearDown.
     */
    private SellerBackend backend;
    private OrderBook book;
    /**
     * The shop whose delivery records are listed; openDelivery logs in with this account's phone
     * and password.
     */
    private Store.Account seller;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        book = backend.store.orders;
        seller = backend.store.openShop("13800000008", "secret8", "八号小店", 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Each call makes a separate order with one product at 3900 and quantity 1 and pays it. It
     * returns the product, because shipping, signing and reminders act on products, not orders.
     */
    private OrderBook.Product paidProduct(String goods) {
        OrderBook.Order order = book.placeOrder(seller.shopId, "买家小王", "张三", "13900000000", "杭州市西湖区文三路1号", 800, 0);
        OrderBook.Product product = book.addProduct(order, goods, "红色", 3900, 1, null);
        book.pay(order);
        return product;
    }

    private Activity openDelivery() {
        MainActivity main = AppHarness.loginAs("13800000008", "secret8");
        AppHarness.idleFor(100);
        // The entry is found by its exact visible label, and the tap goes to the label's parent
        // view.
        View entry = withText(main.findViewById(android.R.id.content), "发货管理");
        ((View) entry.getParent()).performClick();
        Activity screen = AppHarness.follow(main);
        assertTrue(screen instanceof DeliverGoodsManage);
        return screen;
    }

    @Test
    public void listsSearchesOpensAndRemindsDeliveryRecords() {
        OrderBook.Product toShip = paidProduct("纯棉T恤");
        OrderBook.Product onTheWay = paidProduct("帆布鞋");
        OrderBook.Shipment parcel = book.ship(onTheWay, "顺丰速运", "SF1001");
        book.trace(parcel, "【杭州】已揽收");
        OrderBook.Product signed = paidProduct("羊毛围巾");
        book.ship(signed, "圆通速递", "YT3003");
        book.sign(signed);
        // Ten more paid products bring the total to 13, so the all tab shows 10 at first and the
        // remaining 3 after one load-more.
        for (int i = 0; i < 10; i++) {
            paidProduct("袜子" + i);
        }
        Activity screen = openDelivery();

        // Position 0 is the all tab and the one the screen shows first, so its fragment view
        // already exists.
        View all = tab(screen, R.id.delive_goods_manage_viewpager, 0);
        RecyclerView.Adapter<?> rows = ((RecyclerView) all.findViewById(R.id.goods_recyclerview)).getAdapter();
        AppHarness.waitUntil(() -> rows.getItemCount() == 10);
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        // One load-more must add exactly the last 3 records.
        AppHarness.waitUntil(() -> rows.getItemCount() == 13);

        // A tab is chosen by tapping its label in the navigation bar, and then the matching pager
        // position is read.
        withText(screen.findViewById(R.id.delive_goods_navigation_bar), "配送中").performClick();
        View inTransit = tab(screen, R.id.delive_goods_manage_viewpager, 2);
        AppHarness.waitUntil(() -> AppHarness.screen(inTransit).contains("帆布鞋"));
        // The product still waiting to ship must not show in the in-transit tab.
        assertFalse(AppHarness.screen(inTransit).contains("纯棉T恤"));
        withText(screen.findViewById(R.id.delive_goods_navigation_bar), "已签收").performClick();
        View signedTab = tab(screen, R.id.delive_goods_manage_viewpager, 3);
        AppHarness.waitUntil(() -> AppHarness.screen(signedTab).contains("羊毛围巾"));
        // Once signed, a product leaves the in-transit list, so it shows here and the in-transit
        // product does not.
        assertFalse(AppHarness.screen(signedTab).contains("帆布鞋"));

        withText(screen.findViewById(R.id.delive_goods_navigation_bar), "待发货").performClick();
        // iv_right opens the search field. onEditorAction with IME_ACTION_SEARCH then runs the
        // search as the keyboard's search key would.
        screen.findViewById(R.id.iv_right).performClick();
        EditText search = screen.findViewById(R.id.title_autoCompleteTextView);
        search.setText(toShip.order.orderCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = screen.findViewById(R.id.recycler_search);
        AppHarness.waitUntil(() -> AppHarness.screen(results).contains("订单编号:" + toShip.order.orderCode));
        // Only the record of the searched order may match.
        assertEquals(1, ((RecyclerView) results).getAdapter().getItemCount());
        ((View) withText(results, "提醒发货").getParent()).performClick();
        AppHarness.waitUntil(() -> "提醒成功".equals(AppHarness.toast()));
        assertEquals(1, toShip.reminders.size());

        search.setText(onTheWay.order.orderCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The in-transit order's code finds nothing while the to-ship tab is selected, so only the
        // empty view shows.
        AppHarness.waitUntil(() -> screen.findViewById(R.id.linear_empty).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.tv_right).performClick();
        withText(screen.findViewById(R.id.delive_goods_navigation_bar), "配送中").performClick();
        // The row is tapped in the in-transit tab's fragment view read earlier.
        tapRow(inTransit, "帆布鞋");
        Activity detail = AppHarness.follow(screen);
        assertTrue(detail instanceof WuliuDetailActivity);
        // The detail header loads first; the rest is read once the waybill number appears.
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("运单号:SF1001"));
        String text = AppHarness.screen(detail);
        assertTrue(text.contains("订单编号:" + onTheWay.order.orderCode));
        // The trace shows without the bracket characters it was recorded with.
        assertTrue(text.contains("杭州已揽收"));
        // A shipped product's detail offers no reminder.
        assertFalse(text.contains("提醒发货"));
    }
}
