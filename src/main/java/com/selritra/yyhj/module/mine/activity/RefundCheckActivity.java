/*
 * Screen for reviewing a refund request on one order: the user types a note of at most 100
 * characters and then refuses or agrees. initViews reads the order id from the launching intent,
 * and initData sets up the buttons and a TextWatcher that counts and caps the note. Each button
 * sends the id and the trimmed note through the BindingPresenter that newPresenter builds. The
 * presenter answers through the OrderOperationView callbacks: both success callbacks post a
 * REFRESH_ORDER event on RxBus, show a toast and close, while both error callbacks only show the
 * message and keep the screen open.
 */
package com.selritra.yyhj.module.mine.activity;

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
import com.selritra.yyhj.module.mine.presenter.BindingPresenter;
import com.selritra.yyhj.module.mine.view.OrderOperationView;
import com.selritra.yyhj.util.ToastUtil;

public class RefundCheckActivity extends ZBaseActivity implements OrderOperationView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.tv_current_input_num)
    TextView tv_current_input_num;
    @BindView(R.id.tv_refuse_refund)
    TextView tv_refuse_refund;
    @BindView(R.id.tv_agree_refund)
    TextView tv_agree_refund;

    /**
     * Read once in initViews from the "orderId" extra and passed to the presenter unchanged, null
     * included.
     */
    private String orderId;

    /**
     * Upper limit applied in afterTextChanged; the empty-note toasts also state this 100-character
     * limit, so change both together.
     */
    private int maxInputLength = 100;


    @Override
    protected BasePresenter createPresenter() {
        // onWidgetClick casts presenter to BindingPresenter, so whatever newPresenter returns must
        // be one.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_check;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(getString(R.string.refund_check));

        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_refuse_refund.setOnClickListener(this);
        tv_agree_refund.setOnClickListener(this);
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live length, e.g. an empty field shows 0 and "abc" shows 3; a
                // truncating setText in afterTextChanged fires this again, so the counter then
                // reads 100.
                if (s.toString().length() != 0) {
                    tv_current_input_num.setText("" + s.toString().length());
                } else {
                    tv_current_input_num.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps only the first 100 characters, e.g. pasting into 95 characters to reach
                // 108 leaves the first 100. The setText below fires this watcher again, but that
                // pass sees exactly 100 characters and does nothing, so it cannot recurse; the
                // cursor is then moved to the end of the new text.
                if (s.length() > maxInputLength) {
                    String newStr = s.subSequence(0, maxInputLength).toString();
                    if (!edit_content.getText().toString().equals(newStr)) {
                        edit_content.setText(newStr);
                        Editable editable = edit_content.getText();
                        int newLen = editable.toString().length();   //新字符串的长度
                        edit_content.setSelection(newLen);  //设置新光标所在的位置
                    }
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Refuse sends the order id and note through the presenter's bindEmail; agree in the
            // next case sends the same arguments through unbindEmail.
            case R.id.tv_refuse_refund:
                // A note that is empty or only whitespace shows a toast and returns before any
                // request; the note that is sent is trimmed.
                if (TextUtils.isEmpty(edit_content.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入审核备注，100字以内");
                    return;
                }
                ((BindingPresenter) presenter).bindEmail(orderId, edit_content.getText().toString().trim());
                break;
            case R.id.tv_agree_refund:
                if (TextUtils.isEmpty(edit_content.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入审核备注，100字以内");
                    return;
                }
                ((BindingPresenter) presenter).unbindEmail(orderId, edit_content.getText().toString().trim());
                break;
        }
    }

    protected BindingPresenter newPresenter() {
        return new BindingPresenter();
    }

    /**
     * The REFRESH_ORDER post goes out before finish, so RxBus subscribers get it while this screen
     * is closing.
     */
    @Override
    public void showSuccess() {
        RxBus.get().post("REFRESH_ORDER", "REFRESH_ORDER");
        ToastUtil.show(this, "操作成功");
        finish();
    }

    @Override
    public void showLoadError(int errCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    /**
     * Same steps as showSuccess, so either success callback ends the screen the same way.
     */
    @Override
    public void showDone() {
        RxBus.get().post("REFRESH_ORDER", "REFRESH_ORDER");
        ToastUtil.show(this, "操作成功");
        finish();
    }

    /**
     * Only a toast: the screen and the typed note stay, so the user can try again.
     */
    @Override
    public void showActionError(int errCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }
}
