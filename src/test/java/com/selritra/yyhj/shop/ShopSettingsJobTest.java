/*
 * Robolectric tests that drive the shop settings screens of the app against a seller backend
 * started fresh for each test, then check both the screen text and the records in the backend's
 * ShopBook. Each test logs in through the UI, opens shop management from the home page and then
 * one settings row, works its widgets, and reads the saved values back from the backend. open()
 * sets the shared manage screen, so a test must call it before reopening a row from manage to
 * check that saved values load again.
 */
package com.selritra.yyhj.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import backend.SellerBackend;
import backend.ShopBook;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.widget.SwitchButton;
import com.selritra.yyhj.widget.nunberpicker.PickValueView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopSettingsJobTest {

    /**
     * Started in setUp and stopped in tearDown, so no shop, payment or setting carries over from
     * one test to the next.
     */
    private SellerBackend backend;
    private String shopId;
    /**
     * Kept by open() so that tests can reopen a row from the same management screen and check what
     * the backend now returns.
     */
    private Activity manage;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        // The phone and password must match the ones loginAs uses in open(); the shop id is what
        // the management screen must show before a row is opened.
        shopId = backend.store.openShop("13800000001", "secret1", "小店", 0).shopId;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in, opens shop management from the home page and then the row given. */
    private Activity open(int row) {
        MainActivity main = AppHarness.loginAs("13800000001", "secret1");
        manage = Screens.open(main, R.id.tv_title);
        // Waiting for the shop id makes sure management has loaded the shop before a row is
        // tapped.
        AppHarness.waitUntil(() -> AppHarness.screen(manage).contains("店铺ID:" + shopId));
        return Screens.open(manage, row);
    }

    private Activity orderSettings() {
        Activity settings = open(R.id.rl_common_setting);
        // The default countdown of 24 hours on screen shows the settings have loaded; the tests
        // start from it.
        AppHarness.waitUntil(() -> AppHarness.screen(settings).contains("24小时0分"));
        return settings;
    }

    /** Turns the countdown wheels (days, hours, minutes) forward by the steps given, then saves. */
    private static void setCountdown(Activity settings, int days, int hours) {
        settings.findViewById(R.id.rl_pay_countdowm).performClick();
        PickValueView wheels = Screens.popup().findViewById(R.id.dp_day);
        ViewGroup line = (ViewGroup) wheels.getChildAt(0);
        for (int i = 0; i < days; i++) {
            // Each call moves the day column up one step; from the default of 1 day, two calls
            // give 3 days, which shows as "72小时0分".
            wheels.onValueChange((NumberPicker) line.getChildAt(0), 1, 2);
        }
        for (int i = 0; i < hours; i++) {
            // The hour wheel is the child at index 2; one extra hour on top of 3 days goes past
            // the 3-day limit and is refused.
            wheels.onValueChange((NumberPicker) line.getChildAt(2), 1, 2);
        }
        Screens.popup().findViewById(R.id.tv_sumbit_time).performClick();
    }

    private static Activity rule(Activity settings, String row, String days) {
        Screens.tap(settings, row);
        Activity rule = AppHarness.follow(settings);
        Screens.type(rule, R.id.et_choice_day, days);
        rule.findViewById(R.id.tv_common_order_sumbit).performClick();
        // The rule screen is returned so a caller can check whether it closed, which shows the
        // value was accepted.
        return rule;
    }

    @Test
    public void showsOnlyOfferedPaymentMethodsAndSwitchesThem() {
        // With the third method not offered, the bank row must be hidden; payAli is set straight
        // on the backend record, so the screen must load it as switched on.
        backend.store.shopBook.offerPayMethods(true, true, false);
        ShopBook.Payment payment = backend.store.shopBook.payment(shopId);
        payment.payAli = 1;
        Activity pay = open(R.id.rl_pay);
        SwitchButton wx = pay.findViewById(R.id.weixing_toggle_btn);
        SwitchButton ali = pay.findViewById(R.id.zhifubao_toggle_btn);
        AppHarness.waitUntil(() -> ali.isChecked() && pay.findViewById(R.id.rl_bank).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_weixi).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rl_alipay).getVisibility());
        assertFalse(wx.isChecked());

        wx.performClick();
        AppHarness.waitUntil(() -> payment.payWx == 1);
        ali.performClick();
        // Clicking a switch that is on turns it off, so payAli goes from 1 to 0, while the method
        // that is not offered stays at 0.
        AppHarness.waitUntil(() -> payment.payAli == 0);
        assertEquals(0, payment.payUnion);

        Activity again = Screens.open(manage, R.id.rl_pay);
        AppHarness.waitUntil(() -> ((SwitchButton) again.findViewById(R.id.weixing_toggle_btn)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.zhifubao_toggle_btn)).isChecked());
    }

    @Test
    public void setsPaymentCountdownAndDayRules() {
        Activity settings = orderSettings();
        assertTrue(AppHarness.screen(settings).contains("订单确认收货\n7天\n收货后退款\n7天\n售罄商品下架\n7天\n申请退换货\n7天\n确认收货评价\n7天"));
        ShopBook.OrderSettings saved = backend.store.shopBook.settings(shopId);

        setCountdown(settings, 2, 0);
        AppHarness.waitUntil(() -> AppHarness.screen(settings).contains("72小时0分"));
        // 3 days is 259200 seconds.
        assertEquals(3 * 86400, saved.unpaidSeconds);
        assertTrue(ShadowToast.showedToast("支付倒计时设置成功"));

        rule(settings, "订单确认收货", "15");
        rule(settings, "收货后退款", "3");
        rule(settings, "售罄商品下架", "1");
        rule(settings, "申请退换货", "30");
        rule(settings, "确认收货评价", "20");
        AppHarness.waitUntil(() -> AppHarness.screen(settings).contains(
                "订单确认收货\n15天\n收货后退款\n3天\n售罄商品下架\n1天\n申请退换货\n30天\n确认收货评价\n20天"));
        assertEquals(15, saved.confirmOrderTime);
        assertEquals(1, saved.sellOutTime);
        assertEquals(20, saved.productEvaluate);
        // Saving the day rules must leave the countdown saved earlier unchanged.
        assertEquals(3 * 86400, saved.unpaidSeconds);
    }

    @Test
    public void refusesValuesOutsideTheirBounds() {
        Activity settings = orderSettings();
        setCountdown(settings, 2, 1);
        assertTrue(ShadowToast.showedToast("支付倒计时最多可设置3天"));
        // Each entry holds a row, the typed value and the toast it must raise: confirm receipt
        // allows 7 to 30 days, refund after receipt at most 7, sold-out removal at least 1,
        // returns at most 30, and an empty review time is refused.
        String[][] refused = {{"订单确认收货", "6", "最少设置7天"}, {"订单确认收货", "31", "最多设置30天"},
                {"收货后退款", "8", "最多设置7天"}, {"售罄商品下架", "0", "最少设置1天"},
                {"申请退换货", "31", "最多设置30天"}, {"确认收货评价", "", "请输入确认收货评价的时间"}};
        for (String[] value : refused) {
            Activity rule = rule(settings, value[0], value[1]);
            assertTrue(value[2], ShadowToast.showedToast(value[2]));
            // A refused value leaves the rule screen open; it is then closed by hand so the next
            // row is tapped on the settings screen.
            assertTrue(!rule.isFinishing());
            rule.finish();
        }
        // The pause gives any save that was sent anyway time to reach the backend before the
        // defaults are checked.
        AppHarness.idleFor(500);
        ShopBook.OrderSettings saved = backend.store.shopBook.settings(shopId);
        assertEquals(24 * 3600, saved.unpaidSeconds);
        assertEquals(7, saved.confirmOrderTime);
        assertEquals(7, saved.sellOutTime);
    }

    @Test
    public void setsReturnAddress() {
        Activity address = open(R.id.rl_address);
        Screens.type(address, R.id.et_consignee, "李四");
        Screens.type(address, R.id.et_collet_goods_address, "杭州市西湖区文三路1号");
        Screens.type(address, R.id.et_contact_phone, "0571-8888");
        address.findViewById(R.id.tx_address_sumbit).performClick();
        // The number with too few digits is refused, and the screen stays open for the corrected
        // number.
        assertTrue(ShadowToast.showedToast("请您输入正确的手机号码或者座机号码"));
        Screens.type(address, R.id.et_contact_phone, "0571-88888888");
        address.findViewById(R.id.tx_address_sumbit).performClick();
        AppHarness.waitUntil(address::isFinishing);
        ShopBook.OrderSettings saved = backend.store.shopBook.settings(shopId);
        assertEquals("李四", saved.consignee);
        assertEquals("杭州市西湖区文三路1号", saved.returnedAddress);
        assertEquals("0571-88888888", saved.returnedContactWay);

        Activity again = Screens.open(manage, R.id.rl_address);
        AppHarness.waitUntil(() -> "李四".equals(((EditText) again.findViewById(R.id.et_consignee)).getText().toString()));
        assertEquals("0571-88888888", ((EditText) again.findViewById(R.id.et_contact_phone)).getText().toString());
    }
}
