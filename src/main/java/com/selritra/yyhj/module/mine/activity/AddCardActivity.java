/*
 * Collects a bank card's holder name, number, bank and branch, checks that none is blank, and
 * submits them through AccountSecurityPresenter. The bank comes from an inline list filled from
 * BankUtils.getBankNames. Tapping the bank field shows or hides that list. Picking an entry copies
 * its name into the field and hides the list. The presenter reports back through SubmitView:
 * showSuccess toasts and closes the screen, and showError toasts the message.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.mine.adapter.BankNameAdapter;
import com.selritra.yyhj.module.mine.presenter.AccountSecurityPresenter;
import com.selritra.yyhj.module.mine.view.SubmitView;
import com.selritra.yyhj.util.BankUtils;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a bank card: holder name, card number, bank (picked from BankUtils.getBankNames) and
 * branch. A success posts BANK_CARD_ADD_SUCC so the withdraw screen reloads its cards.
 */
public class AddCardActivity extends ZBaseActivity implements SubmitView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edit_user_name)
    EditText edit_user_name;//持卡人姓名
    @BindView(R.id.edit_card_number)
    EditText edit_card_number;//银行卡号
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;//银行名称
    @BindView(R.id.recycler_bank)
    RecyclerView recycler_bank;//银行选择列表
    @BindView(R.id.edit_bank_address)
    EditText edit_bank_address;//支行名称
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Backs the bank list adapter and is read by position when a bank is picked, so it must stay
     * in the order the adapter shows.
     */
    private List<String> bankNames = new ArrayList<>();
    private BankNameAdapter bankNameAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // The cast in onWidgetClick relies on this presenter type.
        return new AccountSecurityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText("添加银行卡");
        bankNames.addAll(BankUtils.getBankNames());
        bankNameAdapter = new BankNameAdapter(bankNames);
        recycler_bank.setLayoutManager(new LinearLayoutManager(activity));
        recycler_bank.setAdapter(bankNameAdapter);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_bank_name.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        bankNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bankNames directly, so tapping the third row puts
                // bankNames.get(2) into tv_bank_name.
                tv_bank_name.setText(bankNames.get(position));
                recycler_bank.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank_name:
                // Tapping the bank field is also how the list closes without a pick, and a pick
                // closes it too.
                if (recycler_bank.getVisibility() == View.VISIBLE) {
                    recycler_bank.setVisibility(View.GONE);
                } else {
                    recycler_bank.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_submit:
                // All four values are trimmed, so input of only spaces counts as empty.
                String bankUserName = edit_user_name.getText().toString().trim();
                String bankCardNumber = edit_card_number.getText().toString().trim();
                String bankName = tv_bank_name.getText().toString().trim();
                String bankAddress = edit_bank_address.getText().toString().trim();
                // The checks stop at the first empty field and name it in a toast. Nothing is sent
                // until all four fields are filled.
                if (TextUtils.isEmpty(bankUserName)) {
                    ToastUtil.show(this, "请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNumber)) {
                    ToastUtil.show(this, "请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.show(this, "请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(bankAddress)) {
                    ToastUtil.show(this, "请输入支行名称");
                    return;
                }
                // The presenter hands these on in this order to BankCardRequest.addBankCard.
                ((AccountSecurityPresenter) presenter).submitVerification(bankAddress, bankCardNumber, bankName, bankUserName);
                break;
        }
    }

    @Override
    public void showSuccess() {
        ToastUtil.show(this, "添加成功");
        // The tag and the event are the same string, and subscribers to that tag receive it.
        RxBus.get().post("BANK_CARD_ADD_SUCC", "BANK_CARD_ADD_SUCC");
        finish();
    }

    @Override
    public void showError(int code, String msg) {
        // Shows only the message and ignores the code. The form keeps its input for another try.
        ToastUtil.show(this, msg);
    }
}
