/*
 * Shows an invitation for new shop managers built around one link: the app's h5Url followed by
 * "/agentreg". initViews renders that link as a QR code and as text. It underlines the two text
 * actions and ties the share button's state to the slogan field. Click handling lets the user save
 * the QR image to the gallery, copy the link, or share it with the typed slogan through the UMeng
 * share SDK. The activity forwards activity results to UMeng and releases the SDK in onDestroy.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.ClipboardManager;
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
 * No presenter is created (createPresenter returns null), so all work here is done directly in the
 * activity.
 */
public class InvitateShopownerActivity extends ZBaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_invitation_shopowner_link)
    ImageView iv_invitation_shopowner_link;
    @BindView(R.id.tv_invitation_shopowner_iamge)
    TextView tv_invitation_shopowner_iamge;
    @BindView(R.id.tv_invitation_shopowner_link)
    TextView tv_invitation_shopowner_link;
    @BindView(R.id.et_invitation_shopowner_slogan)
    EditText et_invitation_shopowner_slogan;
    @BindView(R.id.tv_copy_invitation_shopowner_link)
    TextView tv_copy_invitation_shopowner_link;
    @BindView(R.id.tv_invitation_shopowner_shop)
    TextView tv_invitation_shopowner_shop;
    /**
     * Created once in initViews and reused when the user saves the QR image, so the saved picture
     * matches the one on screen.
     */
    Bitmap qrBitmap;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_shopowner;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("邀请店长");
        // The QR code encodes the same URL that is displayed, copied and shared below, drawn at
        // 124 by 124 as requested from QrCodeUtil.
        qrBitmap = QrCodeUtil.createQrCode(MyApplication.getInstance().h5Url+"/agentreg",124,124);
        iv_invitation_shopowner_link.setImageBitmap(qrBitmap);
        tv_invitation_shopowner_iamge.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_invitation_shopowner_iamge.getPaint().setAntiAlias(true);
        tv_copy_invitation_shopowner_link.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_copy_invitation_shopowner_link.getPaint().setAntiAlias(true);
        tv_invitation_shopowner_link.setText(MyApplication.getInstance().h5Url+"/agentreg");
        // Binds the share button to the slogan field. The click handler only acts when that button
        // is selected.
        new FormValidator.ButtonStateBinder(tv_invitation_shopowner_shop).bindInputs(et_invitation_shopowner_slogan);
    }

    @Override
    public void initListeners() {
        iv_back.setOnClickListener(this);
        tv_invitation_shopowner_iamge.setOnClickListener(this);
        tv_invitation_shopowner_shop.setOnClickListener(this);
        tv_copy_invitation_shopowner_link.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invitation_shopowner_iamge:
                ApiRequests.saveBitmapToGallery(this,qrBitmap);
                ToastUtil.showToast(context,"二维码保存成功");
                break;
            case R.id.tv_invitation_shopowner_shop:
                // While the button is not selected the click does nothing. When it is, the trimmed
                // slogan is sent with the link, and iv_back is passed to ShareUtil.shareLink as
                // its view argument.
                if (tv_invitation_shopowner_shop.isSelected()){
                    String slogan = et_invitation_shopowner_slogan.getText().toString().trim();
                    ShareUtil.shareLink(this,MyApplication.getInstance().h5Url+"/agentreg",slogan,iv_back,shareListener);
                }
                break;
            case R.id.tv_copy_invitation_shopowner_link:
                // Copies the plain link text, not the QR image, to the system clipboard.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(MyApplication.getInstance().h5Url+"/agentreg");
                ToastUtil.showToast(context,"复制成功");
                break;
        }
    }
    /**
     * Passed to ShareUtil.shareLink; every callback is empty, so no start, result, error or cancel
     * of a share is reported to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
    /**
     * UMeng receives results of the screens it opens for sharing through this method, so the
     * forward must come after the super call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Releases UMShareAPI's hold on this activity when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
