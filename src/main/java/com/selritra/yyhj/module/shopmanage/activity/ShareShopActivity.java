/*
 * Shows a promotion page for the shop link held in MyApplication's h5Url. initViews renders that
 * URL both as a QR code and as text, and ties the share button's state to the slogan field.
 * initData sends clicks from the back icon, the save-image text, the copy text and the share
 * button to onWidgetClick. onWidgetClick then closes the page, saves the QR bitmap to the gallery,
 * copies the URL, or shares the URL and slogan through ShareUtil. onActivityResult and onDestroy
 * pass lifecycle events on to the share SDK.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.FormValidator;
import com.selritra.yyhj.util.QrCodeUtil;
import com.selritra.yyhj.util.ShareUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 店铺链接推广
 *
 */
public class ShareShopActivity extends ZBaseActivity {
    /**
     * QR image of the shop URL, made once in initViews and reused when the user saves it to the
     * gallery.
     */
    Bitmap qrCodeBitmap;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_shop_link)
    ImageView iv_shop_link;
    @BindView(R.id.tv_shop_link_iamge)
    TextView tv_shop_link_iamge;
    @BindView(R.id.tv_shop_link)
    TextView tv_shop_link;
    @BindView(R.id.et_shop_slogan)
    EditText et_shop_slogan;
    @BindView(R.id.tv_copy_shop_link)
    TextView tv_copy_shop_link;
    @BindView(R.id.tv_share_shop)
    TextView tv_share_shop;
    /**
     * Returns null, because nothing on this screen goes through a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extension_shop_link;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        tv_title.setText("推广店铺");
        // The QR code, 124 by 124, encodes the same h5Url that tv_shop_link shows and that
        // onWidgetClick copies or shares.
        qrCodeBitmap = QrCodeUtil.createQrCode(MyApplication.getInstance().h5Url, 124, 124);
        iv_shop_link.setImageBitmap(qrCodeBitmap);
        // Underlines and anti-aliases the two text actions so they read as links.
        tv_shop_link_iamge.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_shop_link_iamge.getPaint().setAntiAlias(true);
        tv_copy_shop_link.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_copy_shop_link.getPaint().setAntiAlias(true);
        tv_shop_link.setText(MyApplication.getInstance().h5Url);
        // Hands the share button to the binder along with the slogan field; onWidgetClick checks
        // the button's selected state before sharing.
        new FormValidator.ButtonStateBinder(tv_share_shop).bindInputs(et_shop_slogan);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_copy_shop_link.setOnClickListener(this);
        tv_share_shop.setOnClickListener(this);
        tv_shop_link_iamge.setOnClickListener(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        String shareSlogan;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_link_iamge:
                // Saves the bitmap built in initViews, and the success toast follows the call
                // directly.
                ApiRequests.saveBitmapToGallery(this,qrCodeBitmap);
                ToastUtil.showToast(activity,"二维码保存成功");
                break;
            case R.id.tv_copy_shop_link:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(MyApplication.getInstance().h5Url);
                ToastUtil.showToast(activity,"复制成功");
                break;
            case R.id.tv_share_shop:
                // Sharing runs only while the button is selected, and otherwise the tap does
                // nothing. The slogan is trimmed before it is sent with the URL.
                if (tv_share_shop.isSelected()){
                    shareSlogan= et_shop_slogan.getText().toString().trim();
                    ShareUtil.share(this,MyApplication.getInstance().h5Url,shareSlogan, iv_back,shareListener);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results from the share target back to UMShareAPI so the share flow can finish and
        // report to its listener.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when the activity is destroyed.
        UMShareAPI.get(this).release();
    }
    /**
     * Passed to ShareUtil.share; its start, success, failure and cancel callbacks take no action.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
