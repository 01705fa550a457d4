/*
 * Lets the user withdraw part of a balance, given in cents through the Intent, to a chosen bank
 * card. On start the presenter loads the card list, the fee ratio and the pay-password state.
 * These come back through the WithdrawView callbacks and fill the card banner, the fee text and
 * the password field. A TextWatcher limits the typed yuan amount to one dot, two decimals and at
 * most the balance, and it recomputes the fee. Submit checks the input, then sends card id, fee,
 * amount in cents and the lowercased password, or opens a tip offering the largest amount the
 * balance covers. Card events reload data, and success posts an event and closes.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BankCardBean;
import com.selritra.yyhj.bean.account.PayBean;
import com.selritra.yyhj.module.mine.adapter.BankCardAdapter;
import com.selritra.yyhj.module.mine.presenter.AccountPresenter;
import com.selritra.yyhj.module.mine.view.WithdrawView;
import com.selritra.yyhj.util.BankUtils;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;
import java.util.List;

public class WithDrawActivity extends ZBaseActivity implements WithdrawView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cash_amount)
    TextView tv_cash_amount;//可提现金额
    @BindView(R.id.rel_card)
    RelativeLayout rel_card;
    @BindView(R.id.linear_have_cards)
    LinearLayout linear_have_cards;
    @BindView(R.id.linear_no_cards)
    LinearLayout linear_no_cards;
    @BindView(R.id.linear_all)
    LinearLayout linear_all;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;//银行卡图标
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;//银行卡名字
    @BindView(R.id.tv_card_code)
    TextView tv_card_code;//银行卡号
    @BindView(R.id.tv_add_card)
    TextView tv_add_card;//添加银行卡
    @BindView(R.id.edit_cash_amount)
    EditText edit_cash_amount;//提现金额输入框
    @BindView(R.id.tv_charge)
    TextView tv_charge;//提现费用提示框
    @BindView(R.id.tv_set_pay_psd)
    TextView tv_set_pay_psd;//去设置支付密码
    @BindView(R.id.tv_forget_psd)
    TextView tv_forget_psd;//忘记支付密码
    @BindView(R.id.edit_psd)
    EditText edit_psd;//支付密码输入框
    @BindView(R.id.linear_no_pay_psd)
    LinearLayout linear_no_pay_psd;//没有设置支付密码的提示
    @BindView(R.id.tv_submit)
    TextView tv_submit;//提交

    /**
     * Balance in cents, taken from the extra "cashAmount" and clamped to zero when negative. Every
     * limit check compares the typed yuan amount times 100 against it.
     */
    private Long cashAmount;
    private List<BankCardBean> bankCards = new ArrayList<>();
    /**
     * Card id sent with a withdrawal. Only selectCard writes it, so it stays 0 until a list with
     * at least one card arrives.
     */
    private int selectedCardId;
    private int feeDenominator;/* 提现费用的分母 */
    private int feeMolecule;/* 提现费用的分子 */

    /**
     * Holds whichever popup was shown last. Every dismiss callback null-checks this field and
     * dismisses that popup.
     */
    private CommonPopup popupWindow;//底部银行卡选择 提现提示 一起
    /**
     * Fee in cents for the last amount passed to showChargeFee. Submit adds it to the typed
     * amount, and the tip subtracts it from the balance.
     */
    private int chargeFee;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(getString(R.string.submit_withdraw));
        //从上个页面获取可提现金额
        cashAmount = getIntent().getLongExtra("cashAmount", 0);

        // A negative extra becomes 0, so with no balance the watcher trims away any positive
        // amount the user types.
        if (cashAmount < 0) {
            cashAmount = 0l;
        }

        tv_cash_amount.setText(PriceFormatUtil.centsToYuanTwoDecimals(cashAmount));
    }

    @Override
    public void initData() {
        // Every listed view routes its clicks to onWidgetClick, which switches on the view id.
        iv_back.setOnClickListener(this);
        rel_card.setOnClickListener(this);
        tv_add_card.setOnClickListener(this);
        tv_set_pay_psd.setOnClickListener(this);
        tv_forget_psd.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        //edit_cash_amount监听
        edit_cash_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each correcting branch calls setText, which runs this watcher again on the shortened
            // text, so a correction passes through these checks once more.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //出现多个小数点时删掉最后输入的字符
                if (s.toString().trim().contains(".") && !s.toString().trim().matches("[^\\.]*\\.[^\\.]*")) {
                    // The pattern matches text with exactly one dot, so this branch runs for two
                    // or more dots. For example, "1.2." loses its last character to become "1.2",
                    // and the cursor moves to the end.
                    s = s.toString().subSequence(0, s.length() - 1);
                    edit_cash_amount.setText(s);
                    edit_cash_amount.setSelection(s.length());
                } else if (!TextUtils.isEmpty(s.toString()) && !s.toString().trim().equals(".") && Double.parseDouble(s.toString().trim()) * 100 > cashAmount) {//设置的金额不能超过可提现金额
                    if (Double.parseDouble(s.toString().trim()) * 100 > cashAmount) {
                        ToastUtil.show(WithDrawActivity.this, "提现金额输入不可超过可提现金额");
                    }
                    s = s.toString().subSequence(0, s.length() - 1);
                    edit_cash_amount.setText(s);
                    edit_cash_amount.setSelection(s.length());

                    if (s.toString().contains(".")) {
                        // The same two-decimal cut is applied to the text left after the
                        // over-balance trim.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            edit_cash_amount.setText(s);
                            edit_cash_amount.setSelection(s.length());
                        }
                    }
                } else {

                    //小数点后最多两位
                    if (s.toString().contains(".")) {
                        // The count of digits after the dot is length − 1 − dot index. "1.234"
                        // gives 5 − 1 − 1 = 3 > 2, so the text is cut at dot index + 3, giving
                        // "1.23".
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            edit_cash_amount.setText(s);
                            edit_cash_amount.setSelection(s.length());
                        }
                    }

                    //第一个为.
                    if (s.toString().trim().substring(0).equals(".")) {
                        // Text made of only "." becomes "0.", with the cursor placed after the
                        // dot.
                        s = "0" + s;
                        edit_cash_amount.setText(s);
                        edit_cash_amount.setSelection(2);
                    }

                    // A leading 0 may only be followed by a dot. "05" is reset to "0" and the
                    // method returns without updating the fee, while "0.5" passes.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            edit_cash_amount.setText(s.subSequence(0, 1));
                            edit_cash_amount.setSelection(1);
                            return;
                        }
                    }

                    // The fee is refreshed only for non-empty text that got past the checks above.
                    // Clearing the field leaves chargeFee at its last value.
                    if (!TextUtils.isEmpty(s.toString())) {
                        showChargeFee(s.toString().trim());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Starts three loads whose results arrive in showBankCards, showAccountMoney and showPayInfo,
     * or in their error callbacks. Each cast relies on createPresenter having supplied an
     * AccountPresenter.
     */
    @Override
    public void initListeners() {
        ((AccountPresenter) presenter).loadBankCards();//获取银行卡列表
        ((AccountPresenter) presenter).loadAccountMoney();//获取提现费率的分子 分母
        ((AccountPresenter) presenter).loadPayInfo();//获取支付密码设置信息
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_card:
                // The chooser opens only after at least one card has been loaded into bankCards.
                if (bankCards.size() > 0) {
                    showBankCardChoice();
                }
                break;
            case R.id.tv_add_card:
                navigateTo(AddCardActivity.class, false);
                break;
            case R.id.tv_forget_psd:
                // Both password links open PayPsdActivity. isSetPsd is true here and false for
                // tv_set_pay_psd.
                Intent intent = new Intent(this, PayPsdActivity.class);
                intent.putExtra("isSetPsd", true);
                startActivity(intent);
                break;
            case R.id.tv_set_pay_psd:
                Intent intent2 = new Intent(this, PayPsdActivity.class);
                intent2.putExtra("isSetPsd", false);
                startActivity(intent2);
                break;
            case R.id.tv_submit:
                // Checks run in order: amount present, amount above 0, password present, then
                // amount plus fee within the balance. Example: with balance 1000 cents, amount
                // "10.00" and fee 6, 1000 + 6 > 1000 opens the tip. Otherwise the amount is
                // rounded to cents, so 0.29 × 100 = 28.999… is sent as 29, and the password is
                // lowercased.
                if (TextUtils.isEmpty(edit_cash_amount.getText().toString())) {
                    ToastUtil.show(this, "请输入提现金额");
                } else if (Double.parseDouble(edit_cash_amount.getText().toString()) <= 0) {
                    ToastUtil.show(this, "提现金额不能为0");
                } else if (TextUtils.isEmpty(edit_psd.getText().toString())) {
                    ToastUtil.show(this, "请输入支付密码");
                } else if (Double.parseDouble(edit_cash_amount.getText().toString().trim()) * 100 + chargeFee > cashAmount) {
                    //余额不足以支付提现手续费提示
                    showWithdrawTip();
                } else {
                    //提现
                    ((AccountPresenter) presenter).submitWithdraw(selectedCardId, chargeFee, (int) Math.round(Double.parseDouble(edit_cash_amount.getText().toString()
                            .trim()) * 100), edit_psd.getText().toString().toLowerCase());
                }
                break;
        }
    }

    /**
     * createPresenter returns this object, and every AccountPresenter cast in this class depends
     * on it.
     */
    protected AccountPresenter newPresenter() {
        return new AccountPresenter();
    }

    /**
     * 提现提示框 - 剩余零钱不足以支付提现
     */
    private void showWithdrawTip() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_withdraw_tip, null);
        // This local tv_title is the popup's own title view. Inside this method it hides the
        // activity field of the same name.
        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
        // Example: with balance 1000 and fee 6, the text shows a fee of 0.06 and a maximum of 9.94
        // yuan.
        tv_title.setText("剩余零钱不足以支付提现手续费¥" + PriceFormatUtil.centsToYuanTwoDecimals(chargeFee) + ",当前最大可提现金额为¥" + PriceFormatUtil.centsToYuanTwoDecimals(cashAmount - chargeFee));

        // The tip is full-screen, undimmed and focusable, centred on the window through iv_back as
        // the anchor. It replaces whatever popupWindow held before.
        popupWindow = new CommonPopup.Builder(WithDrawActivity.this)
                .setView(contentView)
                .size(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(false)
                .setFocusable(true)
                .create()
                .showAtLocation(iv_back, Gravity.CENTER, 0, 0);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Confirm submits balance minus fee as the amount, keeping the fee computed for the typed
        // amount, so amount plus fee equals the balance: 994 + 6 = 1000. The entered password is
        // reused.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                //按当前最大可提现金额提现
                ((AccountPresenter) presenter).submitWithdraw(selectedCardId, chargeFee, (int) (cashAmount - chargeFee),
                        edit_psd.getText().toString().toLowerCase());
            }
        });
    }

    /**
     * 底部弹出银行卡选择
     */
    private void showBankCardChoice() {
        //处理popWindow 显示内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_bank_card_choice, null);
        //处理popWindow 显示内容
        handleListData(contentView);
        //创建并显示popWindow
        popupWindow = new CommonPopup.Builder(this)
                .setView(contentView)
                .size(RelativeLayout.LayoutParams.MATCH_PARENT, ToastUtil.dpToPx(this, 322))
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setFocusable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 处理popWindow 显示内容
     *
     * @param contentView
     */
    private void handleListData(View contentView) {
        // The adapter is built over the activity's own bankCards, the same list whose check flags
        // selectCard sets.
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_card);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BankCardAdapter adapter = new BankCardAdapter(bankCards);
        recyclerView.setAdapter(adapter);
        // Tapping a card first closes the popup, then marks that card and shows it in the banner.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                selectCard(position);
            }
        });

        // The close icon and the add-card row share this listener. Both dismiss the popup, and
        // only the add-card row also opens AddCardActivity.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                switch (view.getId()) {
                    case R.id.rel_add_new_card:
                        navigateTo(AddCardActivity.class, false);
                        break;
                }
            }
        };

        //关闭弹窗
        contentView.findViewById(R.id.iv_close).setOnClickListener(onClickListener);
        //新增银行卡
        contentView.findViewById(R.id.rel_add_new_card).setOnClickListener(onClickListener);
    }

    /**
     * 选择某张银行卡
     *
     * @param position
     */
    private void selectCard(int position) {
        // Afterwards exactly one card is checked, the one at position, and every other card is
        // unchecked.
        for (int i = 0; i < bankCards.size(); i++) {
            if (i == position) {
                bankCards.get(i).setCheck(true);
            } else {
                bankCards.get(i).setCheck(false);
            }
        }
        // position must be a valid index into bankCards. Callers pass 0 after a non-empty load, or
        // an adapter position.
        selectedCardId = bankCards.get(position).getCardId();
        //横幅银行卡图标 - 即选中的那一位
        Glide.with(this)
                .load(BankUtils.getBankIcon(bankCards.get(position).getBankName()))
                .placeholder(R.mipmap.ic_bank_card_default)
                .error(R.mipmap.ic_bank_card_default)
                .into(iv_bank);

        // Name and number are written only when non-empty, so a card lacking either keeps the
        // previous card's text on screen.
        if (!TextUtils.isEmpty(bankCards.get(position).getBankName())) {
            tv_bank_name.setText(bankCards.get(position).getBankName());//名字
        }
        if (!TextUtils.isEmpty(bankCards.get(position).getBankCardNumber())) {
            tv_card_code.setText(bankCards.get(position).getBankCardNumber());//卡号
        }
    }


    //收到设置支付密码成功  获取最新支付信息
    @Subscribe(tags = @Tag("PAY_PSD_CHANGE"), thread = EventThread.MAIN_THREAD)
    public void changePayPsd(String psd) {
        ((AccountPresenter) presenter).loadPayInfo();
    }

    //添加成功后重新获取银行卡列表
    @Subscribe(tags = @Tag("BANK_CARD_ADD_SUCC"), thread = EventThread.MAIN_THREAD)
    public void changeBankCard(String psd) {
        ((AccountPresenter) presenter).loadBankCards();
    }

    @Override
    public void showBankCards(List<BankCardBean> cards) {
        // The list is cleared and refilled in place, so the same list object is kept for any
        // chooser adapter built later.
        bankCards.clear();
        bankCards.addAll(cards);
        // linear_all becomes visible only once a card list has arrived.
        linear_all.setVisibility(View.VISIBLE);

        if (bankCards.size() > 0) {
            linear_have_cards.setVisibility(View.VISIBLE);
            linear_no_cards.setVisibility(View.GONE);

            //默认选中第一条卡
            selectCard(0);
        } else {
            // With no cards, the no-card layout shows, the default icon loads, and selectedCardId
            // keeps its previous value.
            linear_have_cards.setVisibility(View.GONE);
            linear_no_cards.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(R.mipmap.ic_bank_card_default)
                    .into(iv_bank);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    //提现费用的分子 分母
    @Override
    public void showAccountMoney(AccountMoney accountMoney) {
        // The fee ratio is stored as numerator over denominator. showChargeFee computes cents ×
        // feeMolecule / feeDenominator.
        feeDenominator = accountMoney.getCaseFeeDen();
        feeMolecule = accountMoney.getCaseFeeMol();

        // An amount typed before the ratio arrived gets its fee recomputed here.
        String amount = edit_cash_amount.getText().toString().trim();
        if (!TextUtils.isEmpty(amount)) {
            showChargeFee(amount);
        }
    }

    private void showChargeFee(String amount) {
        // The amount is rounded to cents first, then multiplied by the ratio as a double, and the
        // int cast truncates the result. With a 6/1000 ratio, "12.34" gives 1234 × 6 / 1000 =
        // 7.404, so 7 cents.
        chargeFee = (int) (Math.round(Double.parseDouble(amount) * 100) * (double) feeMolecule / feeDenominator);

        tv_charge.setText("¥" + PriceFormatUtil.centsToYuanTwoDecimals(chargeFee));
    }

    @Override
    public void showAccountError(int errorCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    @Override
    public void showPayInfo(PayBean payBean) {
        // Without a pay password the input is disabled, so submit stops at the missing-password
        // toast until a PAY_PSD_CHANGE event reloads this state.
        if (payBean.isSetPayPwd()) {
            tv_forget_psd.setVisibility(View.VISIBLE);
            linear_no_pay_psd.setVisibility(View.GONE);
            edit_psd.setEnabled(true);
            edit_psd.setHint("请输入支付密码");
        } else {
            tv_forget_psd.setVisibility(View.GONE);
            linear_no_pay_psd.setVisibility(View.VISIBLE);
            edit_psd.setEnabled(false);
            edit_psd.setHint("不可输入");
        }
    }

    @Override
    public void showPayError(int errorCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }

    @Override
    public void showSuccess() {
        ToastUtil.show(this, "提现成功");
        //提现成功
        RxBus.get().post("WITHDRAW_SUCC", "WITHDRAW_SUCC");
        finish();
    }

    @Override
    public void showSubmitError(int errorCode, String errorMsg) {
        ToastUtil.show(this, errorMsg);
    }
}
