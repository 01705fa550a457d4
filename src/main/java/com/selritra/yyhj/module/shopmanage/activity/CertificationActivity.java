/*
 * Runs the real-name certification screen. It collects a name, an ID number, a phone number and
 * photos of both sides of an ID card. Each photo is uploaded as soon as it is picked, and the
 * name, the ID number and the two returned image URLs are then saved through ShopInfoPresenter. On
 * start the presenter loads the stored shop info, and showShopInfo fills in and locks every field
 * that already has a value. Tapping an ID image records the side, and opening the camera or
 * gallery copies it to picType. picType then routes the picker result, the upload and the stored
 * URL, so each arriving result is assigned to the side chosen last. Three text watchers filter
 * each field's input and cap its length.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.shopmanage.presenter.ShopInfoPresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopInfoView;
import com.selritra.yyhj.util.ApiRequests;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.upload.OnPicUploadListener;
import com.selritra.yyhj.widget.upload.UploadCallback;
import com.selritra.yyhj.widget.upload.UploadImagesTask;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:实名认证
 */
public class CertificationActivity extends ZBaseActivity implements ShopInfoView, OnPicUploadListener, UploadCallback {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_certification_sumbit)
    TextView tv_certification_sumbit;
    @BindView(R.id.ic_id_opposite)
    ImageView ic_id_opposite;
    @BindView(R.id.iv_id_face)
    ImageView iv_id_face;
    @BindView(R.id.et_certification_name)
    EditText et_certification_name;
    @BindView(R.id.et_et_certification_id)
    EditText et_et_certification_id;
    @BindView(R.id.et_certification_phone_number)
    EditText et_certification_phone_number;
    /**
     * Latest popup built by showPicPopup. The menu's click listener dismisses it through this
     * field, and the field is assigned before any menu item can be tapped.
     */
    private CommonPopup popupWindow;


    /**
     * Matches any single character outside the CJK range U+4E00 to U+9FA5. It is passed to
     * ToastUtil.filterText by the name field's watcher.
     */
    String nonChineseRegex = "[^\\u4E00-\\u9FA5]";//1.不能输入非中文
    /**
     * Matches any character that is not an ASCII letter or digit. The ID number watcher uses it in
     * the same way, so an ID ending in X still passes this filter.
     */
    String alphanumericRegex = "[^a-zA-Z0-9]"; //2.不能输入非英文和数字

    /**
     * Side the current picker result belongs to: "1" for the back of the ID card, and any other
     * value (set as "2") for the front. onActivityResult, onPicsReady and onUploadResult each read
     * it when their callback arrives.
     */
    String picType = "";
    /**
     * Side tapped last. It becomes picType only when the camera or gallery is actually opened.
     */
    private String pendingPicType = "";
    /**
     * Picker results for each side. Each list is passed to the picker as its preselection and is
     * replaced by the new result list after every pick.
     */
    private List<LocalMedia> oppositeMedia = new ArrayList<>();// 图片选择结果集合
    private List<LocalMedia> faceMedia = new ArrayList<>();// 图片选择结果集合
    /**
     * Single-entry lists holding the path to upload for each side. After onPicsReady they hold the
     * returned names instead, and the handler and onPicsReady read element 0.
     */
    private List<String> oppositePaths = new ArrayList<>();
    private List<String> facePaths = new ArrayList<>();
    /**
     * URLs returned by a successful upload. submit() requires both to be non-empty, and each is
     * reset to empty when a new photo is picked for its side.
     */
    private String oppositeImageUrl, faceImageUrl;
    private Handler handler;

    /**
     * Returns the presenter from createShopInfoPresenter. Other methods cast presenter to
     * ShopInfoPresenter, so any override must still return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createShopInfoPresenter();
    }

    /**
     * A Handler built with no arguments binds to the looper of the calling thread, which here is
     * initViews on the UI thread. Message 1 uploads the back image's first path, message 2 the
     * front image's, and any other what value is ignored.
     */
    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        uploadFile(oppositePaths.get(0));
                        break;
                    case 2:
                        uploadFile(facePaths.get(0));
                        break;
                }

            }
        };
    }

    protected ShopInfoPresenter createShopInfoPresenter() {
        return new ShopInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    /**
     * The handler is created here, before any picker result can send it a message.
     */
    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("实名认证");
        initHandler();
    }

    /**
     * Attaches the click listener to the back button, both ID images and the submit button;
     * onWidgetClick switches on these ids.
     */
    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        ic_id_opposite.setOnClickListener(this);
        iv_id_face.setOnClickListener(this);
        tv_certification_sumbit.setOnClickListener(this);
    }

    /**
     * Starts loading the stored shop info, which is handled by showShopInfo, and then installs the
     * three input watchers.
     */
    @Override
    public void initListeners() {
        ((ShopInfoPresenter) presenter).loadShopInfo();
        //手机号
        et_certification_phone_number.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Caps the phone number at 11 characters. With the cursor at the end, everything from
            // index 11 to the cursor is cut; otherwise the last character is dropped. Example:
            // typing a 12th digit at the end gives length 12 and selectionEnd 12, so delete(11,
            // 12) removes it and the cursor lands at 11. setText runs this watcher again, and each
            // pass removes at least one character until the length is 11.
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_certification_phone_number.getSelectionStart();
                selectionEnd = et_certification_phone_number.getSelectionEnd();
                if (s.length() > 11) {
                    ToastUtil.showToast(activity, "手机号码不能超过11位");
                    if (selectionEnd < s.length()) {
                        s = s.delete(s.length() - 1, s.length());
                        int tempSelection = selectionStart;
                        et_certification_phone_number.setText(s.toString());
                        et_certification_phone_number.setSelection(tempSelection);
                    } else {
                        s = s.delete(11, selectionEnd);
                        int tempSelection = selectionStart;
                        et_certification_phone_number.setText(s.toString());
                        et_certification_phone_number.setSelection(Math.min(tempSelection, s.length()));
                    }
                }
            }
        });
        //1.不能输入空格
        //2.不能输入特殊字符
        //3.输入框限制不能超过10个字符
        et_certification_name.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Filters the whole text with nonChineseRegex. Only when the filtered text differs is
            // the field rewritten and the cursor moved to its end.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String stringExtra = et_certification_name.getText().toString();
                String content = ToastUtil.filterText(stringExtra.toString(), nonChineseRegex);
                if (!stringExtra.equals(content)) {
                    et_certification_name.setText(content);
                    et_certification_name.setSelection(content.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_certification_name.getSelectionStart();
                selectionEnd = et_certification_name.getSelectionEnd();
                if (s.length() > 10) {
                    ToastUtil.showToast(activity, "姓名不能超过10个字符");
                    if (selectionEnd < s.length()) {
                        s = s.delete(s.length() - 1, s.length());
                        int tempSelection = selectionStart;
                        et_certification_name.setText(s.toString());
                        et_certification_name.setSelection(tempSelection);
                    } else {
                        s = s.delete(10, selectionEnd);
                        int tempSelection = selectionStart;
                        et_certification_name.setText(s.toString());
                        et_certification_name.setSelection(Math.min(tempSelection, s.length()));
                    }
                }
            }
        });
        //1.不能输入空格
        //2.不能输入特殊字符
        //3.输入框限制不能超过18个字符
        et_et_certification_id.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Filters the same way as the name field, but with alphanumericRegex.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String stringExtra = et_et_certification_id.getText().toString();
                String content = ToastUtil.filterText(stringExtra.toString(), alphanumericRegex);
                if (!stringExtra.equals(content)) {
                    et_et_certification_id.setText(content);
                    et_et_certification_id.setSelection(content.length());
                }
            }

            // Caps the ID number at 18 by the same rule. A 19th character typed at the end is cut
            // by delete(18, 19), and with the cursor elsewhere the last character is dropped.
            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = et_et_certification_id.getSelectionStart();
                selectionEnd = et_et_certification_id.getSelectionEnd();
                if (s.length() > 18) {
                    ToastUtil.showToast(activity, "身份证号码不能超过18个字符");
                    if (selectionEnd < s.length()) {
                        s = s.delete(s.length() - 1, s.length());
                        int tempSelection = selectionStart;
                        et_et_certification_id.setText(s.toString());
                        et_et_certification_id.setSelection(tempSelection);
                    } else {
                        s = s.delete(18, selectionEnd);
                        int tempSelection = selectionStart;
                        et_et_certification_id.setText(s.toString());
                        et_et_certification_id.setSelection(Math.min(tempSelection, s.length()));
                    }
                }
            }
        });

    }


    /**
     * Views that showShopInfo disabled raise no clicks, so a stored ID image cannot be re-picked
     * from here.
     */
    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回键
                finish();
                break;
            // The back and front images share one picker flow. The side chosen here becomes picType
            // once a picker is opened, and routes the result.
            case R.id.ic_id_opposite:
                //身份证反面
                pendingPicType = "1";
                showPicPopup();
                break;
            case R.id.iv_id_face:
                //身份证正面
                pendingPicType = "2";
                showPicPopup();
                break;
            case R.id.tv_certification_sumbit:
                //提交
                submit();
                break;

        }
    }

    /**
     * Checks the fields in order and shows only the first failure: name, then ID number, then
     * validity through ToastUtil.isValidIdCard, then the back URL and the front URL. The presenter
     * receives the back URL, ID number, front URL and name, in that order.
     */
    private void submit() {

        String realName = et_certification_name.getText().toString().trim();
        String idCard = et_et_certification_id.getText().toString().trim();
        String phone = et_certification_phone_number.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast(activity, "请输入姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showToast(activity, "请输入身份证号码");
        } else if (!ToastUtil.isValidIdCard(idCard)) {
            ToastUtil.showToast(activity, "身份证号码无效");
        } else if (TextUtils.isEmpty(oppositeImageUrl)) {
            ToastUtil.showToast(activity, "请选择身份证反面照");
        } else if (TextUtils.isEmpty(faceImageUrl)) {
            ToastUtil.showToast(activity, "请选择身份证正面照");
        } else {
            ((ShopInfoPresenter) presenter).saveShopAccount(oppositeImageUrl, idCard, faceImageUrl, realName);
        }


    }

    /**
     * Builds a new popup on every tap and keeps it in popupWindow, so the menu listener can
     * dismiss it. The popup is shown at the bottom with iv_back as the parent view, and the
     * background is dimmed to half.
     */
    private void showPicPopup() {
        // 1. 创建显示菜单内容的View
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_pic_choice, null);
        setupPopupListeners(contentView);
        // 2. 创建并初始化PopupWindow


        popupWindow = new CommonPopup.Builder(this)
                .setView(contentView)
                // 设置PopupWindow的宽高（如果需要固定尺寸可以修改）
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 可选：设置点击空白处是否关闭PopupWindow
                .setOutsideTouchable(true)
                .setBgDarkAlpha(0.5F)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create().showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);

    }


    /**
     * 配置PopupWindow的点击监听事件
     *
     * @param contentView 菜单内容View
     */
    private void setupPopupListeners(View contentView) {
        // 创建统一的点击监听器
        View.OnClickListener clickListener = new View.OnClickListener() {
            // Every item dismisses the popup first. The cancel item has no case, so it only closes
            // the menu and leaves picType unchanged.
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                switch (v.getId()) {
                    case R.id.tv_camera:
                        //调起相机
                        picType = pendingPicType;
                        openCamera6();
                        break;
                    case R.id.tv_gallery:
                        //调起相册
                        picType = pendingPicType;
                        openGallery6();
                        break;
                }
            }
        };

        // 为各个菜单项设置点击事件
        contentView.findViewById(R.id.tv_camera).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_gallery).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);

    }

    /**
     * Opens the camera for a single image, compressed to at most 300 KB, with the current side's
     * previous result preselected. The result returns to onActivityResult under CHOOSE_REQUEST,
     * and any picType other than "1" uses the front image's list.
     */
    private void openCamera6() {
        if ("1".equals(picType )) {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(2)
                    .previewImage(true)
                    .compress(true)
                    .compressMode(1)
                    .compressGrade(4)
                    .compressMaxKB(300)
                    .isCamera(false)
                    .glideOverride(160, 160)
                    .selectionMedia(oppositeMedia)
                    .previewEggs(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .selectionMode(2)
                    .previewImage(true)
                    .compress(true)
                    .compressMode(1)
                    .compressGrade(4)
                    .compressMaxKB(300)
                    .isCamera(false)
                    .glideOverride(160, 160)
                    .selectionMedia(faceMedia)
                    .previewEggs(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }


    }

    /**
     * Gallery counterpart of openCamera6, with the same compression and request code. Unlike the
     * camera, it allows zero selections and shows four images per row.
     */
    private void openGallery6() {
        if ("1".equals(picType)) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(0)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .isCamera(false)
                    .enableCrop(false)
                    .compress(true)
                    .compressMode(1)
                    .compressGrade(4)
                    .compressMaxKB(300)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .selectionMedia(oppositeMedia)
                    .previewEggs(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(0)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .isCamera(false)
                    .enableCrop(false)
                    .compress(true)
                    .compressMode(1)
                    .compressGrade(4)
                    .compressMaxKB(300)
                    .glideOverride(160, 160)
                    .hideBottomControls(false)
                    .isGif(false)
                    .selectionMedia(faceMedia)
                    .previewEggs(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled picker keeps the previous image
        // and URL.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The old URL is cleared before the new upload starts, so submit() refuses
                    // until onUploadResult stores the new one. The picker result is expected to
                    // hold at least one item, because get(0) is read without a check.
                    if ("1".equals(picType)) {
                        oppositeImageUrl = "";
                        oppositeMedia.clear();
                        // The old list is emptied and then replaced by the picker's own list,
                        // which becomes the preselection for the next pick.
                        oppositeMedia = PictureSelector.obtainMultipleResult(data);
                        oppositePaths.clear();
                        // A compressed file is uploaded directly through the handler. Without one,
                        // UploadImagesTask runs first and reports through onPicsReady, which
                        // then starts the same upload. The preview below always uses the original
                        // path.
                        if (!TextUtils.isEmpty(oppositeMedia.get(0).getCompressPath())) {
                            oppositePaths.add(oppositeMedia.get(0).getCompressPath());
                            // The loading indicator is shown before the message is queued, and
                            // onUploadResult hides it again.
                            showLoading("上传中");
                            handler.sendEmptyMessage(1);
                        } else {
                            oppositePaths.add(oppositeMedia.get(0).getPath());
                            UploadImagesTask uploadImagesTask = new UploadImagesTask(this, oppositePaths);
                            uploadImagesTask.execute();
                        }
                        Glide.with(this)
                                .load(oppositeMedia.get(0).getPath())
                                .into(ic_id_opposite);


                    } else {
                        // Front-image branch, with the same steps as the back image but sending
                        // message 2.
                        faceImageUrl = "";
                        faceMedia.clear();
                        faceMedia = PictureSelector.obtainMultipleResult(data);
                        facePaths.clear();
                        if (!TextUtils.isEmpty(faceMedia.get(0).getCompressPath())) {
                            facePaths.add(faceMedia.get(0).getCompressPath());

                            showLoading("上传中");
                            handler.sendEmptyMessage(2);
                        } else {
                            facePaths.add(faceMedia.get(0).getPath());
                            UploadImagesTask uploadImagesTask = new UploadImagesTask(this, facePaths);
                            uploadImagesTask.execute();
                        }
                        Glide.with(this)
                                .load(faceMedia.get(0).getPath())
                                .into(iv_id_face);
                    }

                    break;
            }
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(activity, "认证成功");
        finish();
    }

    @Override
    public void showError(int errorCode, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Each field with a stored value is filled in and disabled, so it cannot be edited, and a
     * stored image can no longer be tapped to pick a new one. The submit button is hidden only
     * when the name, ID number, front image and back image are all stored; the mobile number does
     * not count. Example: with the name and ID stored but no back image, the button stays visible
     * and the back image stays tappable.
     */
    @Override
    public void showShopInfo(ShopInfo shopInfo) {
        if (!TextUtils.isEmpty(shopInfo.getTurename())) {
            et_certification_name.setEnabled(false);
            et_certification_name.setText(shopInfo.getTurename());
            et_certification_name.setSelection(shopInfo.getTurename().length());
        }
        if (!TextUtils.isEmpty(shopInfo.getIdcardnum())) {
            et_et_certification_id.setEnabled(false);
            et_et_certification_id.setText(shopInfo.getIdcardnum());
        }

        if (!TextUtils.isEmpty(shopInfo.getIdcardfrontimg())) {
            iv_id_face.setEnabled(false);
            Glide.with(activity).load(shopInfo.getIdcardfrontimg()).dontAnimate().into(iv_id_face);
        }
        if (!TextUtils.isEmpty(shopInfo.getIdcardbackimg())) {
            ic_id_opposite.setEnabled(false);
            Glide.with(activity).load(shopInfo.getIdcardbackimg()).dontAnimate().into(ic_id_opposite);
        }
        if (!TextUtils.isEmpty(shopInfo.getMobile())) {
            et_certification_phone_number.setEnabled(false);
            et_certification_phone_number.setText(shopInfo.getMobile());
        }
        if (!TextUtils.isEmpty(shopInfo.getTurename()) && !TextUtils.isEmpty(shopInfo.getIdcardnum())
                && !TextUtils.isEmpty(shopInfo.getIdcardfrontimg()) && !TextUtils.isEmpty(shopInfo.getIdcardbackimg())) {
            tv_certification_sumbit.setVisibility(View.GONE);
        } else {
            tv_certification_sumbit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showSaveError(int errorCode, String msg) {
        ToastUtil.showToast(activity, msg);
    }


    @Override
    public void onPicsReady(List<String> objectNameList, String domain) {
        if (objectNameList != null && objectNameList.size() > 0) {
            if ("1".equals(picType )) {
                oppositePaths.clear();
                oppositePaths.addAll(objectNameList);
                showLoading("上传中");
                ApiRequests.uploadImage(activity, oppositePaths.get(0), this);
            } else {
                facePaths.clear();
                facePaths.addAll(objectNameList);
                showLoading("上传中");
                ApiRequests.uploadImage(activity, facePaths.get(0), this);
            }
        }
    }

    @Override
    public void onUploadResult(boolean isSuc, String url) {
        hideLoading2();
        if (isSuc) {
            if ("1".equals(picType )) {
                oppositeImageUrl = url;
            } else {
                faceImageUrl = url;
            }
        }
    }


    /**
     * 执行上传文件操作
     */
    private void uploadFile(String filePath) {
        // Logs the path, then starts the upload with this activity as the UploadCallback. An
        // exception thrown while starting the upload is only printed.
        try {
            DebugLog.logTagged("开始上传", filePath);
            ApiRequests.uploadImage(activity, filePath, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
