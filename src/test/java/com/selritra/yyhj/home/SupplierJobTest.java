/*
 * Robolectric tests cover supplier management, reached from the home screen's top-right popup. A
 * shop of level 0 generates a supplier code and copies it. A second account registers with that
 * code through the backend's HTTP endpoints, just as the supplier's own app would, and the test
 * then pays orders in the supplier's shop. The list, detail, data and order-detail screens must
 * all show that supplier and its orders. A level-1 shop gets no code button, and searches with an
 * empty or unknown code are checked. setUp starts only the backend, so each test opens its own
 * shop.
 */
package com.selritra.yyhj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import backend.OrderBook;
import backend.SellerBackend;
import backend.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.home.view.activity.SupplierActivity;
import com.selritra.yyhj.module.home.view.activity.SupplierDataActivity;
import com.selritra.yyhj.module.home.view.activity.SupplierDataDetailActivity;
import com.selritra.yyhj.module.home.view.activity.SupplierDetailActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Suppliers, from the home screen's top-right popup. */
@RunWith(RobolectricTestRunner.class)
public class SupplierJobTest {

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
    public void generatesACodeThatASupplierRegistersWithAndShowsItsOrders() throws Exception {
        // The last argument 0 is the level at which the code button is shown; the level-1 shop in
        // the other test has it hidden.
        backend.store.openShop("13800000001", "secret1", "总店", 0);
        Activity list = suppliers("13800000001");
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("新增供应商编码"));

        list.findViewById(R.id.tv_add_new_code).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("未使用"));
        assertEquals("新增供应商编码成功，您可以在列表查看复制编码", AppHarness.toast());
        // The code is read back from the clipboard that "复制" filled and must match the code shown
        // in the list.
        Views.click(list, "复制");
        String code = ((ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(AppHarness.screen(list).contains(code));

        // A supplier registers with the code, and buys nothing but sells: a paid order in its shop.
        Store.Shop supplier = register("13900000002", code);
        OrderBook.Order order = backend.store.orders.placeOrder(supplier.id, "买家", "张三", "13700000000", "北京", 0, 0);
        backend.store.orders.addProduct(order, "苹果", "1斤", 1250, 2, null);
        backend.store.orders.pay(order);
        OrderBook.Order other = backend.store.orders.placeOrder(supplier.id, "买家", "李四", "13700000001", "上海", 0, 0);
        backend.store.orders.addProduct(other, "梨", "1斤", 800, 1, null);
        backend.store.orders.pay(other);

        // Searching by the copied code finds the newly registered supplier with the status "待审核".
        search(list, code);
        AppHarness.waitUntil(() -> AppHarness.screen(list).contains("待审核"));
        Views.click(list, "查看");
        Activity detail = AppHarness.follow(list);
        assertTrue(detail instanceof SupplierDetailActivity);
        AppHarness.waitUntil(() -> AppHarness.screen(detail).contains("联系电话：13900000002"));

        Views.click(detail, "供货商数据");
        Activity data = AppHarness.follow(detail);
        assertTrue(data instanceof SupplierDataActivity);
        // The data screen lists the supplier's orders. The first order's 1250 × 2 = 2500 is shown
        // as "+¥25.00".
        AppHarness.waitUntil(() -> AppHarness.screen(data).contains(other.orderCode));
        assertTrue(AppHarness.screen(data).contains("+¥25.00"));

        // Searching by the first order's code must leave exactly one result row, whose "查看" opens
        // that order's detail.
        search(data, order.orderCode);
        RecyclerView results = data.findViewById(R.id.recycler_search);
        AppHarness.waitUntil(() -> results.getChildCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        View row = results.getChildAt(0);
        Views.click(row, "查看");
        Activity orderDetail = AppHarness.follow(data);
        assertTrue(orderDetail instanceof SupplierDataDetailActivity);
        AppHarness.waitUntil(() -> AppHarness.screen(orderDetail).contains("订单编号：" + order.orderCode));
        assertTrue(AppHarness.screen(orderDetail).contains("商品名称：苹果"));
        assertTrue(AppHarness.screen(orderDetail).contains("商品数量：2"));
    }

    @Test
    public void hidesTheCodeButtonBelowLevelZeroAndFindsNoUnknownCode() {
        backend.store.openShop("13800000003", "secret1", "分店", 1);
        Activity list = suppliers("13800000003");
        assertEquals(View.GONE, list.findViewById(R.id.tv_add_new_code).getVisibility());
        // An empty search gives a toast, and an unknown code ends in the empty view.
        search(list, "");
        assertEquals("请输入供应商编码", AppHarness.toast());
        search(list, "99999999");
        AppHarness.waitUntil(() -> list.findViewById(R.id.linear_empty).getVisibility() == View.VISIBLE);
    }

    /** Logs in and opens 供应商管理 from the home screen's top-right popup, which then closes. */
    private static Activity suppliers(String phone) {
        MainActivity main = AppHarness.loginAs(phone, "secret1");
        // The popup is captured before the click so that the assertion can check it closed once
        // the entry was chosen.
        main.findViewById(R.id.iv_right).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Views.clickInPopup("供应商管理");
        assertFalse(popup.isShowing());
        Activity list = AppHarness.follow(main);
        assertTrue(list instanceof SupplierActivity);
        return list;
    }

    /**
     * The search field opens from the screen's right-hand icon, and the search action submits it
     * just as the keyboard's search key would.
     */
    private static void search(Activity screen, String text) {
        screen.findViewById(R.id.iv_right).performClick();
        EditText field = screen.findViewById(R.id.title_autoCompleteTextView);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The supplier's own registration with the code, as its app would send it. */
    private Store.Shop register(String phone, String code) throws Exception {
        // Registration takes three calls in order: request an SMS code, verify it together with
        // the supplier code (URL-encoded) to get a key, and sign up with that key. The SMS code is
        // read from the store rather than from a message.
        call("/seller/m/anon/getVerificationCode?phoneNumber=" + phone);
        String key = call("/seller/m/anon/verificationCode?phoneNumber=" + phone + "&code="
                + backend.store.smsCode(phone) + "&extensionCoding=" + URLEncoder.encode(code, "UTF-8"))
                .getAsJsonObject("data").get("key").getAsString();
        call("/seller/m/anon/signUp?key=" + key + "&password=secret2");
        // The registered phone's account leads to the shop that the test then places orders in.
        return backend.store.shop(backend.store.account(phone).shopId);
    }

    private JsonObject call(String path) throws Exception {
        // Each call is a POST with no body, built on the backend's base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the scanner return the whole response body as one token,
            // which is parsed as a JSON object.
            JsonObject body = JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
            // Any status code other than 0 fails the test, with the full body as the message.
            assertEquals(body.toString(), 0, body.get("statusCode").getAsInt());
            return body;
        }
    }
}
