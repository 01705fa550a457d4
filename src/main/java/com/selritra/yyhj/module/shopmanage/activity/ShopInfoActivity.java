/*
 * Shows a shop's profile and sends each row to an editor screen, while the logo is edited here.
 * The presenter's loadShopInfo runs at start and on every SHOP_UPDATE_SUCC event. It hands a
 * ShopInfo to showShopInfo, which caches each field and fills the rows. Row clicks pass those
 * cached values to the editors. The logo row runs a chain of steps instead: picker popup,
 * PictureSelector, onActivityResult, Handler, uploadImage, onUploadResult. That chain saves the
 * new logo URL together with the other cached fields, and onSuccess then posts SHOP_UPDATE_SUCC,
 * which triggers the reload.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.shopmanage.presenter.ShopInfoEditPresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopDetailView;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as ShopDetailView for the presenter's load and save callbacks and as UploadCallback for
 * ApiRequests.uploadImage, so both kinds of result land back on this instance.
 */
public class ShopInfoActivity extends ZBaseActivity implements ShopDetailView, UploadCallback {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_logo)
    RelativeLayout rl_logo;

    @BindView(R.id.iv_shop_info_logo)
    ImageView iv_shop_info_logo;

    @BindView(R.id.tv_shop_status)
    TextView tv_shop_status;
    /**
     * Stays null until showShopInfo runs, and the status row ignores clicks until then;
     * onUploadResult sends it as text.
     */
    Integer shopStatus;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.tv_shop_introduction)
    TextView tv_shop_introduction;
    /**
     * These cached strings are copies of the last loaded values; they seed the editors and are all
     * resent by onUploadResult, and they only change when a reload reaches showShopInfo.
     */
    String introduction = "";
    String shopName = "";

    @BindView(R.id.tv_shop_url)
    TextView tv_shop_url;
    String shopUrl = "";

    @BindView(R.id.tv_shop_operator)
    TextView tv_shop_operator;
    String operatorName = "";

    @BindView(R.id.tv_shop_phone_number)
    TextView tv_shop_phone_number;
    String phoneNumber = "";

    @BindView(R.id.tv_shop_qq)
    TextView tv_shop_qq;
    String qqNumber = "";

    @BindView(R.id.tv_weichat_number)
    TextView tv_weichat_number;
    String weixinNumber = "";
    @BindView(R.id.tv_mailbox)
    TextView mailbox;

    @BindView(R.id.rl_stutas)
    RelativeLayout rl_stutas;

    @BindView(R.id.rl_name)
    RelativeLayout rl_name;

    @BindView(R.id.rl_indstrudion)
    RelativeLayout rl_indstrudion;

    @BindView(R.id.rl_link)
    RelativeLayout rl_link;

    @BindView(R.id.rl_operator)
    RelativeLayout rl_operator;

    @BindView(R.id.rl_phone)
    RelativeLayout rl_phone;

    @BindView(R.id.rl_qq)
    RelativeLayout rl_qq;

    @BindView(R.id.rl_weixi)
    RelativeLayout rl_weixi;

    @BindView(R.id.rl_email)
    RelativeLayout rl_email;

    String email = "";
    String logoUrl = "";

    /**
     * Replaced on each logo click; the popup's listener dismisses whichever instance is current.
     */
    private CommonPopup picChoiceDialog;
    /**
     * Handed to PictureSelector as the preselection and replaced by the picker's result list in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cleared and refilled with one path in onActivityResult, then read by the Handler.
     */
    private List<String> compressPaths = new ArrayList<>();
    private Handler handler;

    /**
     * Created from initViews on the main thread, so the upload message is handled there after
     * onActivityResult has returned and the loading text is up. Only message 1 is handled, and it
     * uploads each queued path, which onActivityResult limits to one.
     */
    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // 上传所选图片
                        for (int i = 0; i < compressPaths.size(); i++) {
                            uploadImage(compressPaths.get(i));
                        }
                        break;
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // The Handler is set up here, before any picker result can arrive.
        tv_title.setText(ShopInfoActivity.this.activity.getString(R.string.shop_info_tv_shop_info));
        initHandler();
    }

    /**
     * Reloads the shop whenever SHOP_UPDATE_SUCC is posted, whether by this screen's onSuccess or
     * by ShopIntroductionActivity; the payload string is ignored.
     */
    @Subscribe(tags = {@Tag("SHOP_UPDATE_SUCC")}, thread = EventThread.MAIN_THREAD)
    public void RefreshShopInfo(String str) {
        ((ShopInfoEditPresenter) presenter).loadShopInfo();
    }

    @Override
    public void initData() {
        // Every row sends its clicks to onWidgetClick, which switches on the view id.
        iv_back.setOnClickListener(this);
        rl_logo.setOnClickListener(this);

        rl_stutas.setOnClickListener(this);
        rl_name.setOnClickListener(this);
        rl_indstrudion.setOnClickListener(this);

        rl_link.setOnClickListener(this);
        rl_operator.setOnClickListener(this);
        rl_stutas.setOnClickListener(this);

        rl_phone.setOnClickListener(this);
        rl_qq.setOnClickListener(this);
        rl_weixi.setOnClickListener(this);

        rl_email.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        ((ShopInfoEditPresenter) presenter).loadShopInfo();
    }

    private void uploadImage(String path) {
        try {
            // Results come back through onUploadResult; an exception thrown while starting the
            // request is printed and not passed on.
            ApiRequests.uploadImage(activity,path,ShopInfoActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onWidgetClick(View v) {
        // The intro, logo, name, link and status rows are checked with one permission code and the
        // contact rows with another, each time passing true. Each editor gets the value cached by
        // the last showShopInfo.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_indstrudion:
                //店铺简介
                if (checkPermission("390", true)) {
                    navigateTo(ShopIntroductionActivity.class, false, "title", introduction);
                }
                break;
            case R.id.rl_logo:
                //点击LOGO
                if (checkPermission("390", true)) {
                    showPicChoiceDialog();
                }
                break;
            case R.id.rl_name:
                //店铺名称
                if (checkPermission("390", true)) {
                    // The first argument is the key the shared editor receives as "title". Request
                    // code 100 has no case in onActivityResult here, so the updated value reaches
                    // this screen through the SHOP_UPDATE_SUCC reload.
                    startSettingActivity("name", 100, ShopCommonSettingActivity.class, shopName, false);
                }
                break;
            case R.id.rl_link:
                //店铺链接
                if (checkPermission("390", true)) {
                    startSettingActivity("link", 100, ShopCommonSettingActivity.class, shopUrl, false);
                }
                break;
            case R.id.rl_stutas:
                //营业状态
                if (checkPermission("390", true)) {
                    // This unboxes shopStatus, so nothing opens until showShopInfo has set it. Status 2
                    // opens a separate screen with no extra; other values are passed as text under
                    // "stutas".
                    if (shopStatus == null) {
                        break;
                    }
                    if (shopStatus == 2) {
                        navigateTo(ShopStutasBlacklistActivity.class, false);
                    } else {
                        navigateTo(ShopStutasNormalActivity.class, false, "stutas", shopStatus + "");
                    }
                }
                break;

            case R.id.rl_operator:
                //运营人
                if (checkPermission("391", true)) {
                    startSettingActivity("operator", 100, ShopCommonSettingActivity.class, operatorName, false);
                }
                break;
            case R.id.rl_phone:
                //手机号码
                if (checkPermission("391", true)) {
                    // Phone numbers go to their own editor rather than the shared setting screen.
                    navigateTo(PhoneSettingActivity.class, false, "phone", phoneNumber);
                }

                break;
            case R.id.rl_qq:
                //QQ
                if (checkPermission("391", true)) {
                    startSettingActivity("qq", 100, ShopCommonSettingActivity.class, qqNumber, false);
                }

                break;
            case R.id.rl_weixi:
                //微信
                if (checkPermission("391", true)) {
                    startSettingActivity("weixi", 100, ShopCommonSettingActivity.class, weixinNumber, false);
                }

                break;
            case R.id.rl_email:
                //邮箱
                if (checkPermission("391", true)) {
                    startSettingActivity("email", 100, ShopCommonSettingActivity.class, email, false);
                }

                break;

            default:
                break;

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The base class keeps this as presenter, and the casts to ShopInfoEditPresenter in this
        // class rely on buildPresenter's return type.
        return buildPresenter();
    }

    protected ShopInfoEditPresenter buildPresenter() {
        return new ShopInfoEditPresenter();
    }

    private void showPicChoiceDialog() {
        // Inflated with a null parent; the popup's size comes from setSize below.
        View contentView = LayoutInflater.from(ShopInfoActivity.this).inflate(
                R.layout.pop_pic_choice, null);
        bindPopupClicks(contentView);

        // Shown at the bottom of the screen, with the background dimmed to half alpha, and
        // closable by tapping outside.
        picChoiceDialog = new CommonPopup.Builder(ShopInfoActivity.this)
                .setContentView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.5f)
                .setOutsideCancelable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .build()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    private void bindPopupClicks(View view) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button, cancel included, closes the popup first, so cancel needs no case
                // of its own.
                if (picChoiceDialog != null) {
                    picChoiceDialog.dismiss();
                }

                switch (v.getId()) {
                    case R.id.tv_camera:
                        openCamera7();
                        break;
                    case R.id.tv_gallery:
                        openGallery7();
                        break;
                    default:
                        break;
                }
            }
        };

        view.findViewById(R.id.tv_camera).setOnClickListener(listener);
        view.findViewById(R.id.tv_gallery).setOnClickListener(listener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    private void openCamera7() {
        // Captures from the camera and compresses to at most 300 KB; only the first result's
        // compressed path is uploaded.
        PictureSelector.create(ShopInfoActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(3)         // 最大图片选择数量
                .minSelectNum(1)         // 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .previewImage(true)   // 是否可预览图片
                .compress(true)       // 是否压缩
                .compressMode(1)
                .compressGrade(4)
                .compressMaxKB(300)   // 压缩图片的最大值
                .isCamera(false)      // 是否允许拍照
                .glideOverride(160, 160)
                .selectionMedia(selectedMedia)
                .previewEggs(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openGallery7() {
        // Picks one gallery image, with no GIFs and no crop, compressed like the camera shot; both
        // pickers use CHOOSE_REQUEST and so share one branch of onActivityResult.
        PictureSelector.create(ShopInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)         // 最大图片选择数量
                .minSelectNum(0)         // 最小选择数量
                .imageSpanCount(4)       // 每行个数
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .previewImage(true)   // 是否可预览图片
                .isCamera(false)      // 是否允许拍照
                .enableCrop(false)       // 是否裁剪
                .compress(true)       // 是否压缩
                .compressMode(1)
                .compressGrade(4)
                .compressMaxKB(300)   // 压缩图片的最大值
                .glideOverride(160, 160)
                .hideBottomControls(false)
                .isGif(false)
                .selectionMedia(selectedMedia)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //店铺信息
    @Override
    public void showShopInfo(ShopInfo shopInfo) {
        // These cached values seed the editor screens and the save in onUploadResult.
        shopName = shopInfo.getName();
        shopUrl = shopInfo.getUrl();
        operatorName = shopInfo.getOperator();
        qqNumber = shopInfo.getTxQq();
        phoneNumber = shopInfo.getPhone();
        weixinNumber = shopInfo.getTxWx();
        email = shopInfo.getEmail();
        introduction = shopInfo.getDepict();
        shopStatus = shopInfo.getStatus();
        logoUrl = shopInfo.getLogoUrl();

        // Writes the raw values first; the calls below run afterwards, so what they set on the
        // same views is what remains.
        fillShopInfoTexts(shopInfo);

        ToastUtil.showTextOrHint(shopName, tv_shop_name, "请设置店铺名称");
        ToastUtil.showTextOrHint(shopUrl, tv_shop_url, "http://link.example");
        ToastUtil.showTextOrHint(operatorName, tv_shop_operator, "请输入运营人的姓名");
        ToastUtil.showTextOrHint(qqNumber, tv_shop_qq, "请输入QQ号码");
        ToastUtil.showTextOrHint(phoneNumber, tv_shop_phone_number, "请输入手机号码");
        ToastUtil.showTextOrHint(weixinNumber, tv_weichat_number, "请输入微信号码");
        ToastUtil.showTextOrHint(email, mailbox, "请输入电子邮箱");
        ToastUtil.showTextOrHint(introduction, tv_shop_introduction, "请输入店铺简介");

        // Codes 0 to 3 each get a fixed label that replaces the number written by
        // fillShopInfoTexts; for example, status 2 shows the offline label. Any other code keeps
        // the raw number.
        if (TextUtils.isEmpty(shopInfo.getStatus() + "")) {
            tv_shop_status.setText("请设置店铺状态");
        } else if (shopInfo.getStatus() == 2) {
            tv_shop_status.setText("已下线");
        } else if (shopInfo.getStatus() == 1) {
            tv_shop_status.setText("已打烊");
        } else if (shopInfo.getStatus() == 0) {
            tv_shop_status.setText("营业中");
        } else if (shopInfo.getStatus() == 3) {
            tv_shop_status.setText("未认证");
        }

        // Loads the logo as a bitmap; the default head icon shows while loading and when the load
        // fails.
        Glide.with(this).asBitmap().load(shopInfo.getLogoUrl()).placeholder(R.mipmap.icon_default_head).error(R.mipmap.icon_default_head).into(iv_shop_info_logo);
    }

    private void fillShopInfoTexts(ShopInfo shopInfo) {
        ToastUtil.showText(shopInfo.getDepict(), tv_shop_introduction, activity);
        // Concatenating with "" turns each value into a string, and a null value becomes the text
        // "null".
        ToastUtil.showText(shopInfo.getStatus() + "", tv_shop_status, activity);
        ToastUtil.showText(shopInfo.getOperator() + "", tv_shop_operator, activity);
        ToastUtil.showText(shopInfo.getUrl() + "", tv_shop_url, activity);
        ToastUtil.showText(shopInfo.getName() + "", tv_shop_name, activity);
        ToastUtil.showText(shopInfo.getTxQq() + "", tv_shop_qq, activity);
        ToastUtil.showText(shopInfo.getPhone() + "", tv_shop_phone_number, activity);
        ToastUtil.showText(shopInfo.getTxWx() + "", tv_weichat_number, activity);
        ToastUtil.showText(shopInfo.getEmail() + "", mailbox, activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so no loading text or upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    // 图片选择结果回调
                    selectedMedia.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    compressPaths.clear();
                    // Only the first item's compressed path is queued, so each pick uploads one
                    // image.
                    compressPaths.add(selectedMedia.get(0).getCompressPath());
                    showLoading("正在提交");
                    // The upload runs from the Handler message rather than inline, after the
                    // loading text is shown.
                    handler.sendEmptyMessage(1);
                    break;
                }
            }
        }
    }

    @Override
    public void showError(int code, String message) {
        ToastUtil.showToast(activity, message);
    }

    @Override
    public void onSuccess() {
        // Uses the same tag RefreshShopInfo listens for, so a successful save reloads this screen.
        RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");
        ToastUtil.showToast(activity, "头像修改成功");
    }

    @Override
    public void showSaveError(int code, String message) {
        ToastUtil.showToast(activity, message);
    }

    private void startSettingActivity(String title, int requestCode,
                                      Class<?> targetCls, String value, boolean isFinishBefore) {
        // Every call site passes false for isFinishBefore, so this screen stays underneath the
        // editor.
        Intent intent = new Intent(ShopInfoActivity.this, targetCls);
        intent.putExtra("title", title);
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
        if (isFinishBefore) {
            finish();
        }
        // Called after the start so the slide animation applies to that transition.
        overridePendingTransition(R.anim.slide_right_in,
                android.R.anim.slide_out_right);
    }

    @Override
    public void onUploadResult(boolean success, String url) {
        // The loading text is hidden on both outcomes; on failure nothing else happens and logoUrl
        // keeps its old value.
        hideLoading2();
        if (success) {
            logoUrl = url;
            // Sends every cached field along with the new logo URL. shopStatus goes as text, which
            // is "null" if no load has finished.
            if (presenter != null) {
                ((ShopInfoEditPresenter) presenter).saveShopInfo(introduction, email, logoUrl, shopName, operatorName, phoneNumber, shopStatus + "", qqNumber, weixinNumber);
            }
        }
    }
}
