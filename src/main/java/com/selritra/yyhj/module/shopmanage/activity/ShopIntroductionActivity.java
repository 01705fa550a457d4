/*
 * Edits the shop introduction in a text box limited to 200 characters and saves it. The starting
 * text arrives as the "title" extra, which is the value ShopInfoActivity passes from its cached
 * introduction. A TextWatcher keeps the count label current and removes input beyond 200. Submit
 * sends the trimmed text through ShopFieldPresenter.saveShopField. onSuccess then closes the
 * screen and posts SHOP_UPDATE_SUCC so ShopInfoActivity reloads.
 */
package com.selritra.yyhj.module.shopmanage.activity;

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

public class ShopIntroductionActivity extends ZBaseActivity implements ShopSwitchView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.id_editor_detail)
    EditText id_editor_detail;

    @BindView(R.id.id_editor_detail_font_count)
    TextView id_editor_detail_font_count;

    @BindView(R.id.tv_shop_sumbit)
    TextView tv_shop_sumbit;

    /**
     * Only introduction is set in this class; the other fields stay empty strings and are passed
     * to saveShopField as they are.
     */
    String introduction = "";
    String shopName = "";
    String logoUrl = "";
    String operatorName = "";
    String phoneNumber = "";
    String qqNumber = "";
    String weixinNumber = "";
    String shopStatus = "";
    String email = "";
    /**
     * Holds the incoming introduction text.
     */
    String title = "";

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected ShopFieldPresenter buildPresenter() {
        return new ShopFieldPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_indstruction;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("店铺简介");
        title = getIntent().getStringExtra("title");
        // With no text, shows a hint and a zero count. Otherwise it puts the cursor at the end and
        // counts the existing text; for example, 12 characters show 12/200.
        if (TextUtils.isEmpty(title)) {
            id_editor_detail.setHint("请输入店铺简介");
            id_editor_detail_font_count.setText("0/200");
        } else {
            id_editor_detail.setText(title);
            id_editor_detail.setSelection(title.length());
            id_editor_detail_font_count.setText(id_editor_detail.getText().toString().length() + "/200");
            id_editor_detail.setTextColor(activity.getResources().getColor(R.color.font_high));
        }
        ToastUtil.showSoftKeyboard(id_editor_detail);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_shop_sumbit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        id_editor_detail.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged and read in afterTextChanged for the count and the limit
            // check.
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                text = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                id_editor_detail_font_count.setText(text.length() + "/200");
                selectionStart = id_editor_detail.getSelectionStart();
                selectionEnd = id_editor_detail.getSelectionEnd();
                // Removes the character before the cursor and moves the cursor back one place.
                // With 201 characters and the cursor at 201, delete(200, 201) drops the last one
                // typed and the cursor goes to 200.
                if(text.length() > 200){
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    // Setting the text runs this watcher again, but the shortened text is within
                    // the limit, so nothing more is deleted.
                    id_editor_detail.setText(s);
                    ToastUtil.showToast(activity, "最多输入200字");
                    id_editor_detail.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_sumbit:
                // Trimmed, so leading and trailing spaces are not saved.
                introduction = id_editor_detail.getText().toString().trim();
                ((ShopFieldPresenter) presenter).saveShopField(introduction, email, logoUrl, shopName, operatorName, phoneNumber, shopStatus, qqNumber, weixinNumber);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Posted after finish; subscribers such as ShopInfoActivity reload the shop on this tag.
        finish();
        RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");
    }

    @Override
    public void showError(int code, String message) {
        ToastUtil.showToast(activity, message);
    }
}
