/*
 * Drives the Mine tab's money screens end to end in Robolectric against a local seller backend.
 * Each test opens a shop, seeds its ledger through earn(), logs in through Ui.mineTab and taps
 * through the real activities. It then checks both what the screens show and what the ledger
 * recorded. The ledger keeps amounts in cents and the screens show them as yuan with two decimals,
 * so 18000 appears as 180.00. The withdraw tests follow a fixed order: withdrawScreen() first,
 * which also fills the main and cash fields, then addCard and setPayPassword, because the password
 * field stays disabled until a pay password exists.
 */
package com.selritra.yyhj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Ledger;
import backend.SellerBackend;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.mine.activity.AccountAmountActivity;
import com.selritra.yyhj.module.mine.activity.CashAmountActivity;
import com.selritra.yyhj.module.mine.activity.RuleActivity;
import com.selritra.yyhj.module.mine.activity.WithDrawActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineAccountJobTest {

    /**
     * One day in milliseconds, used to back-date ledger records against
     * System.currentTimeMillis().
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Started fresh for each test in setUp and stopped in tearDown, so no ledger or notice data
     * carries over between tests.
     */
    private SellerBackend backend;
    private Ledger ledger;
    private String shopId;
    /**
     * Set by withdrawScreen() so the fee test can check, after withdrawing, that the Mine tab and
     * the cash screen behind the withdraw screen both show the new balance.
     */
    private MainActivity main;
    private Activity cash;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        ledger = backend.store.ledger;
        // The mobile number and password given here are the credentials every Ui.mineTab call
        // below logs in with, and shopId keys every ledger query.
        shopId = backend.store.openShop("13800000001", "secret1", "小店", 0).shopId;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 180.00 settled (withdrawable) and 45.50 unsettled, one of its records ten days old. */
    private void earn() {
        // Only this first record is settled, which gives the 180.00 withdrawable. The two records
        // added after settle() stay unsettled: 2550 + 2000 = 4550 cents, the 45.50 the screens
        // show.
        ledger.addIncome(shopId, "订单收入", 20000, 18000, System.currentTimeMillis() - 2 * DAY);
        ledger.settle(shopId);
        ledger.addIncome(shopId, "订单收入", 3000, 2550, System.currentTimeMillis() - 10 * DAY);
        ledger.addIncome(shopId, "分销收入", 2500, 2000, System.currentTimeMillis());
    }

    @Test
    public void mineTabShowsShopAmountsBadgeAndShortcuts() throws Exception {
        earn();
        File logo = File.createTempFile("logo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        // A tiny PNG written to a temp file and referenced by its file URI gives the header image
        // something to load from the local disk.
        backend.store.shop(shopId).logoUrl = logo.toURI().toString();
        backend.store.notices.addType("1", "平台公告");
        backend.store.notices.post("1", "春节放假", "放假七天");
        backend.store.notices.post("1", "新规", "新规内容");
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Ui.shows(main, "45.50");
        Ui.shows(main, "小店\n" + shopId + "\n");
        // Both notices posted above are unread, so the message badge reads 2.
        Ui.shows(main, "消息\n2\n");
        String screen = AppHarness.screen(main);
        // The unsettled and withdrawable amounts sit side by side in this order on the Mine tab.
        assertTrue(screen.contains("45.50\n未结算金额\n180.00\n可提现金额"));
        assertTrue(screen.contains("全部订单\n待付款\n待发货\n待收货\n维权订单"));
        ImageView head = main.findViewById(R.id.iv_head);
        // The logo appears some time after the text, so the test polls until the ImageView has a
        // drawable instead of checking once.
        AppHarness.waitUntil(() -> head.getDrawable() != null);
    }

    @Test
    public void anEmployeeWithoutTheAccountPermissionsSeesMaskedAmounts() {
        earn();
        Store.Account employee = backend.store.account("13800000001");
        // For an account set to userType 2 with only permission "280", the test expects masked
        // amounts and a refusal when an amount is tapped.
        employee.userType = 2;
        employee.menuPermissions.add("280");
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Ui.shows(main, "小店");
        assertEquals("*****", ((TextView) main.findViewById(R.id.tv_unsettled_money)).getText().toString());
        assertEquals("*****", ((TextView) main.findViewById(R.id.tv_account_amount)).getText().toString());
        main.findViewById(R.id.rel_unsettled_money).performClick();
        Ui.toast("您暂无此权限");
        // The tap is answered with a toast only, and no screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unsettledAmountListsTheWeeksIncomeAndOpensTheRules() {
        earn();
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Activity amount = Ui.open(main, R.id.rel_unsettled_money);
        assertTrue(amount instanceof AccountAmountActivity);
        Ui.shows(amount, "分销收入");
        String screen = AppHarness.screen(amount);
        System.out.println(screen);
        assertTrue(screen.contains("未结算金额"));
        assertTrue(screen.contains("45.50"));
        // The record added at the current time appears in the list as ¥20.00, with ¥25.00 also
        // shown, matching its 2000 and 2500 cents.
        assertTrue(screen.contains("分销收入\n¥20.00\n"));
        assertTrue(screen.contains("¥25.00"));
        // The ten-day-old record counts in the amount but is older than the list's seven days.
        assertTrue(screen.contains("订单收入\n¥180.00"));
        assertFalse(screen.contains("¥25.50"));

        Activity rules = Ui.open(amount, R.id.linear_explain);
        assertTrue(rules instanceof RuleActivity);
        // RuleActivity hosts its page in a WebView placed as the first child of this frame, so the
        // loaded URL is read through Robolectric's shadow.
        WebView web = (WebView) ((FrameLayout) rules.findViewById(R.id.fragment_webroot_layout)).getChildAt(0);
        assertEquals("http://h5.shop.example/appinstruc", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withdrawableCashOpensFromMineAndHome() {
        earn();
        MainActivity main = Ui.mineTab("13800000001", "secret1");
        Activity cash = Ui.open(main, R.id.rel_account_amount);
        assertTrue(cash instanceof CashAmountActivity);
        Ui.shows(cash, "180.00");
        assertTrue(AppHarness.screen(cash).contains("可提现金额"));

        // Switching to the home tab and idling briefly lets its content appear before its
        // settled-amount entry is tapped. That entry opens the same CashAmountActivity as the Mine
        // tab.
        main.findViewById(R.id.nav_item_home).performClick();
        AppHarness.idleFor(100);
        Activity fromHome = Ui.open(main, R.id.ll_yijiesuan);
        assertTrue(fromHome instanceof CashAmountActivity);
        Ui.shows(fromHome, "180.00");
    }

    /** From the Mine tab to the withdraw screen. */
    private WithDrawActivity withdrawScreen() {
        main = Ui.mineTab("13800000001", "secret1");
        cash = Ui.open(main, R.id.rel_account_amount);
        // Waiting for 180.00 makes sure the balance has loaded before the withdraw button is used.
        Ui.shows(cash, "180.00");
        WithDrawActivity withdraw = (WithDrawActivity) Ui.open(cash, R.id.tv_submit_withdraw);
        // Callers get the withdraw screen only once linear_all is visible, so they can use its
        // fields right away.
        AppHarness.waitUntil(() -> withdraw.findViewById(R.id.linear_all).isShown());
        return withdraw;
    }

    private void addCard(WithDrawActivity withdraw) {
        addCard(withdraw, "中国建设银行", "6222020200001234");
    }

    private void addCard(WithDrawActivity withdraw, String bank, String number) {
        // The bank is picked from a list opened by tv_bank_name, which needs a short idle before
        // its entry can be tapped.
        Activity add = Ui.open(withdraw, R.id.tv_add_card);
        Ui.type(add, R.id.edit_user_name, "张三");
        Ui.type(add, R.id.edit_card_number, number);
        add.findViewById(R.id.tv_bank_name).performClick();
        AppHarness.idleFor(100);
        Ui.tap(add, bank);
        Ui.type(add, R.id.edit_bank_address, "杭州西湖支行");
        add.findViewById(R.id.tv_submit).performClick();
        Ui.toast("添加成功");
        // Waits on the ledger itself, not only the toast, before checking that the withdraw screen
        // shows the first card's number.
        AppHarness.waitUntil(() -> ledger.cards(shopId).size() > 0);
        Ui.shows(withdraw, "6222020200001234");
    }

    private void setPayPassword(WithDrawActivity withdraw, String password) {
        // Once the request reaches the backend, the SMS code is read straight from the backend
        // store and entered along with the new password, typed twice.
        Activity set = Ui.open(withdraw, R.id.tv_set_pay_psd);
        Ui.type(set, R.id.edit_user_name, "13900000002");
        set.findViewById(R.id.btn_get_code).performClick();
        AppHarness.waitUntil(() -> backend.store.smsCode("13900000002") != null);
        Ui.type(set, R.id.edit_code, backend.store.smsCode("13900000002"));
        Ui.type(set, R.id.edit_pay_psd, password);
        Ui.type(set, R.id.edit_confirm_psd, password);
        set.findViewById(R.id.tv_submit).performClick();
        Ui.toast("设置成功");
        // The withdraw screen enables its password field only after a pay password exists, which
        // shows the screen has picked up the change.
        AppHarness.waitUntil(() -> withdraw.findViewById(R.id.edit_psd).isEnabled());
    }

    @Test
    public void addsABankCard() {
        earn();
        WithDrawActivity withdraw = withdrawScreen();
        // A shop with no cards first shows the empty-cards view.
        assertTrue(withdraw.findViewById(R.id.linear_no_cards).isShown());
        addCard(withdraw);
        List<Ledger.BankCard> cards = ledger.cards(shopId);
        assertEquals(1, cards.size());
        assertEquals("中国建设银行", cards.get(0).bankName);
        assertEquals("张三", cards.get(0).bankUserName);
        assertEquals("杭州西湖支行", cards.get(0).bankAddress);
        assertTrue(AppHarness.screen(withdraw).contains("中国建设银行\n6222020200001234"));
    }

    @Test
    public void setsThePayPasswordAndResetsAForgottenOne() {
        earn();
        WithDrawActivity withdraw = withdrawScreen();
        // Before any pay password is set, the field hints that it cannot be typed into.
        assertEquals("不可输入", ((EditText) withdraw.findViewById(R.id.edit_psd)).getHint().toString());
        setPayPassword(withdraw, "123456");
        assertEquals("13900000002", ledger.payPasswordMobile(shopId));
        assertEquals("请输入支付密码", ((EditText) withdraw.findViewById(R.id.edit_psd)).getHint().toString());

        Activity reset = Ui.open(withdraw, R.id.tv_forget_psd);
        assertEquals("13900000002", ((EditText) reset.findViewById(R.id.edit_user_name)).getText().toString());
        reset.findViewById(R.id.btn_get_code).performClick();
        // Waiting for "59" to show confirms the code request was sent before any code is typed.
        Ui.shows(reset, "59");
        // Picks a code that always differs from the real one: "111111" if the real code happens to
        // be "000000", otherwise "000000". This makes the first submit fail.
        Ui.type(reset, R.id.edit_code, "000000".equals(backend.store.smsCode("13900000002")) ? "111111" : "000000");
        Ui.type(reset, R.id.edit_pay_psd, "654321");
        Ui.type(reset, R.id.edit_confirm_psd, "654321");
        reset.findViewById(R.id.tv_submit).performClick();
        Ui.toast("验证码错误");
        Ui.type(reset, R.id.edit_code, backend.store.smsCode("13900000002"));
        reset.findViewById(R.id.tv_submit).performClick();
        Ui.toast("重置成功");

        addCard(withdraw);
        // 1.15 yuan is recorded as 115 cents, which shows the reset password is the one now
        // accepted.
        Ui.type(withdraw, R.id.edit_cash_amount, "1.15");
        Ui.type(withdraw, R.id.edit_psd, "654321");
        withdraw.findViewById(R.id.tv_submit).performClick();
        Ui.toast("提现成功");
        assertEquals(115, ledger.withdrawals(shopId).get(0).money);
    }

    @Test
    public void withdrawsToTheCardWithTheFeeAndThePayPassword() {
        earn();
        // In these checks the fee comes to 6 per 1000 of the amount: 100.00 gives ¥0.60 here, and
        // 180.00 gives ¥1.08 in the next test.
        ledger.setCashFee(6, 1000);
        WithDrawActivity withdraw = withdrawScreen();
        addCard(withdraw);
        addCard(withdraw, "中国银行", "6216610100005678");
        RecyclerView[] picker = new RecyclerView[1];
        // Retried until the popup lists both cards. Each failed try dismisses its popup, so the
        // next try reads a fresh one.
        AppHarness.waitUntil(() -> {
            // The card list reloads once the new card is added; the picker shows what it holds.
            withdraw.findViewById(R.id.rel_card).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            picker[0] = popup.getContentView().findViewById(R.id.recycler_card);
            if (picker[0].getAdapter().getItemCount() == 2) {
                return true;
            }
            popup.dismiss();
            return false;
        });
        RecyclerView cards = picker[0];
        // Measuring and laying out the list creates its view holders; without them position 1, the
        // second card 中国银行, could not be found.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(AppHarness.screen(withdraw).contains("中国银行\n6216610100005678"));
        setPayPassword(withdraw, "123456");
        Ui.type(withdraw, R.id.edit_cash_amount, "100");
        assertEquals("¥0.60", ((TextView) withdraw.findViewById(R.id.tv_charge)).getText().toString());
        Ui.type(withdraw, R.id.edit_psd, "111111");
        withdraw.findViewById(R.id.tv_submit).performClick();
        Ui.toast("支付密码错误");
        // A wrong pay password leaves the ledger without any withdrawal.
        assertTrue(ledger.withdrawals(shopId).isEmpty());

        Ui.type(withdraw, R.id.edit_psd, "123456");
        withdraw.findViewById(R.id.tv_submit).performClick();
        Ui.toast("提现成功");
        assertEquals(1, ledger.withdrawals(shopId).size());
        assertEquals(10000, ledger.withdrawals(shopId).get(0).money);
        assertEquals(60, ledger.withdrawals(shopId).get(0).fee);
        assertEquals(ledger.cards(shopId).get(1).cardId, ledger.withdrawals(shopId).get(0).cardId);
        // 18000 - 10000 withdrawn - 60 fee = 7940 cents left, shown as 79.40.
        assertEquals(7940, ledger.withdrawable(shopId));
        // cash and main are the screens opened earlier by withdrawScreen, so these checks show
        // they refreshed after the withdrawal.
        Ui.shows(cash, "79.40");
        assertTrue(AppHarness.screen(cash).contains("申请提现\n¥100.00\n"));
        assertTrue(AppHarness.screen(cash).contains("¥0.60"));
        Ui.shows(main, "79.40");
    }

    @Test
    public void anAmountLeavingNoRoomForTheFeeOffersTheMostThatCanBeWithdrawn() {
        earn();
        ledger.setCashFee(6, 1000);
        WithDrawActivity withdraw = withdrawScreen();
        addCard(withdraw);
        setPayPassword(withdraw, "123456");
        Ui.type(withdraw, R.id.edit_cash_amount, "181");
        // 181 exceeds 180.00, so the digit that pushed the amount over is dropped and the field
        // keeps "18".
        Ui.toast("提现金额输入不可超过可提现金额");
        assertEquals("18", ((EditText) withdraw.findViewById(R.id.edit_cash_amount)).getText().toString());
        Ui.type(withdraw, R.id.edit_cash_amount, "180");
        Ui.type(withdraw, R.id.edit_psd, "123456");
        withdraw.findViewById(R.id.tv_submit).performClick();
        // Withdrawing 180.00 leaves nothing for the ¥1.08 fee (18000 x 6 / 1000 = 108 cents). The
        // app offers 18000 - 108 = 17892 cents instead, and records nothing until that offer is
        // confirmed.
        Ui.tapInPopup("剩余零钱不足以支付提现手续费¥1.08,当前最大可提现金额为¥178.92");
        assertTrue(ledger.withdrawals(shopId).isEmpty());
        Ui.tapInPopup("确定");
        Ui.toast("提现成功");
        assertEquals(17892, ledger.withdrawals(shopId).get(0).money);
    }
}
