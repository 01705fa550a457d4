/*
 * Form screen that creates a new category or edits an existing one, depending on whether an id
 * arrived in the launching intent. The name and sort extras prefill the two fields. A watcher on
 * the sort field removes input that grows past three characters and caps large values at 100.
 * Submitting validates both fields and calls the presenter's add or edit method. On success the
 * screen closes and posts the CLASSIC_ADD_SUCC bus event, so a subscribed list can reload.
 */
package com.selritra.yyhj.module.home.view.activity;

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
import com.selritra.yyhj.module.home.presenter.CategoryPresenter;
import com.selritra.yyhj.module.home.view.AddClassicView;
import com.selritra.yyhj.util.ToastUtil;

public class AddNewClassicActivity extends ZBaseActivity implements AddClassicView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_add_new_sumbit)
    TextView btn_add_new_sumbit;
    @BindView(R.id.et_fenlei_name)
    EditText et_fenlei_name;
    @BindView(R.id.et_sort)
    EditText et_sort;
    /**
     * Filled from intent extras in initViews; an empty or null classId means add mode, and any
     * other value means edit mode.
     */
    String classId="";
    String className="";
    String classSort="";

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_new_classic_activivty;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        classId = getIntent().getStringExtra("id");
        className = getIntent().getStringExtra("name");
        classSort = getIntent().getStringExtra("sort");
        // Prefilled text places the cursor at its end, so further typing appends rather than
        // inserts at the start.
        if (!TextUtils.isEmpty(className)) {
            et_fenlei_name.setText(className);
            et_fenlei_name.setSelection(et_fenlei_name.getText().toString().length());
        }
        if (!TextUtils.isEmpty(classSort)) {
            et_sort.setText(classSort);
            et_sort.setSelection(et_sort.getText().toString().length());
        }
        iv_back.setImageResource(R.mipmap.ic_back);
        tv_title.setText(activity.getString(R.string.main_tv_fenlei_guanli));
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        btn_add_new_sumbit.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // previousText keeps the CharSequence handed in before each edit, and the length test
        // below runs on it rather than on s.
        et_sort.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText=s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is read after the edit, so selectionStart - 1 points at the character
                // just typed: typing 5 after 1234 gives selectionStart 5, and delete(4, 5) removes
                // that 5.
                selectionStart=et_sort.getSelectionStart();
                selectionEnd=et_sort.getSelectionEnd();
                // 超过三位时撤销最后输入的字符，大于100时改为100
                if((previousText.length()>3)){
                    // The parsed value picks the branch: above 100 the field is reset to exactly
                    // 100 with the cursor at its end; otherwise only the typed character is
                    // removed and the cursor goes back to selectionStart - 1.
                    if (Double.valueOf(previousText.toString())>100){
                        ToastUtil.showToast(activity, "排序不能大于100");
                        s.delete(selectionStart-1,selectionEnd);
                        et_sort.setText(100+"");
                        et_sort.setSelection(et_sort.getText().toString().length());
                    }else {
                        Editable delete = s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection=selectionStart-1;
                        et_sort.setText(delete.toString());
                        et_sort.setSelection(tempSelection);
                    }
                }
            }
        });
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_new_sumbit:
                // Checks run in order and stop at the first failure: empty name, empty sort, then
                // sort parsed as a number above 100, so 101 or 100.5 are rejected and 100 passes.
                if (TextUtils.isEmpty(et_fenlei_name.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入分类名称");
                }else if (TextUtils.isEmpty(et_sort.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入排序");
                }else if (Double.valueOf(et_sort.getText().toString().trim())>100){
                    ToastUtil.showToast(this, "排序不能大于100");
                }
                else {
                    // classId decides the call: edit sends id, name and sort, while add sends only
                    // name and sort; both send the trimmed field text.
                    if (!TextUtils.isEmpty(classId)) {
                        ((CategoryPresenter) presenter).editCategory(classId, et_fenlei_name.getText().toString().trim(),et_sort.getText().toString().trim());
                    } else {
                        ((CategoryPresenter) presenter).addCategory(et_fenlei_name.getText().toString().trim(), et_sort.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * Protected, so a subclass may override it; the submit handler casts presenter to
     * CategoryPresenter, so any replacement must be of that type.
     */
    protected CategoryPresenter newPresenter(){
        return new CategoryPresenter();
    }

    @Override
    public void onAddSuccess() {
        finish();
        RxBus.get().post("CLASSIC_ADD_SUCC","CLASSIC_ADD_SUCC");
        ToastUtil.showToast(activity, "添加成功");
    }

    @Override
    public void showAddError(int status, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void onEditSuccess() {
        finish();
        RxBus.get().post("CLASSIC_ADD_SUCC","CLASSIC_ADD_SUCC");
        ToastUtil.showToast(activity, "编辑成功");
    }

    @Override
    public void showEditError(int status, String msg) {
        ToastUtil.showToast(activity, msg);
    }
}
