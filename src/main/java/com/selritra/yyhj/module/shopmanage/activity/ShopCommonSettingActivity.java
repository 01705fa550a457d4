/*
 * Edits one shop field, chosen by the "title" intent extra, starting from the text in the "value"
 * extra. initViews asks ShopFieldPresenter to set up the input and return the screen title, and
 * initListeners adds a length-limiting watcher for that field. On submit, onWidgetClick validates
 * the input and then either sends all shop fields to the presenter or, for the "link" field,
 * copies the text. As a ShopSwitchView, the screen has onSuccess, which closes it and posts an
 * update event on RxBus, and showError, which shows the message. For the "link" field a button
 * also opens ShareShopActivity.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.shopmanage.presenter.ShopFieldPresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopSwitchView;
import com.selritra.yyhj.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShopCommonSettingActivity extends ZBaseActivity implements ShopSwitchView {
    /**
     * Field key from the intent. It picks the title, the input cap, the submit checks, and whether
     * the screen is in copy-only link mode. It may be null if the extra is absent; each comparison
     * in this class puts the literal first, so a null key simply matches nothing.
     */
    String settingKey = "";
    /**
     * Values sent to saveShopField. On submit, at most one of them (the one matching settingKey)
     * is refreshed from the input, and the rest are sent as they stand.
     */
    String contactPhone = "";
    String shopName = "";
    String address = "";
    String operatorName = "";
    String description = "";
    String qqNumber = "";
    String weixinNumber = "";
    String email = "";
    String mobile = "";
    /**
     * Starting value from the "value" extra, handed to the presenter together with the input view.
     */
    String originalValue = "";
    String nameFilterPattern = "[^a-zA-Z\u4e00-\u9fa5]";
    String digitsFilterPattern = "[^0-9]";
    String alnumPattern = "^a-zA-Z0-9";
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.et_commom_setting_input)
    EditText et_commom_setting_input;
    @BindView(R.id.tv_shop_setting_sumbit)
    TextView tv_shop_setting_sumbit;
    @BindView(R.id.tui_guan_shop)
    TextView tui_guan_shop;

    /**
     * Separate factory so that createPresenter yields a ShopFieldPresenter; the casts of presenter
     * elsewhere in this class depend on that type.
     */
    protected ShopFieldPresenter createFieldPresenter() {
        return new ShopFieldPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createFieldPresenter();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_info_common_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        settingKey = getIntent().getStringExtra("title");
        originalValue = getIntent().getStringExtra("value");
        // The presenter receives the key, starting value, input, activity and clear icon, and
        // returns the title to show.
        String title = ((ShopFieldPresenter) presenter).bindFieldInput(settingKey, originalValue, et_commom_setting_input, activity, iv_delete);
        tv_title.setText(title);
        // Link mode shows the promote button and hides the clear icon; all other keys hide the
        // promote button.
        if ("link".equals(settingKey)) {
            tui_guan_shop.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
        } else{
            tui_guan_shop.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        tv_shop_setting_sumbit.setOnClickListener(this);
        tui_guan_shop.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Relies on settingKey having been read in initViews. A key that matches none of the
        // branches gets no watcher and no cap.
        setupInputLimit(settingKey);

    }

    /**
     * the click events of the widgets of this activity
     *
     * @param view the widget which is being triggered
     */
    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // For keys that have a watcher, clearing the text makes the watcher hide this
                // icon.
                et_commom_setting_input.setText("");
                break;
            case R.id.tv_shop_setting_sumbit:
                // For these five keys, the trimmed input is stored in its own field, and an empty
                // value shows a prompt and stops the submit. Keys without a branch here go on with
                // the fields unchanged.
                if ("operator".equals(settingKey)) {
                    operatorName = et_commom_setting_input.getText().toString().trim();
                    if (TextUtils.isEmpty(operatorName)) {
                        ToastUtil.showToast(activity, "请输入运营人姓名");
                        break;
                    }
                } else if ("email".equals(settingKey)) {
                    email = et_commom_setting_input.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        ToastUtil.showToast(activity, "请输入邮箱地址");
                        break;
                    }
                } else if ("weixi".equals(settingKey)) {
                    weixinNumber = et_commom_setting_input.getText().toString().trim();
                    if (TextUtils.isEmpty(weixinNumber)) {
                        ToastUtil.showToast(activity, "请输入微信号码");
                        break;
                    }
                } else if ("qq".equals(settingKey)) {
                    qqNumber = et_commom_setting_input.getText().toString().trim();
                    if (TextUtils.isEmpty(qqNumber)) {
                        ToastUtil.showToast(activity, "请输入QQ号码");
                        break;
                    }
                } else if ("name".equals(settingKey)) {
                    shopName = et_commom_setting_input.getText().toString().trim();
                    if (TextUtils.isEmpty(shopName)) {
                        ToastUtil.showToast(activity, "请输入店铺名称");
                        break;
                    }
                }
                // In link mode the submit button acts as copy and puts the trimmed text on the
                // clipboard; it never reaches the save call.
                if ("link".equals(settingKey)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(et_commom_setting_input.getText().toString().trim());
                    ToastUtil.showToast(activity, "复制成功");
                    break;
                } else {
                    ((ShopFieldPresenter) presenter).saveShopField(contactPhone, email, address, shopName, operatorName, description, mobile, qqNumber, weixinNumber);
                    break;
                }
            case R.id.tui_guan_shop:
                // Opens the promotion page; the button is visible only in link mode.
                navigateTo(ShareShopActivity.class, false);
                break;
        }

    }

    /**
     * Adds an afterTextChanged watcher that caps input length per key: 10 for operator and name,
     * 50 for email, 28 for weixi and 15 for qq. Each watcher also hides iv_delete when the text is
     * empty and shows it otherwise. For "link", it instead disables the input and relabels the
     * submit button as copy.
     */
    private void setupInputLimit(String fieldType) {
        if ("operator".equals(fieldType)) {
            //设置动态监测输入文字的事件
            et_commom_setting_input.addTextChangedListener(new TextWatcher() {
                //光标结束位置
                private int selectionEnd;
                //最大文字长度
                private final int charMaxNum = 10;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Cursor position after the edit, read before any trimming.
                    selectionEnd = et_commom_setting_input.getSelectionEnd();
                    int inputNum = s.length();
                    // Over the cap, the text is cut back and written into the field again. Example
                    // with a cap of 10: typing at the end gives length 11 with the cursor at 11,
                    // so the else branch deletes 10 to 11 and the cursor lands at min(11, 10) =
                    // 10. Inserting at position 5 instead leaves the cursor at 6, which is before
                    // the end, so the first branch runs.
                    if (inputNum > charMaxNum) {
                        ToastUtil.showToast(activity, "运营人的姓名不能超过10个字符");
                        if (selectionEnd < s.length()) {
                            // Removes the last character, not the one just typed, so text after
                            // the cursor gives way.
                            s.delete(s.length() - 1, s.length());
                            int tempSelection = selectionEnd;
                            // Writing the text back runs this watcher again; once the text is
                            // within the cap, that pass only updates the clear icon.
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(tempSelection);
                        } else {
                            // Removes everything from the cap up to the cursor. A paste at the end
                            // that runs 3 past a cap of 10 (length 13, cursor 13) is cut to 10 in
                            // one step.
                            s.delete(charMaxNum, selectionEnd);
                            int tempSelection = selectionEnd;
                            et_commom_setting_input.setText(s.toString());
                            // Math.min keeps the restored cursor inside the shortened text.
                            et_commom_setting_input.setSelection(Math.min(tempSelection, s.length()));
                        }

                    }
                    // Keeps the clear icon in step with the text: hidden when empty, shown
                    // otherwise.
                    if(s.length()<1)
                        iv_delete.setVisibility(View.GONE);
                    else
                        iv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else if ("email".equals(fieldType)) {
            //设置动态监测输入文字的事件
            et_commom_setting_input.addTextChangedListener(new TextWatcher() {
                //光标开始位置
                private int selectionStart;
                //光标结束位置
                private int selectionEnd;
                //最大文字长度
                private final int charMaxNum = 50;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unlike the operator watcher, this one restores the cursor from
                    // selectionStart; when nothing is selected, the two positions are equal.
                    selectionStart = et_commom_setting_input.getSelectionStart();
                    selectionEnd = et_commom_setting_input.getSelectionEnd();
                    int inputNum = s.length();
                    // Same trimming as the operator watcher, with a cap of 50.
                    if (inputNum > charMaxNum) {
                        ToastUtil.showToast(activity, "邮箱不能超过50个字符");
                        if (selectionEnd < s.length()) {
                            s.delete(s.length() - 1, s.length());
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(tempSelection);
                        } else {
                            s.delete(charMaxNum, selectionEnd);
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(Math.min(tempSelection, s.length()));
                        }

                    }
                    if(s.length()<1)
                        iv_delete.setVisibility(View.GONE);
                    else
                        iv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else if ("weixi".equals(fieldType)) {
            //设置动态监测输入文字的事件
            et_commom_setting_input.addTextChangedListener(new TextWatcher() {
                //光标开始位置
                private int selectionStart;
                //光标结束位置
                private int selectionEnd;
                //最大文字长度
                private final int charMaxNum = 28;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    selectionStart = et_commom_setting_input.getSelectionStart();
                    selectionEnd = et_commom_setting_input.getSelectionEnd();
                    int inputNum = s.length();
                    // Same trimming, with a cap of 28.
                    if (inputNum > charMaxNum) {
                        ToastUtil.showToast(activity, "微信账号不能超过28个字符");
                        if (selectionEnd < s.length()) {
                            s.delete(s.length() - 1, s.length());
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(tempSelection);
                        } else {
                            s.delete(charMaxNum, selectionEnd);
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(Math.min(tempSelection, s.length()));
                        }

                    }
                    if(s.length()<1)
                        iv_delete.setVisibility(View.GONE);
                    else
                        iv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else if ("qq".equals(fieldType)) {
            //设置动态监测输入文字的事件
            et_commom_setting_input.addTextChangedListener(new TextWatcher() {
                //光标开始位置
                private int selectionStart;
                //光标结束位置
                private int selectionEnd;
                //最大文字长度
                private final int charMaxNum = 15;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    selectionStart = et_commom_setting_input.getSelectionStart();
                    selectionEnd = et_commom_setting_input.getSelectionEnd();
                    int inputNum = s.length();
                    // Same trimming, with a cap of 15.
                    if (inputNum > charMaxNum) {
                        ToastUtil.showToast(activity, "QQ不能超过15个字符");
                        if (selectionEnd < s.length()) {
                            s.delete(s.length() - 1, s.length());
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(tempSelection);
                        } else {
                            s.delete(charMaxNum, selectionEnd);
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(Math.min(tempSelection, s.length()));
                        }

                    }
                    if(s.length()<1)
                        iv_delete.setVisibility(View.GONE);
                    else
                        iv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else if ("name".equals(fieldType)) {
            //设置动态监测输入文字的事件
            et_commom_setting_input.addTextChangedListener(new TextWatcher() {
                //光标开始位置
                private int selectionStart;
                //光标结束位置
                private int selectionEnd;
                //最大文字长度
                private final int charMaxNum = 10;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    selectionStart = et_commom_setting_input.getSelectionStart();
                    selectionEnd = et_commom_setting_input.getSelectionEnd();
                    int inputNum = s.length();
                    // Same trimming, with a cap of 10 as for the operator name.
                    if (inputNum > charMaxNum) {
                        ToastUtil.showToast(activity, "店铺名称不能超过10个字符");
                        if (selectionEnd < s.length()) {
                            s.delete(s.length() - 1, s.length());
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(tempSelection);
                        } else {
                            s.delete(charMaxNum, selectionEnd);
                            int tempSelection = selectionStart;
                            et_commom_setting_input.setText(s.toString());
                            et_commom_setting_input.setSelection(Math.min(tempSelection, s.length()));
                        }

                    }
                    if(s.length()<1)
                        iv_delete.setVisibility(View.GONE);
                    else
                        iv_delete.setVisibility(View.VISIBLE);
                }
            });
        } else if ("link".equals(fieldType)) {
            // The link is read-only here, and the submit button becomes the copy action handled in
            // onWidgetClick.
            et_commom_setting_input.setEnabled(false);
            tv_shop_setting_sumbit.setText("复制");
        }
    }

    @Override
    public void onSuccess() {
        // Closes the screen, then posts the "SHOP_UPDATE_SUCC" tag on RxBus so that subscribers to
        // that tag learn the save succeeded.
        finish();
        RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");

    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Shows the message as given; the error code is not used.
        ToastUtil.showToast(activity, errorMsg);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from this activity can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity when the activity is destroyed.
        UMShareAPI.get(this).release();
    }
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
