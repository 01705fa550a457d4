/*
 * Tests the order lists, order detail, logistics, evaluation and after-sale review, each against a
 * fresh backend and one seller shop created in setUp. Orders are built straight in the backend's
 * OrderBook, mostly through order(). They are then reached through the Mine tab shortcuts by
 * openOrders, openOrder or openCase, each of which logs in again. The static helpers tab, withText
 * and tapRow are shared with DeliveryJobTest. Asserts read the rendered screen text, adapter item
 * counts and the backend objects' fields after the app's requests have run.
 */
package com.selritra.yyhj.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.OrderBook;
import backend.SellerBackend;
import backend.Store;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.delivergoods.view.WuliuDetailActivity;
import com.selritra.yyhj.module.mine.activity.LookEvaluateActivity;
import com.selritra.yyhj.module.mine.activity.OrderDetailActivity;
import com.selritra.yyhj.module.mine.activity.OrderSafeguardDetailActivity;
import com.selritra.yyhj.module.mine.activity.RefundCheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order, evaluation and after-sale jobs, from the Mine tab and the home tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class OrderJobTest {

    /**
     * Started fresh for each test and stopped in tearDown.
     */
    private SellerBackend backend;
    private OrderBook book;
    /**
     * Owner of every order built here; openOrders logs in with this account's phone and password.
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
     * Builds an order of one product with quantity 1, its price in hundredths of a yuan, since
     * 3900 shows as ¥39.00 on screen. It pays the order only when asked, so an unpaid order stays
     * in the to-pay tab.
     */
    private OrderBook.Order order(String goods, long price, boolean paid) {
        OrderBook.Order order = book.placeOrder(seller.shopId, "买家小王", "张三", "13900000000", "杭州市西湖区文三路1号", 800, 0);
        book.addProduct(order, goods, "红色", price, 1, null);
        if (paid) {
            book.pay(order);
        }
        return order;
    }

    /** Logs in and opens the Mine tab's order shortcut with this id. */
    private Activity openOrders(int shortcut) {
        // Logs in afresh on every call, so one test can open several screens in turn.
        MainActivity main = AppHarness.loginAs("13800000008", "secret8");
        main.findViewById(R.id.nav_item_mine).performClick();
        // Lets the Mine tab's views settle before the shortcut is looked up and clicked.
        AppHarness.idleFor(100);
        main.findViewById(shortcut).performClick();
        return AppHarness.follow(main);
    }

    /** The view of a status tab's list. */
    static View tab(Activity screen, int pagerId, int position) {
        ViewPager pager = screen.findViewById(pagerId);
        // getView is null until a fragment's view has been created. Callers therefore read either
        // the tab the screen opened on or one whose label they have just tapped.
        return ((FragmentListAdapter) pager.getAdapter()).getItem(position).getView();
    }

    static View withText(View view, String text) {
        // A hidden view is skipped with its whole subtree, so text on a collapsed part or a GONE
        // row never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole displayed text, so only an exact match counts and a
        // label that merely contains the text does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in order, and the first match found depth-first wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows this text, as a user taps anywhere in it. */
    static void tapRow(View list, String text) {
        // The text must be visible inside a RecyclerView row; the loop climbs from the matched
        // view until its parent is the list, so the click lands on the row item as a user's tap
        // would.
        View view = withText(list, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Opens an order's detail from the all-orders list. */
    private Activity openOrder(OrderBook.Order order) {
        Activity orders = openOrders(R.id.linear_all_order);
        // Position 0 is the all tab, which the all-orders shortcut opens.
        View all = tab(orders, R.id.viewpager, 0);
        // The list fills only after a request, so the test waits for the order code before tapping
        // its row.
        AppHarness.waitUntil(() -> AppHarness.screen(all).contains(order.orderCode));
        tapRow(all, order.orderCode);
        Activity detail = AppHarness.follow(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        // Waits until the detail's body becomes visible before any caller reads its text.
        AppHarness.waitUntil(() -> detail.findViewById(R.id.linear_order_detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    private Activity openCase(OrderBook.Aftersale aftersale) {
        Activity orders = openOrders(R.id.linear_safeguard);
        // Position 4 is the disputes tab, which the safeguard shortcut opens.
        View cases = tab(orders, R.id.viewpager, 4);
        AppHarness.waitUntil(() -> AppHarness.screen(cases).contains(aftersale.product.order.orderCode));
        // The wait uses the order code, but the row is tapped by product name.
        tapRow(cases, aftersale.product.name);
        Activity detail = AppHarness.follow(orders);
        assertTrue(detail instanceof OrderSafeguardDetailActivity);
        AppHarness.waitUntil(() -> detail.findViewById(R.id.linear_order_detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void listsOrdersByStatusTabPaged() {
        OrderBook.Order unpaid = order("羊毛围巾", 5900, false);
        OrderBook.Order shipped = order("帆布鞋", 12900, true);
        book.ship(shipped.products.get(0), "顺丰速运", "SF1001");
        OrderBook.Order first = order("纯棉T恤0", 3900, true);
        // Ten paid T-shirt orders plus the unpaid and the shipped one make 12 orders in all.
        for (int i = 1; i < 10; i++) {
            order("纯棉T恤" + i, 3900, true);
        }
        // The refund keeps the first T-shirt order in the all tab and also puts it in the disputes
        // tab.
        OrderBook.Aftersale aftersale = book.applyRefund(first.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 3900);
        Activity screen = openOrders(R.id.linear_all_order);

        View all = tab(screen, R.id.viewpager, 0);
        RecyclerView.Adapter<?> rows = ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter();
        AppHarness.waitUntil(() -> AppHarness.screen(all).contains("纯棉T恤9"));
        // The first page holds 10 orders, and each order takes 3 adapter rows, so 10 × 3 = 30
        // rows.
        assertEquals(10 * 3, rows.getItemCount());
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more adds the last 2 orders: 12 × 3 = 36 rows.
        AppHarness.waitUntil(() -> rows.getItemCount() == 12 * 3);
        assertTrue(AppHarness.screen(all).contains("纯棉T恤9"));

        withText(screen.findViewById(R.id.navigation_bar), "待付款").performClick();
        View toPay = tab(screen, R.id.viewpager, 1);
        AppHarness.waitUntil(() -> AppHarness.screen(toPay).contains(unpaid.orderCode));
        // The to-pay tab holds only the unpaid order.
        assertFalse(AppHarness.screen(toPay).contains(shipped.orderCode));

        withText(screen.findViewById(R.id.navigation_bar), "待收货").performClick();
        View toReceive = tab(screen, R.id.viewpager, 3);
        AppHarness.waitUntil(() -> AppHarness.screen(toReceive).contains(shipped.orderCode));
        // The to-receive tab at position 3 holds only the shipped order.
        assertFalse(AppHarness.screen(toReceive).contains(unpaid.orderCode));

        withText(screen.findViewById(R.id.navigation_bar), "维权").performClick();
        View cases = tab(screen, R.id.viewpager, 4);
        AppHarness.waitUntil(() -> AppHarness.screen(cases).contains(first.orderCode));
        // The disputes tab shows each case's after-sale state next to its order.
        assertTrue(AppHarness.screen(cases).contains("申请退款"));
        assertFalse(AppHarness.screen(cases).contains(shipped.orderCode));
    }

    @Test
    public void homeTileOpensTheToShipTab() {
        OrderBook.Order unpaid = order("羊毛围巾", 5900, false);
        OrderBook.Order toShip = order("纯棉T恤", 3900, true);
        MainActivity main = AppHarness.loginAs("13800000008", "secret8");
        main.findViewById(R.id.ll_daifahuo).performClick();
        Activity screen = AppHarness.follow(main);
        // The home to-ship tile opens the order list already on pager position 2.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        View toShipTab = tab(screen, R.id.viewpager, 2);
        AppHarness.waitUntil(() -> AppHarness.screen(toShipTab).contains(toShip.orderCode));
        assertFalse(AppHarness.screen(toShipTab).contains(unpaid.orderCode));
    }

    @Test
    public void searchesOrdersByCodeWithinTheTab() {
        OrderBook.Order unpaid = order("羊毛围巾", 5900, false);
        OrderBook.Order toShip = order("纯棉T恤", 3900, true);
        // The to-ship shortcut opens the list on that tab, and the search below covers only that
        // tab.
        Activity screen = openOrders(R.id.linear_wait_send);
        screen.findViewById(R.id.iv_right).performClick();
        EditText search = screen.findViewById(R.id.title_autoCompleteTextView);
        View results = screen.findViewById(R.id.ll_contnt);

        search.setText(unpaid.orderCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The unpaid order's code finds nothing in the to-ship tab, so linear_empty becomes
        // visible.
        AppHarness.waitUntil(() -> screen.findViewById(R.id.linear_empty).getVisibility() == View.VISIBLE);
        assertFalse(AppHarness.screen(results).contains(unpaid.orderCode));

        search.setText(toShip.orderCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHarness.waitUntil(() -> AppHarness.screen(results).contains(toShip.orderCode));
        // A hit sets the empty view back to GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.linear_empty).getVisibility());
        assertTrue(AppHarness.screen(results).contains("纯棉T恤"));
    }

    @Test
    public void opensOrderWithProductsReceiverAmountsAndUnpaidCountdown() {
        // The two amounts after the address are shown as ¥8.00 and -¥5.00 on the detail.
        OrderBook.Order paid = book.placeOrder(seller.shopId, "买家小王", "张三", "13900000000", "杭州市西湖区文三路1号", 800, 500);
        book.addProduct(paid, "纯棉T恤", "白色 L", 3900, 2, null);
        book.addProduct(paid, "帆布鞋", "42码", 12900, 1, null);
        book.pay(paid);
        Activity detail = openOrder(paid);
        String text = AppHarness.screen(detail);
        assertTrue(text.contains(paid.orderCode));
        assertTrue(text.contains("纯棉T恤\n白色 L\n¥39.00\nx2"));
        assertTrue(text.contains("帆布鞋\n42码\n¥129.00\nx1"));
        assertTrue(text.contains("张三\n13900000000\n收货地址:杭州市西湖区文三路1号"));
        assertTrue(text.contains("-¥5.00"));
        assertTrue(text.contains("¥8.00"));
        // Goods cost 2 × 39.00 + 129.00 = 207.00, and 207.00 + 8.00 − 5.00 = 210.00.
        assertTrue(text.contains("¥210.00"));

        // The shop's unpaid window is set to 2 × 3600 = 7200 seconds before the next order is
        // built.
        backend.store.shopBook.settings(seller.shopId).unpaidSeconds = 2 * 3600;
        OrderBook.Order unpaid = order("羊毛围巾", 5900, false);
        Activity unpaidDetail = openOrder(unpaid);
        AppHarness.waitUntil(() -> AppHarness.screen(unpaidDetail).contains("自动取消订单"));
        // With a few seconds already gone from the 7200, the countdown shows 0 days 1 hour 59
        // minutes.
        assertTrue(AppHarness.screen(unpaidDetail).contains("系统将会在0天1小时59分"));
        // An unpaid order's detail does not show the receiver.
        assertFalse(AppHarness.screen(unpaidDetail).contains("张三"));
    }

    @Test
    public void remindsTheSupplierToShipAProduct() {
        OrderBook.Order order = order("纯棉T恤", 3900, true);
        Activity detail = openOrder(order);
        // The reminder button is looked for only inside the product list.
        withText(detail.findViewById(R.id.recyclerview), "提醒发货").performClick();
        AppHarness.waitUntil(() -> "提醒成功".equals(AppHarness.toast()));
        // The tap must record exactly one reminder on the product in the backend.
        assertEquals(1, order.products.get(0).reminders.size());
    }

    @Test
    public void opensAShippedProductsLogisticsTraces() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        OrderBook.Shipment parcel = book.ship(order.products.get(0), "顺丰速运", "SF1001");
        book.trace(parcel, "【杭州】已揽收");
        book.trace(parcel, "【上海】运输中");
        Activity detail = openOrder(order);
        withText(detail.findViewById(R.id.recyclerview), "查看物流").performClick();
        Activity logistics = AppHarness.follow(detail);
        assertTrue(logistics instanceof WuliuDetailActivity);
        AppHarness.waitUntil(() -> AppHarness.screen(logistics).contains("运单号:SF1001"));
        // Extra idle time lets the trace list render after the header text has appeared.
        AppHarness.idleFor(100);
        String text = AppHarness.screen(logistics);
        assertTrue(text.contains("订单编号:" + order.orderCode));
        assertTrue(text.contains("配送中"));
        assertTrue(text.contains("顺丰速运"));
        // Traces are listed newest first: the later Shanghai trace must come before the Hangzhou
        // one.
        assertTrue(text.indexOf("上海运输中") < text.indexOf("杭州已揽收"));
    }

    @Test
    public void showsTheBuyersEvaluation() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        OrderBook.Product product = order.products.get(0);
        book.ship(product, "顺丰速运", "SF1001");
        // The product has to be shipped and received before the backend accepts an evaluation of
        // it.
        book.receive(product);
        book.evaluate(product, 0, "鞋子很舒服", "http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg");
        Activity detail = openOrder(order);
        withText(detail.findViewById(R.id.recyclerview), "查看评价").performClick();
        Activity evaluation = AppHarness.follow(detail);
        assertTrue(evaluation instanceof LookEvaluateActivity);
        AppHarness.waitUntil(() -> AppHarness.screen(evaluation).contains("鞋子很舒服"));
        String text = AppHarness.screen(evaluation);
        assertTrue(text.contains("买家小王"));
        assertTrue(text.contains("满意"));
        RecyclerView pictures = evaluation.findViewById(R.id.recyclerView);
        // The evaluation was given two picture URLs, and the picture list's adapter must hold 3
        // items.
        assertEquals(3, pictures.getAdapter().getItemCount());
    }

    @Test
    public void showsAnAftersaleCase() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        // A refund-and-return case with two voucher pictures, then one return shipment and one
        // appeal, matching the three list counts checked below.
        OrderBook.Aftersale aftersale = book.applyRefund(order.products.get(0), OrderBook.REFUND_AND_RETURN,
                "尺码不合适", "鞋码偏小", 12900, "http://127.0.0.1/v1.jpg", "http://127.0.0.1/v2.jpg");
        book.returnGoods(aftersale, "YT2002", "http://127.0.0.1/e1.jpg");
        book.appeal(aftersale, "商家未处理", "http://127.0.0.1/p1.jpg");
        Activity detail = openCase(aftersale);
        String text = AppHarness.screen(detail);
        assertTrue(text.contains(aftersale.code));
        assertTrue(text.contains("退款退货"));
        assertTrue(text.contains("尺码不合适"));
        assertTrue(text.contains("鞋码偏小"));
        assertTrue(text.contains("¥129.00"));
        assertTrue(text.contains("YT2002"));
        assertTrue(text.contains("商家未处理"));
        assertTrue(text.contains("申诉中"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerview_vouchers)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview_express)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recyclerview_complain)).getAdapter().getItemCount());
        // While the case is under appeal, the review button is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_bottom).getVisibility());
    }

    @Test
    public void approvesARefundWithAReviewNote() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        OrderBook.Aftersale aftersale = book.applyRefund(order.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 12900);
        Activity detail = openCase(aftersale);
        // tv_bottom opens the review screen for a case that is still pending.
        detail.findViewById(R.id.tv_bottom).performClick();
        Activity check = AppHarness.follow(detail);
        assertTrue(check instanceof RefundCheckActivity);
        ((EditText) check.findViewById(R.id.edit_content)).setText("同意，已核实");
        check.findViewById(R.id.tv_agree_refund).performClick();
        // Agreeing finishes the review screen, and the backend must then hold the approved status
        // and the note.
        AppHarness.waitUntil(check::isFinishing);
        assertEquals("操作成功", AppHarness.toast());
        assertEquals(OrderBook.REFUND_APPROVED, aftersale.status);
        assertEquals("同意，已核实", aftersale.reviewNote);
        // The detail left behind refreshes to show the approved state and hides the review button.
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("审核通过"));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_bottom).getVisibility());
    }

    @Test
    public void unfoldsAnOrdersFurtherProductsInTheirOrder() {
        // Three products in one unpaid order, added in a known order.
        OrderBook.Order order = book.placeOrder(seller.shopId, "买家小王", "张三", "13900000000", "杭州市西湖区文三路1号", 0, 0);
        book.addProduct(order, "商品甲", "红色", 100, 1, null);
        book.addProduct(order, "商品乙", "红色", 200, 1, null);
        book.addProduct(order, "商品丙", "红色", 300, 1, null);
        Activity screen = openOrders(R.id.linear_all_order);
        View all = tab(screen, R.id.viewpager, 0);
        AppHarness.waitUntil(() -> AppHarness.screen(all).contains("商品甲"));
        // The folded row shows the first product and a count of 3.
        assertTrue(AppHarness.screen(all).contains("共3件商品，"));
        assertFalse(AppHarness.screen(all).contains("商品乙"));
        ((View) withText(all, "展开更多商品").getParent()).performClick();
        AppHarness.idleFor(100);
        String text = AppHarness.screen(all);
        assertTrue(text.indexOf("商品甲") < text.indexOf("商品乙"));
        assertTrue(text.indexOf("商品乙") < text.indexOf("商品丙"));
        assertTrue(text.indexOf("商品丙") < text.indexOf("收起更多商品"));
        ((View) withText(all, "收起更多商品").getParent()).performClick();
        AppHarness.idleFor(100);
        // Folding hides the extra products again and brings back the unfold label.
        assertFalse(AppHarness.screen(all).contains("商品乙"));
        assertTrue(AppHarness.screen(all).contains("展开更多商品"));
    }

    @Test
    public void searchNeedsAKeywordAndFindsCasesInTheDisputesTab() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        OrderBook.Order other = order("纯棉T恤", 3900, true);
        book.applyRefund(order.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 12900);
        book.applyRefund(other.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 3900);
        Activity screen = openOrders(R.id.linear_safeguard);
        screen.findViewById(R.id.iv_right).performClick();
        EditText search = screen.findViewById(R.id.title_autoCompleteTextView);
        // A keyword of spaces alone is refused with a toast.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", AppHarness.toast());
        search.setText(order.orderCode);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = screen.findViewById(R.id.recycler_search);
        AppHarness.waitUntil(() -> AppHarness.screen(results).contains(order.orderCode));
        assertTrue(AppHarness.screen(results).contains("申请退款"));
        // Searching in the disputes tab finds the case for the searched order and not the other
        // one.
        assertFalse(AppHarness.screen(results).contains(other.orderCode));
    }

    @Test
    public void reviewNeedsANoteOfAtMost100CharactersOnACaseStillPending() {
        OrderBook.Order order = order("帆布鞋", 12900, true);
        OrderBook.Aftersale aftersale = book.applyRefund(order.products.get(0), OrderBook.REFUND_ONLY, "不想要了", "", 12900);
        Activity detail = openCase(aftersale);
        // Two review screens are opened on the same case. The second stays untouched until the
        // first has decided the case, so it acts on a stale state.
        detail.findViewById(R.id.tv_bottom).performClick();
        Activity check = AppHarness.follow(detail);
        detail.findViewById(R.id.tv_bottom).performClick();
        Activity staleCheck = AppHarness.follow(detail);
        EditText note = check.findViewById(R.id.edit_content);

        note.setText("   ");
        check.findViewById(R.id.tv_refuse_refund).performClick();
        // A note of only spaces is refused.
        assertEquals("请输入审核备注，100字以内", AppHarness.toast());

        // 13 copies of an 11-character phrase give 143 characters.
        StringBuilder longNote = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            longNote.append("商品已拆封无法二次销售");
        }
        note.setText(longNote);
        // The field keeps only 100 characters, and the counter shows 100.
        assertEquals("100", ((TextView) check.findViewById(R.id.tv_current_input_num)).getText().toString());
        check.findViewById(R.id.tv_refuse_refund).performClick();
        AppHarness.waitUntil(check::isFinishing);
        assertEquals(OrderBook.REFUND_REJECTED, aftersale.status);
        // The stored note is the first 100 characters of the 143 typed.
        assertEquals(longNote.substring(0, 100), aftersale.reviewNote);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("审核不通过"));

        ((EditText) staleCheck.findViewById(R.id.edit_content)).setText("同意");
        staleCheck.findViewById(R.id.tv_agree_refund).performClick();
        // The backend refuses the second decision with a toast, the stale screen stays open, and
        // the status remains rejected.
        AppHarness.waitUntil(() -> "该售后已处理".equals(AppHarness.toast()));
        assertFalse(staleCheck.isFinishing());
        assertEquals(OrderBook.REFUND_REJECTED, aftersale.status);
    }

    @Test
    public void remindsOnlyForProductsNotShippedNorInAftersale() {
        OrderBook.Order order = book.placeOrder(seller.shopId, "买家小王", "张三", "13900000000", "杭州市西湖区文三路1号", 0, 0);
        OrderBook.Product disputed = book.addProduct(order, "商品甲", "红色", 100, 1, null);
        OrderBook.Product waiting = book.addProduct(order, "商品乙", "红色", 200, 1, null);
        book.pay(order);
        // The refund on the first product gives it an after-sale state while the second still
        // waits to ship.
        book.applyRefund(disputed, OrderBook.REFUND_ONLY, "不想要了", "", 100);
        Activity detail = openOrder(order);
        String text = AppHarness.screen(detail);
        // The disputed product shows its refund state and no reminder button before the next
        // product starts.
        assertTrue(text.contains("商品甲\n红色\n¥1.00\nx1\n申请退款\n商品乙"));
        // Only the product waiting to ship shows its status with a reminder button.
        assertTrue(text.contains("商品乙\n红色\n¥2.00\nx1\n待发货\n提醒发货"));

        // Shipping after the detail has loaded leaves a reminder button on screen for a product
        // that has already shipped.
        book.ship(waiting, "顺丰速运", "SF1001");
        withText(detail.findViewById(R.id.recyclerview), "提醒发货").performClick();
        AppHarness.waitUntil(() -> "该商品已发货".equals(AppHarness.toast()));
        // The backend refuses with a toast and records no reminder.
        assertTrue(waiting.reminders.isEmpty());
    }

    @Test
    public void aTabShownAgainReloadsItsFirstPageAndPagesOnFromThere() {
        // Twelve paid orders fill one page of 10 and leave 2 for a second page.
        for (int i = 0; i < 12; i++) {
            order("纯棉T恤" + i, 3900, true);
        }
        Activity screen = openOrders(R.id.linear_all_order);
        View all = tab(screen, R.id.viewpager, 0);
        RecyclerView.Adapter<?> rows = ((RecyclerView) all.findViewById(R.id.recyclerview)).getAdapter();
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        AppHarness.waitUntil(() -> rows.getItemCount() == 10 * 3);
        refresh.autoLoadMore();
        AppHarness.waitUntil(() -> rows.getItemCount() == 12 * 3);

        withText(screen.findViewById(R.id.navigation_bar), "待发货").performClick();
        withText(screen.findViewById(R.id.navigation_bar), "全部").performClick();
        // Coming back to the all tab reloads only its first page of 10 orders, not all 12 seen
        // before.
        AppHarness.waitUntil(() -> rows.getItemCount() == 10 * 3);
        refresh.autoLoadMore();
        // A further load-more again adds just the last 2, so paging restarts from the first page
        // after the reload.
        AppHarness.waitUntil(() -> rows.getItemCount() == 12 * 3);
    }
}
