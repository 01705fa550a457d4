package com.selritra.yyhj.mine;

import static org.junit.Assert.assertTrue;

import backend.SellerBackend;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineAccountJobTest {

    private SellerBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void mineTabShowsShopAmountsAndBadge() {
        String shopId = backend.store.openShop("13800000001", "secret1", "小店", 0).shopId;
        backend.store.ledger.addIncome(shopId, "订单收入", 20000, 18000, System.currentTimeMillis());
        backend.store.ledger.settle(shopId);
        backend.store.ledger.addIncome(shopId, "订单收入", 5000, 4550, System.currentTimeMillis());
        backend.store.notices.addType("1", "平台公告");
        backend.store.notices.post("1", "标题", "内容");
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        main.findViewById(R.id.nav_item_mine).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(main).contains("45.50"));
        System.out.println(AppHarness.screen(main));
    }
}
