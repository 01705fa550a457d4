/*
 * Checks the data tab's analysis screens (overview charts, customers, goods, transactions and
 * after-sale statistics). The checks run against orders, visits, sign-ups and refunds that
 * DataShop places at chosen times in the past. Each test builds its own shop and seeds events so
 * that they fall on either side of each period's boundary. It then opens one screen with
 * DataShop.open and reads totals while switching periods with pickPeriod. Goods sell at 15.00
 * each, so the expected money figures are counts of paid or refunded items times 15.00. Each check
 * first waits for a value that changes with the period, and only then asserts the rest.
 */
package com.selritra.yyhj.data;

import static com.selritra.yyhj.data.DataShop.DAY;
import static com.selritra.yyhj.data.DataShop.HOUR;
import static com.selritra.yyhj.data.DataShop.chart;
import static com.selritra.yyhj.data.DataShop.pickPeriod;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.Catalog;
import backend.CustomerBook;
import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataAnalysisJobTest {

    private SellerBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits on the order amount, which differs after every period switch in these tests, and only
     * then reads the register and order counts, which would otherwise still show the previous
     * period.
     */
    private static void waitForTotals(Activity facts, String registers, String orders, String amount) {
        AppHarness.waitUntil(() -> chart(facts, "订单金额", R.id.tv_total).equals(amount));
        assertEquals(registers, chart(facts, "注册量", R.id.tv_total));
        assertEquals(orders, chart(facts, "订单量", R.id.tv_total));
    }

    @Test
    public void basicChartsForEachPeriodWithGoodsRanking() {
        DataShop shop = new DataShop(backend, "13800000122");
        Catalog.ShopGoods scarf = shop.goods("羊毛围巾", 50, true);
        Catalog.ShopGoods hat = shop.goods("毛线帽", 50, true);
        CustomerBook customers = backend.store.customers;
        // Sign-ups at 2 hours, 10, 100 and 400 days ago, so each wider period adds one: the
        // opening period counts 1, a month 2, a year 3, and the 400-day one falls outside them
        // all.
        customers.signUp(shop.shopId, "b1", "买家一", LocalDateTime.now().minusHours(2));
        customers.signUp(shop.shopId, "b2", "买家二", LocalDateTime.now().minusDays(10));
        customers.signUp(shop.shopId, "b3", "买家三", LocalDateTime.now().minusDays(100));
        customers.signUp(shop.shopId, "b4", "买家四", LocalDateTime.now().minusDays(400));
        // Order ages mirror the sign-ups; the 3-day hat order is unpaid, so it counts as an order
        // but adds nothing to the amount.
        shop.order("买家一", scarf, 2, true, 2 * HOUR);
        shop.order("买家二", hat, 1, false, 3 * DAY);
        shop.order("买家二", hat, 1, true, 10 * DAY);
        shop.order("买家三", scarf, 4, true, 100 * DAY);
        shop.visit("买家二", hat, 3 * DAY);

        Activity facts = shop.open(R.id.rel_gai_kuang);
        // In the opening period the orders are at 2 hours and 3 days, and only the two scarves are
        // paid: 2 × 15.00 = ¥30.00.
        waitForTotals(facts, "1", "2", "¥30.00");
        AppHarness.waitUntil(() -> AppHarness.screen(facts).contains("毛线帽"));
        String ranking = AppHarness.screen(facts);
        // Both goods appear in the opening period's ranking with the scarf first; the hat is there
        // only through its 3-day order and visit.
        assertTrue(ranking, ranking.indexOf("羊毛围巾") >= 0 && ranking.indexOf("羊毛围巾") < ranking.indexOf("毛线帽"));

        pickPeriod(facts, "最近1个月");
        // A month adds the 10-day paid hat (30.00 + 15.00), and a year adds the 100-day four
        // scarves (45.00 + 60.00 = 105.00).
        waitForTotals(facts, "2", "3", "¥45.00");
        pickPeriod(facts, "最近1年");
        waitForTotals(facts, "3", "4", "¥105.00");
        pickPeriod(facts, "最近1天");
        // One day keeps only the 2-hour scarf order.
        waitForTotals(facts, "1", "1", "¥30.00");
        // 1D runs by the hour over the last 24 hours: the chart is dated by its first hour.
        String first = new SimpleDateFormat("MM月dd日").format(new Date(System.currentTimeMillis() - 23 * HOUR));
        assertEquals(first, chart(facts, "注册量", R.id.tv_year));
        // All of the hat's events are 3 days old, so it drops out of the one-day ranking while the
        // scarf stays.
        AppHarness.waitUntil(() -> !AppHarness.screen(facts).contains("毛线帽"));
        assertTrue(AppHarness.screen(facts).contains("羊毛围巾"));
    }

    @Test
    public void customerAnalysisAndDealAmountForAPeriod() {
        DataShop shop = new DataShop(backend, "13800000123");
        Catalog.ShopGoods scarf = shop.goods("羊毛围巾", 50, true);
        // 访客甲 visits twice within the opening period but counts once, so with 访客乙 there are 2
        // visitors; 访客丙 at 10 days appears only in the month.
        shop.visit("访客甲", null, DAY);
        shop.visit("访客甲", null, 2 * HOUR);
        shop.visit("访客乙", scarf, 3 * DAY);
        shop.visit("访客丙", null, 10 * DAY);
        backend.store.customers.signUp(shop.shopId, "b1", "买家一", LocalDateTime.now().minusDays(1));
        backend.store.customers.signUp(shop.shopId, "b2", "买家二", LocalDateTime.now().minusDays(20));
        // 老王 pays 20 days and 1 day ago and 小李 2 days ago; 小张's order is unpaid, so it counts
        // neither as a buyer nor in the amounts.
        shop.order("老王", scarf, 1, true, 20 * DAY);
        shop.order("老王", scarf, 2, true, DAY);
        shop.order("小李", scarf, 1, true, 2 * DAY);
        shop.order("小张", scarf, 1, false, DAY);

        Activity customers = shop.open(R.id.rel_customer_fx);
        AppHarness.waitUntil(() -> DataShop.text(customers, R.id.tv_total_amount).equals("45.00")
                && chart(customers, "访客数", R.id.tv_total).equals("2"));
        assertEquals("1", chart(customers, "新增用户", R.id.tv_total));
        assertEquals("2", chart(customers, "成交用户", R.id.tv_total));
        // 老王 paid before these 7 days: an old buyer; 小李 is new.
        assertEquals("15.00", DataShop.text(customers, R.id.tv_new_customer_amount));
        assertEquals("30.00", DataShop.text(customers, R.id.tv_old_customer_amount));
        // The new-customer share is 15.00 of 45.00, 33.33%.
        assertEquals("33.33%", DataShop.text(customers, R.id.tv_percent_new_customer));

        // Over a month 老王's first payment falls inside the period: both buyers are new.
        pickPeriod(customers, "最近1个月");
        // A month adds 老王's 20-day scarf (45.00 + 15.00 = 60.00), and 访客丙 makes 3 visitors.
        AppHarness.waitUntil(() -> DataShop.text(customers, R.id.tv_total_amount).equals("60.00")
                && chart(customers, "访客数", R.id.tv_total).equals("3"));
        assertEquals("2", chart(customers, "新增用户", R.id.tv_total));
        assertEquals("60.00", DataShop.text(customers, R.id.tv_new_customer_amount));
        assertEquals("0.00%", DataShop.text(customers, R.id.tv_percent_old_customer));
    }

    @Test
    public void goodsAnalysisStatusSummaryAndPagedList() {
        DataShop shop = new DataShop(backend, "13800000124");
        // Ten goods go on sale, one goes on sale with zero stock, one is put on sale and then
        // taken down through the app's own API call, and one goes straight to the warehouse.
        Catalog.ShopGoods first = shop.goods("商品01", 50, true);
        for (int i = 2; i <= 10; i++) {
            shop.goods(String.format("商品%02d", i), 50, true);
        }
        shop.goods("售罄商品", 0, true);
        Catalog.ShopGoods down = shop.goods("下架商品", 50, true);
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("id", down.id);
        com.selritra.yyhj.net.ApiClient.getInstance().getApiService().takeDownGoods(params).blockingFirst();
        shop.goods("仓库商品", 50, false);
        shop.visit("访客甲", first, DAY);
        shop.visit("访客乙", first, 40 * DAY);
        shop.order("老王", first, 3, true, 50 * DAY);

        Activity goods = shop.open(R.id.rel_goods_fx);
        // The ten on shelves leave out the sold-out item, which is counted on its own, and the
        // warehouse item.
        AppHarness.waitUntil(() -> DataShop.text(goods, R.id.tv_on_shelves_num).equals("10"));
        assertEquals("1", DataShop.text(goods, R.id.tv_sold_out_num));
        assertEquals("1", DataShop.text(goods, R.id.tv_down_shelves_num));
        android.support.v7.widget.RecyclerView list = goods.findViewById(R.id.recyclerview);
        AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The first goods' row: its page views and items paid so far.
        android.view.View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("商品01", ((android.widget.TextView) row.findViewById(R.id.tv_good_name)).getText().toString());
        // Visits 1 day and 40 days ago both count, as do the 50-day order's 3 items, so this row
        // is not limited to the opening period.
        assertEquals("2", ((android.widget.TextView) row.findViewById(R.id.tv_visitor_num)).getText().toString());
        assertEquals("3", ((android.widget.TextView) row.findViewById(R.id.tv_place_order_num)).getText().toString());

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) goods.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more brings all 13 goods into the list: the ten on sale plus the sold-out,
        // taken-down and warehouse ones.
        AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void transactionChartsForAPeriod() {
        DataShop shop = new DataShop(backend, "13800000125");
        Catalog.ShopGoods scarf = shop.goods("羊毛围巾", 50, true);
        // Four visitors 2 days ago fall in the opening period; 戊 at 10 days enters only the month.
        for (String visitor : new String[] {"甲", "乙", "丙", "丁"}) {
            shop.visit(visitor, scarf, 2 * DAY);
        }
        shop.visit("戊", null, 10 * DAY);
        shop.order("甲", scarf, 2, true, DAY);
        shop.order("乙", scarf, 1, false, 2 * DAY);
        shop.order("戊", scarf, 3, true, 10 * DAY);

        Activity business = shop.open(R.id.rel_business_fx);
        AppHarness.waitUntil(() -> DataShop.text(business, R.id.tv_visitor_num).equals("4"));
        assertEquals("2", DataShop.text(business, R.id.tv_place_order_num));
        assertEquals("1", DataShop.text(business, R.id.tv_pay_people_num));
        // Two of the four visitors order (50.00%), and one of those two pays (50.00%).
        assertEquals("下单转化率 50.00%", DataShop.text(business, R.id.tv_place_order_percent));
        assertEquals("付款转化率 50.00%", DataShop.text(business, R.id.tv_pay_percent));
        assertEquals("进店转化率 25.00%", DataShop.text(business, R.id.tv_gold_store_percent));
        // The ordered total counts 甲's two items and 乙's unpaid one, 45.00; the paid total counts
        // only 甲's 30.00.
        assertEquals("45.00", DataShop.text(business, R.id.tv_place_order_total));
        assertEquals("30.00", DataShop.text(business, R.id.tv_business_total));
        assertEquals("1", chart(business, "付款人数", R.id.tv_total));
        assertEquals("2", chart(business, "付款件数", R.id.tv_total));
        assertEquals("¥30.00", chart(business, "付款金额", R.id.tv_total));

        pickPeriod(business, "最近1个月");
        AppHarness.waitUntil(() -> DataShop.text(business, R.id.tv_visitor_num).equals("5"));
        // Over a month 戊 pays as well, so 2 of 3 ordering buyers pay (66.67%), and 75.00 paid over
        // 2 payers gives 37.50 per customer.
        assertEquals("付款转化率 66.67%", DataShop.text(business, R.id.tv_pay_percent));
        assertEquals("37.50", DataShop.text(business, R.id.tv_customer_price));
        assertEquals("5", chart(business, "付款件数", R.id.tv_total));
        assertEquals("¥75.00", chart(business, "付款金额", R.id.tv_total));
    }

    @Test
    public void afterSaleStatisticsForThePeriod() {
        DataShop shop = new DataShop(backend, "13800000126");
        Catalog.ShopGoods scarf = shop.goods("羊毛围巾", 50, true);
        Catalog.ShopGoods hat = shop.goods("毛线帽", 50, true);
        // The three 3-day orders get refunds 2 days, 1 day and 2 hours ago; the counts below
        // follow the refund's time and not the order's. Amounts are in cents, so 1500 is 15.00.
        shop.refund(shop.order("甲", scarf, 1, true, 3 * DAY), "质量问题", 1500, 2 * DAY);
        shop.refund(shop.order("乙", scarf, 2, true, 3 * DAY), "质量问题", 3000, DAY);
        shop.refund(shop.order("丙", hat, 1, true, 3 * DAY), "不想要了", 1500, 2 * HOUR);
        shop.refund(shop.order("丁", hat, 1, true, 12 * DAY), "发错货", 1500, 10 * DAY);
        shop.refund(shop.order("戊", hat, 1, true, 45 * DAY), "发错货", 1500, 40 * DAY);

        Activity safeguard = shop.open(R.id.rel_safeguard_order);
        AppHarness.waitUntil(() -> DataShop.text(safeguard, R.id.tv_total_safeguard_num).equals("3"));
        // 15.00 + 30.00 + 15.00; the scarf line shows 2 refunds worth 45.00 together.
        assertEquals("60.00", DataShop.text(safeguard, R.id.tv_total_refund_amount));
        String screen = AppHarness.screen(safeguard);
        assertTrue(screen, screen.contains("羊毛围巾\n2\n45.00") && screen.contains("毛线帽\n1\n15.00"));
        // Two of the three refunds give 质量问题 (66.67%) and one gives 不想要了 (33.33%).
        assertTrue(screen, screen.contains("质量问题") && screen.contains("66.67%") && screen.contains("33.33%"));
        assertTrue(screen, !screen.contains("发错货"));

        // The filter in the title bar picks the period.
        pickPeriod(safeguard, "最近1个月");
        AppHarness.waitUntil(() -> DataShop.text(safeguard, R.id.tv_total_safeguard_num).equals("4"));
        // A month adds 丁's 10-day refund, and a year adds 戊's 40-day one, each worth 15.00.
        assertEquals("75.00", DataShop.text(safeguard, R.id.tv_total_refund_amount));
        assertTrue(AppHarness.screen(safeguard).contains("毛线帽\n2\n30.00\n"));
        pickPeriod(safeguard, "最近1年");
        AppHarness.waitUntil(() -> DataShop.text(safeguard, R.id.tv_total_safeguard_num).equals("5"));
        assertEquals("90.00", DataShop.text(safeguard, R.id.tv_total_refund_amount));
        pickPeriod(safeguard, "最近1天");
        // One day keeps only 丙's hat refund from 2 hours ago, even though its order is 3 days old.
        AppHarness.waitUntil(() -> DataShop.text(safeguard, R.id.tv_total_safeguard_num).equals("1"));
        assertEquals("15.00", DataShop.text(safeguard, R.id.tv_total_refund_amount));
        screen = AppHarness.screen(safeguard);
        assertTrue(screen, screen.contains("毛线帽\n1\n15.00") && !screen.contains("羊毛围巾") && !screen.contains("质量问题"));
    }
}
