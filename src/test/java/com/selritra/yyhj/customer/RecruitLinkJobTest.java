/*
 * Drives the shop's recruitment-link screens under Robolectric against a local seller backend. It
 * checks both what the screens show and what the backend's CustomerBook stores. Each test starts
 * with openLinks, which walks from the customer screen to the link list. From there newLink opens
 * the add form, confirm submits it and waits for the list to grow, and detail opens one row's info
 * screen. A fresh backend is started before each test and stopped after it, so the one shop and
 * the fee bounds set in setUp are all the data a test begins with.
 */
package com.selritra.yyhj.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import backend.CustomerBook;
import backend.SellerBackend;
import backend.Store;

import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.developagent.view.AddNewLinkActivity;
import com.selritra.yyhj.module.developagent.view.AgentInfoActivity;
import com.selritra.yyhj.module.developagent.view.DevelopAgentListActivity;
import com.selritra.yyhj.widget.nunberpicker.FivePickValueView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecruitLinkJobTest {

    private SellerBackend backend;
    private Store.Account owner;
    private CustomerBook book;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        owner = backend.store.openShop("13900000001", "pw123456", "一号店", 0);
        book = backend.store.customers;
        // Fee bounds in cents, as the first test's screen shows: 1000 becomes the ¥10.00 floor,
        // 100000 the ¥1000.00 ceiling, and 10000 the suggested 100.00 placed in a new link's fee
        // field.
        book.linkFees(1000, 100000, 10000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Customer screen, lower-shop tab, "添加下级": the recruitment links of the shop. */
    private Activity openLinks() {
        Activity customers = Ui.openCustomers("13900000001", "pw123456");
        Ui.tap(customers, "经销管理");
        Ui.tap(customers, "添加下级");
        Activity links = AppHarness.follow(customers);
        assertTrue(links instanceof DevelopAgentListActivity);
        // Seeing the shop ID in the header means the list's first load has returned; asserting
        // before that would race the network answer.
        AppHarness.waitUntil(() -> AppHarness.screen(links).contains("店铺ID: " + owner.shopId));
        return links;
    }

    /** Opens the new-link screen once the suggested fee has arrived. */
    private static Activity newLink(Activity links) {
        Ui.tap(links, "添加新链接");
        Activity add = AppHarness.follow(links);
        assertTrue(add instanceof AddNewLinkActivity);
        // The fee field is filled only once the suggested fee has come back, so an empty field
        // means the form is not ready to edit.
        AppHarness.waitUntil(() -> ((EditText) add.findViewById(R.id.et_set_money)).getText().length() > 0);
        return add;
    }

    /** Confirms the new link and waits for the list to show it. */
    private static void confirm(Activity add, Activity links, int count) {
        Ui.tap(add, "确定");
        // The form finishes itself on success, and the toast is read only after that, so it is the
        // success message and not a validation one.
        AppHarness.waitUntil(add::isFinishing);
        assertEquals("新增链接成功", AppHarness.toast());
        // count is the number of links expected; the adapter holds one item more than that, the
        // shop header, which is also why rows are offset by one in detail.
        AppHarness.waitUntil(() -> links.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE
                && ((RecyclerView) links.findViewById(R.id.agent_recyclerview)).getAdapter().getItemCount() == count + 1);
    }

    private static Activity detail(Activity links, int row) {
        RecyclerView list = links.findViewById(R.id.agent_recyclerview);
        // Link row n sits at child n+1 because child 0 is the header; the wait covers a list still
        // being laid out after a reload.
        AppHarness.waitUntil(() -> list.getChildCount() > row + 1);
        list.getChildAt(row + 1).findViewById(R.id.tv_check_info).performClick();
        Activity detail = AppHarness.follow(links);
        assertTrue(detail instanceof AgentInfoActivity);
        // The validity time is filled only when the link's detail has loaded, so it marks the
        // screen as ready.
        AppHarness.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_time)).getText().length() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createsAPaidPermanentLinkWithinTheFeeBoundsThenOpensAndCopiesIt() {
        Activity links = openLinks();
        assertTrue(AppHarness.screen(links).contains("一号店"));
        assertTrue(AppHarness.screen(links).contains("暂无数据"));
        Activity add = newLink(links);
        String url = text(add, R.id.tv_tuiguang_link);
        assertEquals("100.00", text(add, R.id.et_set_money));
        assertEquals("(建议设定资费区间为¥10.00 - ¥1000.00)", text(add, R.id.tv_set_postage));

        ((EditText) add.findViewById(R.id.et_set_money)).setText("");
        Ui.tap(add, "确定");
        assertEquals("入驻资费不能低于最低资费金额", AppHarness.toast());
        ((EditText) add.findViewById(R.id.et_set_money)).setText("9.99");
        Ui.tap(add, "确定");
        assertEquals("入驻资费不能低于最低资费金额", AppHarness.toast());
        ((EditText) add.findViewById(R.id.et_set_money)).setText("1000.01");
        Ui.tap(add, "确定");
        assertEquals("入驻资费不能超过最高资费金额", AppHarness.toast());
        // None of the three rejected attempts reached the backend.
        assertTrue(book.links(owner.shopId).isEmpty());

        ((EditText) add.findViewById(R.id.et_set_money)).setText("20.5");
        confirm(add, links, 1);
        assertTrue(AppHarness.screen(links).contains(url));
        assertTrue(AppHarness.screen(links).contains("未使用"));
        CustomerBook.Link link = book.links(owner.shopId).get(0);
        // The typed 20.5 is stored in cents as 2050 and shown back as ¥20.50; a paid link left on
        // its default validity is stored with times -1, which the detail shows as 永久有效.
        assertEquals(2050, link.cost);
        assertEquals(-1, link.times);
        assertEquals("http://www.store.example:80/#/register?decode=" + owner.shopId, link.destination);

        Activity detail = detail(links, 0);
        assertEquals(url, text(detail, R.id.tv_tuiguang_link));
        assertEquals("¥20.50", text(detail, R.id.tv_money));
        assertEquals("未使用", text(detail, R.id.tv_link_state));
        assertEquals("永久有效", text(detail, R.id.tv_effective_time));
        // Copying puts on the system clipboard the same address the add form showed before the
        // link was saved.
        Ui.tap(detail, "复制");
        assertEquals("复制成功", AppHarness.toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getText().toString());
    }

    @Test
    public void aFreeLinkForTwoUsesShowsUsedThenExpired() {
        Activity links = openLinks();
        Activity add = newLink(links);
        Ui.tap(add, "免费");
        Ui.tap(add, "使用次数");
        ((EditText) add.findViewById(R.id.et_number)).setText("0");
        Ui.tap(add, "确定");
        assertEquals("使用次数最少一次", AppHarness.toast());
        ((EditText) add.findViewById(R.id.et_number)).setText("2");
        confirm(add, links, 1);
        // The address is taken from the backend because useLink needs it to record a registration
        // through the link.
        String url = book.links(owner.shopId).get(0).url;

        Activity detail = detail(links, 0);
        assertEquals("免费", text(detail, R.id.tv_money));
        assertEquals("2次有效", text(detail, R.id.tv_effective_time));
        assertEquals("未使用", text(detail, R.id.tv_link_state));

        // Each useLink call spends one of the two uses: after the first the state is 已使用, the
        // second also succeeds, and a third returns false, after which the state is 已失效. detail is
        // reopened each time so the state is read fresh.
        assertTrue(book.useLink(url));
        assertEquals("已使用", text(detail(links, 0), R.id.tv_link_state));
        assertTrue(book.useLink(url));
        assertFalse(book.useLink(url));
        assertEquals("已失效", text(detail(links, 0), R.id.tv_link_state));
    }

    /** Opens a time picker, turns its year wheel by the given steps, and confirms. */
    private static void pickTime(Activity add, int row, int years) {
        // Clicking the row opens the picker in a popup window, which is found through the
        // application's shadow as the most recent one.
        add.findViewById(row).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        FivePickValueView picker = popup.findViewById(R.id.dp_day);
        for (int i = 0; i < years; i++) {
            // Each call reports the first wheel moving from 1 to 2; the end-year check in the
            // window test shows that one call advances the picked year by one.
            picker.onValueChange((NumberPicker) picker.getChildAt(0), 1, 2);
        }
        popup.findViewById(R.id.tv_sumbit_time).performClick();
    }

    @Test
    public void aLinkValidForATimeWindowWhoseStartMustNotBeAfterItsEnd() {
        Activity links = openLinks();
        Activity add = newLink(links);
        Ui.tap(add, "时间段");
        // A start one year ahead, with the end left at the opening year, puts the start after the
        // end, which the form rejects.
        pickTime(add, R.id.ll_chioce_start_time, 1);
        pickTime(add, R.id.ll_chioce_end_time, 0);
        Ui.tap(add, "确定");
        assertEquals("生效时间不能大于结束时间", AppHarness.toast());

        // Reopening the start picker and turning nothing puts the start back in the current year,
        // as the validity check below confirms, so the popup does not keep the earlier pick.
        pickTime(add, R.id.ll_chioce_start_time, 0);
        pickTime(add, R.id.ll_chioce_end_time, 1);
        int year = LocalDate.now().getYear();
        assertTrue(text(add, R.id.tv_choice_end_time).startsWith((year + 1) + "/"));
        confirm(add, links, 1);
        CustomerBook.Link link = book.links(owner.shopId).get(0);
        // A time-window link is stored with times 0, unlike the -1 of a permanent one, and its end
        // comes through as invalidTime.
        assertEquals(0, link.times);
        assertEquals(year + 1, link.invalidTime.getYear());

        String validity = text(detail(links, 0), R.id.tv_effective_time);
        assertTrue(validity, validity.matches(year + "-\\d\\d-\\d\\d \\d\\d:\\d\\d:00至" + (year + 1) + "-.*"));
    }

    @Test
    public void showsTheShopsLogoAndSearchesTheLinksByTheirAddress() throws Exception {
        // A 40×40 solid red PNG is written to a temp file and set as the shop's logo by file URI,
        // so the header image can be checked by sampling one pixel.
        File logo = File.createTempFile("logo", ".png");
        logo.deleteOnExit();
        BufferedImage red = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 40, 40);
        ImageIO.write(red, "png", logo);
        backend.store.shop(owner.shopId).logoUrl = logo.toURI().toString();
        Activity links = openLinks();
        ImageView head = links.findViewById(R.id.iv_shop_logo);
        AppHarness.waitUntil(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(5, 5) == Color.RED);

        confirm(newLink(links), links, 1);
        confirm(newLink(links), links, 2);
        // The backend lists links newest first, so index 1 is the first one created.
        String first = book.links(owner.shopId).get(1).url;
        String second = book.links(owner.shopId).get(0).url;

        links.findViewById(R.id.iv_right).performClick();
        // An empty keyword is refused with a toast before any search runs.
        Ui.search(links, "");
        assertEquals("请输入链接搜索", AppHarness.toast());
        // The search uses the tail of the first address from its last slash; the expected count of
        // 2 is the header plus the one matching link.
        Ui.search(links, first.substring(first.lastIndexOf('/')));
        RecyclerView list = links.findViewById(R.id.agent_recyclerview);
        AppHarness.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        AppHarness.waitUntil(() -> AppHarness.screen(links).contains(first));
        assertFalse(AppHarness.screen(links).contains(second));
    }
}
