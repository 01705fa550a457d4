/*
 * Drives the market side of the seller app under Robolectric. This covers browsing supplier goods
 * in the market grid with paging and a category filter, and opening a market item's detail. It
 * also covers taking an item into the shop through the add screen, on sale or into the warehouse,
 * the price checks that screen enforces, and editing the shop's own goods. Each test seeds the
 * in-process backend's catalog, opens screens through Shop, waits for asynchronous loads, and then
 * checks both rendered text and what the catalog stored. Prices are typed as yuan strings and
 * stored as whole cents, so 19.9 becomes 1990.
 */
package com.selritra.yyhj.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import backend.Catalog;
import backend.SellerBackend;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.market.activity.EditGoodsActivity;
import com.selritra.yyhj.module.market.activity.MarketGoodInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MarketJobTest {

    private SellerBackend backend;
    private Shop shop;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        shop = new Shop(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void browsesMarketGoodsPagedAndByCategory() {
        // Eleven clothing items against a grid page of ten, plus one food item: the first load
        // shows ten of twelve, and one load-more shows the rest.
        long clothes = shop.catalog.addMarketCategory("服装").id;
        long food = shop.catalog.addMarketCategory("食品").id;
        for (int i = 1; i <= 11; i++) {
            shop.supply(clothes, "衬衫" + i);
        }
        shop.supply(food, "坚果礼盒");
        MainActivity main = AppHarness.loginAs(Shop.PHONE, Shop.PASSWORD);
        RecyclerView grid = shop.market(main);
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        Shop.waitFor(main, "衬衫1");
        // ¥ 10.00 matches the 10.00 supply price of the first SKU that Shop.supply adds.
        assertTrue(AppHarness.screen(main).contains("¥ 10.00"));

        ((SmartRefreshLayout) main.findViewById(R.id.market_refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 12);

        // Shown again, the grid starts over at the first page and pages on from there.
        main.findViewById(R.id.nav_item_home).performClick();
        shop.market(main);
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) main.findViewById(R.id.market_refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 12);

        // The title bar opens the category popup. Picking 食品 narrows the grid to its one item and
        // puts the category name in the title.
        main.findViewById(R.id.rl_title).performClick();
        Shop.pick(R.id.gridview_goods_classice, "食品");
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        Shop.waitFor(main, "坚果礼盒");
        assertFalse(AppHarness.screen(main).contains("衬衫1"));
        assertEquals("食品", ((TextView) main.findViewById(R.id.market_tv_title)).getText().toString());
    }

    @Test
    public void opensMarketItemWithPricesSkusAndDescription() {
        shop.supply(shop.catalog.addMarketCategory("服装").id, "衬衫");
        MainActivity main = AppHarness.loginAs(Shop.PHONE, Shop.PASSWORD);
        shop.market(main);
        Shop.waitFor(main, "衬衫");
        Shop.click(main, "衬衫");
        Activity info = AppHarness.follow(main);
        assertTrue(info instanceof MarketGoodInfoActivity);
        Shop.waitFor(info, "库存: 30/30");
        String screen = AppHarness.screen(info);
        // The header figures follow the first SKU: retail 12.00-20.00, supply 10.00, and their
        // differences 2.00-10.00. 80 is the summed stock 50 + 30, and ¥12.00 and ¥18.00 are the
        // two SKUs' lowest retail prices.
        for (String shown : new String[] {"衬衫", "¥12.00-¥20.00", "¥10.00", "2.00-10.00", "80",
                "红色; M", "¥12.00", "库存: 50/50", "蓝色; L", "¥18.00", "放入货盘", "放入仓库"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown + "\n"));
        }
        ViewPager pager = (ViewPager) ((ViewGroup) info.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());

        Shop.click(info, "商品详情");
        WebView description = info.findViewById(R.id.webview_good_detail);
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>衬衫的介绍</p>"));

        // An item with no SKUs listed yet opens too, with no price.
        Catalog.SupplyGoods bare = shop.catalog.addSupplyGoods(shop.catalog.addMarketCategory("食品").id, "坚果", "", "http://127.0.0.1/a.jpg");
        // This item has no addSku call, so its stock field reads 0.
        Activity bareInfo = shop.openMarketItem(bare);
        assertEquals("0", ((TextView) bareInfo.findViewById(R.id.tv_goods_stock_num)).getText().toString());
    }

    @Test
    public void putsMarketItemOnSaleWithPricesWithinRetailRange() {
        Catalog.SupplyGoods item = shop.supply(shop.catalog.addMarketCategory("服装").id, "衬衫");
        String tops = shop.category("上衣");
        Activity add = shop.openAdd(item, "放入货盘");
        // The add screen's range line repeats the first SKU's 12.00-20.00 retail range.
        assertEquals("添加商品", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppHarness.screen(add).contains("¥ 12.00-¥ 20.00\n"));
        add.findViewById(R.id.rl_new_choice_goods_classic).performClick();
        Shop.pick(R.id.list_goods_classice, "上衣");
        // 15 and 19.9 lie inside the two SKUs' retail ranges (12.00-20.00 and 18.00-30.00) and are
        // stored as 1500 and 1990 cents.
        Shop.prices(add, "15", "19.9");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        // The add screen finishes itself on success, so waiting on isFinishing waits for the
        // backend reply.
        AppHarness.waitUntil(add::isFinishing);
        assertEquals("添加商品成功", AppHarness.toast());

        Catalog.ShopGoods goods = shop.catalog.goodsFrom(shop.shopId, item.id);
        assertEquals(Catalog.ON_SALE, goods.status);
        assertEquals(tops, goods.categoryId);
        assertEquals(1500, goods.skus.get(0).price);
        assertEquals(1990, goods.skus.get(1).price);
        // A SKU's attribute is its values joined with "; ", the same form takeOver sends.
        assertEquals("红色; M", goods.skus.get(0).attribute);
    }

    @Test
    public void putsMarketItemIntoWarehouse() {
        Catalog.SupplyGoods item = shop.supply(shop.catalog.addMarketCategory("服装").id, "衬衫");
        shop.category("上衣");
        Activity add = shop.openAdd(item, "放入仓库");
        add.findViewById(R.id.rl_new_choice_goods_classic).performClick();
        Shop.pick(R.id.list_goods_classice, "上衣");
        // 12 and 30 sit exactly on the first SKU's lowest and the second SKU's highest retail
        // price, so both bounds are inclusive.
        Shop.prices(add, "12", "30");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        AppHarness.waitUntil(add::isFinishing);
        assertEquals("添加商品成功", AppHarness.toast());
        assertEquals(Catalog.WAREHOUSE, shop.catalog.goodsFrom(shop.shopId, item.id).status);

        // Reopened after adding, the item shows 已添加 and no longer offers 放入仓库.
        Activity again = shop.openMarketItem(item);
        Shop.waitFor(again, "已添加");
        assertTrue(Shop.find(again.getWindow().getDecorView(), "放入仓库") == null);
    }

    /** A phone's screen holds fewer SKU rows than the item has; a price goes into each row as it scrolls in. */
    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void putsMarketItemWithMoreSkusThanTheScreenHoldsOnSale() {
        // Six identical SKUs with retail 12.00-20.00, so every typed price from 12.5 to 17.5 is in
        // range.
        Catalog.SupplyGoods item = shop.catalog.addSupplyGoods(shop.catalog.addMarketCategory("服装").id, "衬衫", "", "http://127.0.0.1/a.jpg");
        for (int i = 0; i < 6; i++) {
            shop.catalog.addSku(item, 1000, 1200, 2000, 50, "尺码" + i);
        }
        shop.category("上衣");
        Activity add = shop.openAdd(item, "放入货盘");
        add.findViewById(R.id.rl_new_choice_goods_classic).performClick();
        Shop.pick(R.id.list_goods_classice, "上衣");
        RecyclerView rows = add.findViewById(R.id.add_new_goods_recyclerview);
        assertTrue(rows.getChildCount() < 6);
        for (int i = 0; i < 6; i++) {
            // Row i gets "1" followed by 2+i and ".5"; for example, i = 3 gives 15.5.
            price(rows, i).setText("1" + (2 + i) + ".5");
        }
        // Read back in reverse after scrolling away, so a row whose view was recycled must still
        // show its own typed price and not another row's.
        for (int i = 5; i >= 0; i--) {
            assertEquals("1" + (2 + i) + ".5", price(rows, i).getText().toString());
        }
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        AppHarness.waitUntil(add::isFinishing);
        Catalog.ShopGoods goods = shop.catalog.goodsFrom(shop.shopId, item.id);
        for (int i = 0; i < 6; i++) {
            // 12.5 is stored as 1250 cents, rising by 100 per row up to 1750 for row 5.
            assertEquals(1250 + 100 * i, goods.skus.get(i).price);
        }
    }

    /** The price field of a SKU row, scrolled into view. */
    private static EditText price(RecyclerView rows, int position) {
        // A position that has not been laid out has no view holder, so the harness idles briefly
        // after scrolling and before the holder is looked up.
        rows.scrollToPosition(position);
        AppHarness.idleFor(10);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.et_new_input_price);
    }

    @Test
    public void refusesMissingCategoryAndPricesOutsideRetailRange() {
        Catalog.SupplyGoods item = shop.supply(shop.catalog.addMarketCategory("服装").id, "衬衫");
        shop.category("上衣");
        Activity add = shop.openAdd(item, "放入货盘");
        // Valid prices but no category chosen: the category check is the one that fails.
        Shop.prices(add, "15", "25");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("请选择商品分类", AppHarness.toast());

        add.findViewById(R.id.rl_new_choice_goods_classic).performClick();
        Shop.pick(R.id.list_goods_classice, "上衣");
        // 11.99 is one cent below the first SKU's lowest retail price of 12.00.
        Shop.prices(add, "11.99", "25");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("商品价格不能低于最低零售价", AppHarness.toast());
        // 30.01 is one cent above the second SKU's highest retail price of 30.00.
        Shop.prices(add, "15", "30.01");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("商品价格不能高于最高零售价", AppHarness.toast());
        Shop.prices(add, "15", "");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("请输入商品价格", AppHarness.toast());
        // A lone dot counts as no price, the same as an empty field.
        Shop.prices(add, ".", "25");
        add.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("请输入商品价格", AppHarness.toast());
        // After every refusal the screen stays open and the catalog holds no goods for the item;
        // the idle lets a delayed finish show up before the check.
        AppHarness.idleFor(500);
        assertFalse(add.isFinishing());
        assertEquals(null, shop.catalog.goodsFrom(shop.shopId, item.id));
    }

    @Test
    public void editsCategoryAndPricesOfOwnGoods() {
        Catalog.SupplyGoods item = shop.supply(shop.catalog.addMarketCategory("服装").id, "衬衫");
        String tops = shop.category("上衣");
        String sale = shop.category("特价");
        // Taken into the warehouse at 15.00 and 25.00 under 上衣; 特价 is the category the edit
        // switches to.
        shop.takeOver(item, tops, false, 1500, 2500);
        Activity info = shop.openOwnGoods("衬衫");
        Shop.waitFor(info, "上衣");
        Shop.click(info, "编辑");
        Activity edit = AppHarness.follow(info);
        assertTrue(edit instanceof EditGoodsActivity);
        // 25.00 is the second SKU's saved price. The range line shows the second SKU's retail
        // range, 18.00-30.00.
        Shop.waitFor(edit, "25.00");
        assertTrue(AppHarness.screen(edit).contains("¥ 18.00-¥ 30.00\n"));

        // 35 is above both SKUs' highest retail prices (20.00 and 30.00), so the edit is refused.
        Shop.prices(edit, "35", "25");
        edit.findViewById(R.id.tv_good_comfirm_up).performClick();
        assertEquals("商品价格不能高于最高零售价", AppHarness.toast());

        edit.findViewById(R.id.rl_new_choice_goods_classic).performClick();
        Shop.pick(R.id.list_goods_classice, "特价");
        // 19.9 and 28 fit 12.00-20.00 and 18.00-30.00 and are stored as 1990 and 2800 cents.
        Shop.prices(edit, "19.9", "28");
        edit.findViewById(R.id.tv_good_comfirm_up).performClick();
        AppHarness.waitUntil(edit::isFinishing);
        assertEquals("编辑商品成功", AppHarness.toast());
        Catalog.ShopGoods goods = shop.catalog.goodsFrom(shop.shopId, item.id);
        assertEquals(sale, goods.categoryId);
        assertEquals(1990, goods.skus.get(0).price);
        assertEquals(2800, goods.skus.get(1).price);
        // The detail screen, which stays open, shows the new category and the lower price of 19.90
        // without being reopened.
        Shop.waitFor(info, "特价");
        assertTrue(AppHarness.screen(info).contains("¥19.90\n"));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void editsPricesOfOwnGoodsWithMoreSkusThanTheScreenHolds() {
        Catalog.SupplyGoods item = shop.catalog.addSupplyGoods(shop.catalog.addMarketCategory("服装").id, "衬衫", "", "http://127.0.0.1/a.jpg");
        // Twelve SKUs with retail 250.00-400.00 and saved prices of 300.00 plus 1.50 per index,
        // all in range; index 3 is 30450 cents.
        long[] prices = new long[12];
        for (int i = 0; i < 12; i++) {
            shop.catalog.addSku(item, 20000, 25000, 40000, 50, "尺码" + i);
            prices[i] = 30000 + 150 * i;
        }
        shop.takeOver(item, shop.category("上衣"), false, prices);
        Activity info = shop.openOwnGoods("衬衫");
        Shop.waitFor(info, "上衣");
        Shop.click(info, "编辑");
        Activity edit = AppHarness.follow(info);
        // 300.00 is row 0's saved price, so its appearance means the edit screen has loaded.
        Shop.waitFor(edit, "300.00");
        RecyclerView rows = edit.findViewById(R.id.add_new_goods_recyclerview);
        assertTrue(rows.getChildCount() < 12);
        // Only the last row changes, to 350, which is stored as 35000 cents.
        price(rows, 11).setText("350");
        for (int i = 10; i >= 0; i--) {
            // Every other row must still show its saved price after being scrolled back, with two
            // decimals: 30450 / 100.0 gives 304.50.
            assertEquals(String.format("%.2f", prices[i] / 100.0), price(rows, i).getText().toString());
        }
        edit.findViewById(R.id.tv_good_comfirm_up).performClick();
        AppHarness.waitUntil(edit::isFinishing);
        assertEquals("编辑商品成功", AppHarness.toast());
        Catalog.ShopGoods goods = shop.catalog.goodsFrom(shop.shopId, item.id);
        for (int i = 0; i < 11; i++) {
            assertEquals(prices[i], goods.skus.get(i).price);
        }
        assertEquals(35000, goods.skus.get(11).price);
    }
}
