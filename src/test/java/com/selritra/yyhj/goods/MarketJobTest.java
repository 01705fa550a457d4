package com.selritra.yyhj.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import backend.SellerBackend;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        long clothes = shop.catalog.addMarketCategory("服装").id;
        long food = shop.catalog.addMarketCategory("食品").id;
        for (int i = 1; i <= 11; i++) {
            shop.supply(clothes, "衬衫" + i);
        }
        shop.supply(food, "坚果礼盒");
        MainActivity main = AppHarness.loginAs(Shop.PHONE, Shop.PASSWORD);
        main.findViewById(R.id.nav_item_classification).performClick();
        RecyclerView grid = main.findViewById(R.id.market_gird_recycle);
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        Shop.waitFor(main, "衬衫1");
        assertTrue(AppHarness.screen(main).contains("¥ 10.00"));

        ((SmartRefreshLayout) main.findViewById(R.id.market_refreshLayout)).autoLoadMore();
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 12);

        main.findViewById(R.id.rl_title).performClick();
        Shop.pick(R.id.gridview_goods_classice, "食品");
        AppHarness.waitUntil(() -> grid.getAdapter().getItemCount() == 1);
        Shop.waitFor(main, "坚果礼盒");
        assertFalse(AppHarness.screen(main).contains("衬衫1"));
        assertEquals("食品", ((android.widget.TextView) main.findViewById(R.id.market_tv_title)).getText().toString());
    }
}
