/*
 * Drives the shop owner's goods-management screens under Robolectric against an in-process seller
 * backend: the status-tabbed list with paging, keyword search, the goods detail screen, and
 * putting goods on and off sale. Each test seeds the backend's catalog through own, which supplies
 * a market item and takes it into the shop. It then opens screens through Shop and waits for their
 * asynchronous loads with AppHarness.waitUntil before checking rendered text. Status changes made
 * on screen are also checked against the catalog goods' status.
 */
package com.selritra.yyhj.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import backend.Catalog;
import backend.SellerBackend;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodInfoActivity;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodsManageActivity;
import com.selritra.yyhj.module.goodsmanage.view.activity.SearchListActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GoodsManageJobTest {

    private SellerBackend backend;
    private Shop shop;
    /**
     * The market category every supplied item goes into, and the id of the shop category that own
     * files goods under; both are created in setUp.
     */
    private long market;
    private String tops;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own backend, which tearDown stops.
        backend = AppHarness.startBackend();
        shop = new Shop(backend);
        market = shop.catalog.addMarketCategory("服装").id;
        tops = shop.category("上衣");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Supplies an item with Shop.supply's two SKUs (stock 50 and 30) and takes it over at 15.00
     * and 25.00 (1500 and 2500 cents). onSale picks the add call; otherwise the update call leaves
     * the goods in the warehouse.
     */
    private Catalog.ShopGoods own(String title, boolean onSale) {
        Catalog.SupplyGoods item = shop.supply(market, title);
        shop.takeOver(item, tops, onSale, 1500, 2500);
        return shop.catalog.goodsFrom(shop.shopId, item.id);
    }

    @Test
    public void listsOwnGoodsByStatusTabPaged() {
        // Thirteen goods in all against a first page of ten, so the 全部 tab needs one load-more to
        // show every row.
        for (int i = 1; i <= 10; i++) {
            own("上架货" + i, true);
        }
        own("仓库货", false);
        Catalog.ShopGoods soldOut = own("售罄货", true);
        // Zero supply stock on both SKUs makes this goods, taken over as on sale, land in the 已售罄
        // tab.
        shop.catalog.setStock(soldOut.skus.get(0).source, 0);
        shop.catalog.setStock(soldOut.skus.get(1).source, 0);
        // Taken off sale through the detail model, the same call the detail screen makes, to fill
        // the 已下架 tab.
        shop.takeDown(own("下架货", true));

        GoodsManageActivity list = shop.openOwnGoodsList();
        View all = Shop.tab(list, "全部");
        AppHarness.waitUntil(() -> Shop.titles(all).size() == 10);
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> Shop.titles(all).size() == 13);
        // Each row shows its status followed by the opposite action's button, and a stock of
        // 80/80, the sum of the two SKUs' 50 and 30.
        assertTrue(AppHarness.screen(Shop.row(all, "上架货1")).contains("上架中\n下架\n"));
        assertTrue(AppHarness.screen(Shop.row(all, "上架货1")).contains("¥15.00\n库存: 80/80\n"));

        // Each tab is paired with a title it must show. Every tab but 上架中 must hold exactly that
        // one goods, and each row shows its tab's status text.
        String[][] tabs = {{"上架中", "上架货1"}, {"仓库中", "仓库货"}, {"已售罄", "售罄货"}, {"已下架", "下架货"}};
        for (String[] tab : tabs) {
            Shop.click(list, tab[0]);
            View page = Shop.tab(list, tab[0]);
            AppHarness.waitUntil(() -> Shop.titles(page).contains(tab[1]));
            if (!tab[0].equals("上架中")) {
                assertEquals(Collections.singletonList(tab[1]), Shop.titles(page));
            }
            assertTrue(AppHarness.screen(Shop.row(page, tab[1])).contains(tab[0] + "\n"));
        }
        assertEquals(10, Shop.titles(Shop.tab(list, "上架中")).size());

        // Shown again, and after a row's 下架, the list starts over at the first page.
        Shop.click(list, "全部");
        // Returning to 全部 reloads from the first page, so load-more is needed again to reach
        // thirteen.
        AppHarness.waitUntil(() -> Shop.titles(all).size() == 10);
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> Shop.titles(all).size() == 13);
        Shop.click(Shop.row(all, "上架货1"), "下架");
        Shop.click(Shop.popup().getContentView(), "确定");
        AppHarness.waitUntil(() -> AppHarness.screen(Shop.row(all, "上架货1")).contains("已下架\n"));
        // Still ten after the row's 下架, because the list reloads from its first page instead of
        // keeping the thirteen it had loaded.
        assertEquals(10, Shop.titles(all).size());
    }

    @Test
    public void suggestsKeywordsWhileTypingThenListsTheChosenOne() {
        // Two goods share the title 花衬衫, one on sale and one in the warehouse. Suggestions list
        // the title once, while the result list shows both goods.
        own("白衬衫", true);
        own("花衬衫", true);
        own("花衬衫", false);
        own("牛仔裤", true);
        GoodsManageActivity list = shop.openOwnGoodsList();
        list.findViewById(R.id.iv_right).performClick();
        EditText search = list.findViewById(R.id.title_autoCompleteTextView);
        View words = list.findViewById(R.id.rv_goods_tile);
        search.setText("衬衫");
        AppHarness.waitUntil(() -> AppHarness.screen(words).equals("白衬衫\n花衬衫\n"));

        search.setText("皮鞋");
        // A keyword that matches no title shows the no-result tip instead of suggestions.
        AppHarness.waitUntil(() -> list.findViewById(R.id.tv_no_result_tip).getVisibility() == View.VISIBLE);

        search.setText("花");
        AppHarness.waitUntil(() -> AppHarness.screen(words).equals("花衬衫\n"));
        Shop.click(words, "花衬衫");
        // Choosing a suggestion starts SearchListActivity, which lists both 花衬衫 goods whatever
        // their status.
        Activity results = AppHarness.follow(list);
        assertTrue(results instanceof SearchListActivity);
        View page = results.getWindow().getDecorView();
        AppHarness.waitUntil(() -> Shop.titles(page).size() == 2);
        assertEquals(Arrays.asList("花衬衫", "花衬衫"), Shop.titles(page));
    }

    @Test
    public void opensOwnGoodsWithBannerSkusAndDescription() {
        own("衬衫", true);
        Activity info = shop.openOwnGoods("衬衫");
        assertTrue(info instanceof GoodInfoActivity);
        // Waits for the second SKU's stock text, so the SKU rows have loaded before the whole
        // screen is read.
        Shop.waitFor(info, "库存: 30/30");
        String screen = AppHarness.screen(info);
        // The range 15.00 - 25.00 spans the two prices own set, and 80 is the summed stock. Each
        // entry must be followed by a newline, so it matches a whole text line.
        for (String shown : new String[] {"¥15.00 - ¥25.00", "80", "上衣", "上架中", "红色; M", "¥15.00",
                "库存: 50/50", "蓝色; L", "¥25.00", "下架"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown + "\n"));
        }
        // The banner's first child is its pager, with two pages for the two images Shop.supply
        // attaches.
        ViewPager pager = (ViewPager) ((ViewGroup) info.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        Shop.click(info, "商品详情");
        WebView description = info.findViewById(R.id.webview_good_detail);
        assertTrue(Shadows.shadowOf(description).getLastLoadDataWithBaseURL().data.contains("<p>衬衫的介绍</p>"));
    }

    @Test
    public void putsGoodsOnAndOffSaleAfterConfirmFromRowAndDetail() {
        Catalog.ShopGoods goods = own("衬衫", false);
        GoodsManageActivity list = shop.openOwnGoodsList();
        View all = Shop.tab(list, "全部");
        AppHarness.waitUntil(() -> Shop.titles(all).contains("衬衫"));
        Shop.click(Shop.row(all, "衬衫"), "上架");
        // Cancel on the confirm popup leaves the goods in the warehouse.
        Shop.click(Shop.popup().getContentView(), "取消");
        assertEquals(Catalog.WAREHOUSE, goods.status);
        Shop.click(Shop.row(all, "衬衫"), "上架");
        assertTrue(AppHarness.screen(Shop.popup().getContentView()).contains("确定上架吗?"));
        Shop.click(Shop.popup().getContentView(), "确定");
        AppHarness.waitUntil(() -> AppHarness.screen(Shop.row(all, "衬衫")).contains("上架中\n下架\n"));
        assertEquals(Catalog.ON_SALE, goods.status);

        Shop.click(Shop.row(all, "衬衫"), "下架");
        Shop.click(Shop.popup().getContentView(), "确定");
        AppHarness.waitUntil(() -> AppHarness.screen(Shop.row(all, "衬衫")).contains("已下架\n上架\n"));
        assertEquals(Catalog.DELISTED, goods.status);

        // Tapping the title opens the detail screen. Changes made there must also show in the
        // list, which stays open.
        Shop.click(list, "衬衫");
        Activity info = AppHarness.follow(list);
        Shop.waitFor(info, "已下架");
        Shop.click(info, "上架");
        Shop.click(Shop.popup().getContentView(), "确定");
        Shop.waitFor(info, "上架中");
        assertEquals("上架成功", AppHarness.toast());
        assertEquals(Catalog.ON_SALE, goods.status);
        AppHarness.waitUntil(() -> AppHarness.screen(Shop.row(all, "衬衫")).contains("上架中\n"));

        Shop.click(info, "下架");
        assertTrue(AppHarness.screen(Shop.popup().getContentView()).contains("确定下架吗?"));
        Shop.click(Shop.popup().getContentView(), "确定");
        Shop.waitFor(info, "已下架");
        assertEquals("下架成功", AppHarness.toast());
        assertEquals(Catalog.DELISTED, goods.status);
        AppHarness.waitUntil(() -> AppHarness.screen(Shop.row(all, "衬衫")).contains("已下架\n"));
    }

    @Test
    public void offersNoPutOnSaleWithoutStockOrSupply() {
        // Three warehouse goods: one in stock, one whose SKUs have zero supply stock, and one
        // whose supply item is withdrawn.
        own("有货", false);
        Catalog.ShopGoods empty = own("空仓货", false);
        shop.catalog.setStock(empty.skus.get(0).source, 0);
        shop.catalog.setStock(empty.skus.get(1).source, 0);
        Catalog.ShopGoods gone = own("断供货", false);
        shop.catalog.withdraw(gone.source);
        GoodsManageActivity list = shop.openOwnGoodsList();
        View all = Shop.tab(list, "全部");
        AppHarness.waitUntil(() -> Shop.titles(all).size() == 3);
        // With endsWith, the status must be the last text in the row: only the in-stock goods gets
        // an 上架 button after it.
        assertTrue(AppHarness.screen(Shop.row(all, "有货")).endsWith("仓库中\n上架\n"));
        assertTrue(AppHarness.screen(Shop.row(all, "空仓货")).endsWith("库存: 0/0\n仓库中\n"));
        assertTrue(AppHarness.screen(Shop.row(all, "断供货")).endsWith("仓库中\n"));

        Shop.click(list, "断供货");
        Activity info = AppHarness.follow(list);
        Shop.waitFor(info, "仓库中");
        // For withdrawn supply, the detail screen hides its bottom action bar.
        assertEquals(View.GONE, info.findViewById(R.id.linear_bottom).getVisibility());
    }
}
