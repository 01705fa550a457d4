/*
 * Drives the shop management screens under Robolectric against a local seller backend: shop info
 * display and edits, the logo upload, real-name certification, and the invite and share pages with
 * their QR codes. Each test starts a fresh backend with one shop and logs in as its owner. It then
 * opens management from the home title, and shopInfo goes one level further. The tests set fields
 * on the store's Shop object to seed what the screens show, and read the same object to check what
 * saves wrote. Pictures come from Screens.pickPicture, and certification also waits for the upload
 * dialog to close after each one.
 */
package com.selritra.yyhj.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import backend.SellerBackend;
import backend.Store;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selritra.yyhj.AppHarness;
import com.selritra.yyhj.MainActivity;
import com.selritra.yyhj.R;
import com.selritra.yyhj.module.shopmanage.activity.CertificationActivity;
import com.selritra.yyhj.module.shopmanage.activity.InvitateShopownerActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShareShopActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShopInfoActivity;
import com.selritra.yyhj.module.shopmanage.activity.ShopManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopProfileJobTest {

    private SellerBackend backend;
    /**
     * The Shop object held by the store; its fields are read after saves to check what the backend
     * stored.
     */
    private Store.Shop shop;
    /**
     * Kept after login because the invite test opens its popup from the home page, not from
     * management.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.startBackend();
        shop = backend.store.shop(backend.store.openShop("13800000001", "secret1", "小店", 0).shopId);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in and opens shop management from the home page's shop title. */
    private ShopManageActivity shopManage() {
        main = AppHarness.loginAs("13800000001", "secret1");
        Activity manage = Screens.open(main, R.id.tv_title);
        // Management loads the shop after opening; the ID line appearing means the data has
        // arrived.
        AppHarness.waitUntil(() -> AppHarness.screen(manage).contains("店铺ID:" + shop.id));
        return (ShopManageActivity) manage;
    }

    private ShopInfoActivity shopInfo() {
        Activity info = Screens.open(shopManage(), R.id.ll_shop);
        // The status text 营业中 appears only once the shop info has loaded.
        AppHarness.waitUntil(() -> AppHarness.screen(info).contains("营业中"));
        return (ShopInfoActivity) info;
    }

    private static void waitForUpload() {
        // Each picture upload shows a dialog; the test waits for the latest dialog to close before
        // going on.
        AppHarness.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void opensShopManagement() {
        String screen = AppHarness.screen(shopManage());
        assertTrue(screen.contains("小店\n店铺ID:" + shop.id));
        // The menu rows must appear in exactly this order.
        assertTrue(screen.contains("支付方式\n常用设置\n实名认证\n兑换管理"));
    }

    @Test
    public void showsShopInfo() {
        shop.operator = "王五";
        shop.phone = "13912345678";
        shop.txQq = "12345";
        shop.txWx = "wx_shop";
        shop.email = "shop@mail.example";
        shop.depict = "好店";
        String screen = AppHarness.screen(shopInfo());
        // The fields set above must come out in this label and value order, with the link built
        // from shop.url().
        assertTrue(screen, screen.contains("店铺名称\n小店\n店铺链接\n" + shop.url() + "\n店铺状态\n营业中\n店铺简介\n好店\n运营者\n王五\n"
                + "手机号码\n13912345678\nQQ\n12345\n微信\nwx_shop\n邮箱\nshop@mail.example\n"));
    }

    @Test
    public void changesLogoFromGallery() throws Exception {
        ShopInfoActivity info = shopInfo();
        info.findViewById(R.id.rl_logo).performClick();
        Screens.popup().findViewById(R.id.tv_gallery).performClick();
        // The picture is handed back as the gallery result; the upload must end with the success
        // toast and a logo URL under the backend's /files/ path.
        Screens.pickPicture(info);
        AppHarness.waitUntil(() -> ShadowToast.showedToast("头像修改成功"));
        assertTrue(shop.logoUrl, shop.logoUrl.startsWith(backend.url() + "/files/"));
    }

    @Test
    public void editsFieldsAndCopiesLink() {
        ShopInfoActivity info = shopInfo();
        Activity name = Screens.open(info, R.id.rl_name);
        // A name of only spaces is refused at once with a toast, before any request.
        Screens.type(name, R.id.et_commom_setting_input, "   ");
        name.findViewById(R.id.tv_shop_setting_sumbit).performClick();
        assertTrue(ShadowToast.showedToast("请输入店铺名称"));
        EditText field = name.findViewById(R.id.et_commom_setting_input);
        field.setText("一二三四五六七八九十");
        field.setSelection(10);
        field.getText().append('多');
        // With ten characters in the box and the cursor at 10, appending an eleventh is refused
        // with a toast and the length stays 10.
        assertTrue(ShadowToast.showedToast("店铺名称不能超过10个字符"));
        assertEquals(10, field.length());
        Screens.type(name, R.id.et_commom_setting_input, "新名字");
        name.findViewById(R.id.tv_shop_setting_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(info).contains("店铺名称\n新名字"));

        Activity intro = Screens.open(info, R.id.rl_indstrudion);
        EditText text = intro.findViewById(R.id.id_editor_detail);
        // Builds 200 copies of 好 by replacing the NUL characters of a fresh 200-char array.
        text.setText(new String(new char[200]).replace('\0', '好'));
        text.setSelection(200);
        text.getText().append('多');
        assertTrue(ShadowToast.showedToast("最多输入200字"));
        assertEquals(200, text.length());
        intro.findViewById(R.id.tv_shop_sumbit).performClick();
        // The capped 200-character text is what reaches the backend; the 201st character never
        // gets there.
        AppHarness.waitUntil(() -> shop.depict != null && shop.depict.length() == 200);

        Activity phone = Screens.open(info, R.id.rl_phone);
        Screens.type(phone, R.id.et_reset_code, "13812345678");
        phone.findViewById(R.id.tv_phone_setting_sumbit).performClick();
        AppHarness.waitUntil(() -> AppHarness.screen(info).contains("手机号码\n13812345678"));
        // The name saved earlier is still on the shop after the phone edit.
        assertEquals("新名字", shop.name);

        Activity link = Screens.open(info, R.id.rl_link);
        // The link cannot be edited; copying puts exactly shop.url() on the clipboard.
        assertFalse(link.findViewById(R.id.et_commom_setting_input).isEnabled());
        Screens.tap(link, "复制");
        ClipboardManager clipboard = (ClipboardManager) link.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shop.url(), clipboard.getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
    }

    @Test
    public void certifiesRealNameThenLocksIt() throws Exception {
        ShopManageActivity manage = shopManage();
        Activity cert = Screens.open(manage, R.id.rl_premission);
        // The phone box is filled in with the login's number after opening; appending a twelfth
        // digit at position 11 is rejected.
        AppHarness.waitUntil(() -> "13800000001".equals(text(cert, R.id.et_certification_phone_number)));
        EditText phone = cert.findViewById(R.id.et_certification_phone_number);
        phone.setSelection(11);
        phone.getText().append('2');
        assertEquals("13800000001", phone.getText().toString());
        Screens.type(cert, R.id.et_certification_name, "张三");
        Screens.type(cert, R.id.et_et_certification_id, "110105194912310021");
        cert.findViewById(R.id.tv_certification_sumbit).performClick();
        // This number is refused as invalid, while the next one, which differs only in its last
        // character, passes the ID check.
        assertTrue(ShadowToast.showedToast("身份证号码无效"));
        Screens.type(cert, R.id.et_et_certification_id, "11010519491231002X");
        cert.findViewById(R.id.tv_certification_sumbit).performClick();
        // With valid text fields, the back photo is the first missing item the screen reports.
        assertTrue(ShadowToast.showedToast("请选择身份证反面照"));
        // Supplies the back photo, then the face photo, through the camera choice, waiting for
        // each upload to finish before the next.
        for (int side : new int[] {R.id.ic_id_opposite, R.id.iv_id_face}) {
            cert.findViewById(side).performClick();
            Screens.popup().findViewById(R.id.tv_camera).performClick();
            Screens.pickPicture(cert);
            waitForUpload();
        }
        cert.findViewById(R.id.tv_certification_sumbit).performClick();
        AppHarness.waitUntil(cert::isFinishing);
        assertTrue(ShadowToast.showedToast("认证成功"));
        assertEquals("张三", shop.trueName);
        assertEquals("11010519491231002X", shop.idCardNum);
        assertTrue(shop.idFrontImg.startsWith(backend.url() + "/files/"));
        assertTrue(shop.idBackImg.startsWith(backend.url() + "/files/"));
        // The two photos are stored under separate URLs, so each side is kept apart.
        assertFalse(shop.idFrontImg.equals(shop.idBackImg));

        // Reopened after success, the screen shows the saved name and number and locks every
        // field, photo and the submit button.
        Activity again = Screens.open(manage, R.id.rl_premission);
        AppHarness.waitUntil(() -> "张三".equals(text(again, R.id.et_certification_name)));
        assertEquals("11010519491231002X", text(again, R.id.et_et_certification_id));
        for (int id : new int[] {R.id.et_certification_name, R.id.et_et_certification_id, R.id.ic_id_opposite, R.id.iv_id_face}) {
            assertFalse(again.findViewById(id).isEnabled());
        }
        assertEquals(View.GONE, again.findViewById(R.id.tv_certification_sumbit).getVisibility());
    }

    @Test
    public void invitesManagerAndPromotesShop() throws Exception {
        shopManage();
        for (int item : new int[] {R.id.ll_one, R.id.ll_two}) {
            main.findViewById(R.id.iv_right).performClick();
            Activity share = Screens.open(Screens.popup(), item, main);
            // ll_one opens the shop-owner invite, whose link is the shop URL plus /agentreg;
            // ll_two opens the share page with the bare URL.
            String link = shop.url() + (share instanceof InvitateShopownerActivity ? "/agentreg" : "");
            assertTrue(share instanceof InvitateShopownerActivity || share instanceof ShareShopActivity);
            assertTrue(AppHarness.screen(share).contains(link));
            ImageView qr = share.findViewById(item == R.id.ll_one ? R.id.iv_invitation_shopowner_link : R.id.iv_shop_link);
            // The QR image must encode exactly the same link as the page's text.
            assertEquals(link, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

            Screens.tap(share, "保存图片");
            assertTrue(ShadowToast.showedToast("二维码保存成功"));
            Screens.tap(share, "复制链接");
            assertEquals(link, ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

            EditText slogan = share.findViewById(item == R.id.ll_one ? R.id.et_invitation_shopowner_slogan : R.id.et_shop_slogan);
            slogan.setText("好店推荐");
            Screens.tap(share, "分享");
            Screens.tapInPopup("微信");
            // Choosing 微信 closes the share popup.
            assertFalse(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        }
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source, binarizes it and reads one QR code
     * with ZXing; it throws if no code is found, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
