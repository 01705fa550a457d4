/*
 * Shows the shop's payment methods (WeChat, Alipay, UnionPay) with one switch and one expandable
 * detail section each. On start it asks PayMethodPresenter for the switch states and the
 * availability flags, and binds each switch to its type code. showPayMethodInfo sets the switches,
 * and showPayMethodVo hides unavailable rows and shows an empty view when none remain. Each icon
 * tap flips its detail section through a per-method click counter. After a successful change the
 * switch states are reloaded; a save error closes the screen after a delay.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;
import com.selritra.yyhj.module.shopmanage.presenter.PayMethodPresenter;
import com.selritra.yyhj.module.shopmanage.view.PayMethodView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.SwitchButton;

/**
 * 支付方式界面
 */
public class PayMothedActivity extends ZBaseActivity implements PayMethodView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.weixing_toggle_btn)
    SwitchButton weixing_toggle_btn;
    @BindView(R.id.zhifubao_toggle_btn)
    SwitchButton zhifubao_toggle_btn;
    @BindView(R.id.bank_toggle_btn)
    SwitchButton bank_toggle_btn;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    @BindView(R.id.rl_weixi)
    RelativeLayout rl_weixi;
    @BindView(R.id.ll_yanlian)
    LinearLayout ll_yanlian;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.ll_weichat)
    LinearLayout ll_weichat;
    @BindView(R.id.iv_weichat_icon)
    ImageView iv_weichat_icon;
    @BindView(R.id.iv_bank_icon)
    ImageView iv_bank_icon;
    @BindView(R.id.iv_alipay_icon)
    ImageView iv_alipay_icon;
    @BindView(R.id.view_three)
    View view_three;
    @BindView(R.id.view_one)
    View view_one;
    @BindView(R.id.view_two)
    View view_two;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;

    /**
     * Tap counters whose parity decides whether each detail section is open: odd means shown, even
     * means hidden.
     */
    int wechatClicks = 0;
    int bankClicks = 0;
    int alipayClicks = 0;


    /**
     * Type codes passed to bindSwitchListener to tell the presenter which method a switch
     * controls.
     */
    public static final String WECHAT_TYPE = "1";   //微信
    public static final String ALIPAY_TYPE = "0";   //支付宝
    public static final String BANK_TYPE = "2";      //银联

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_mothed;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        tv_title.setText(activity.getString(R.string.pay_mothed_title));

    }

    @Override
    public void initData() {
        // A view keeps only its last click listener, so the anonymous listeners set below replace
        // these for the three icons, and onWidgetClick only ever receives iv_back.
        iv_back.setOnClickListener(this);
        iv_weichat_icon.setOnClickListener(this);
        iv_bank_icon.setOnClickListener(this);
        iv_alipay_icon.setOnClickListener(this);
        iv_weichat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap makes the count 1 (odd), which shows the section with the open
                // icon; a second tap makes it 2 (even), which hides it with the close icon. The
                // background is cleared so only the image resource shows.
                wechatClicks++;
                iv_weichat_icon.setBackgroundResource(0);
                if (wechatClicks % 2 == 0) {
                    ll_weichat.setVisibility(View.GONE);
                    iv_weichat_icon.setImageResource(R.mipmap.icon_close);

                } else {
                    ll_weichat.setVisibility(View.VISIBLE);
                    iv_weichat_icon.setImageResource(R.mipmap.icon_open_one);
                }
            }
        });
        iv_bank_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parity toggle as the WeChat icon, applied to the UnionPay section.
                bankClicks++;
                iv_bank_icon.setBackgroundResource(0);
                if (bankClicks % 2 == 0) {
                    ll_yanlian.setVisibility(View.GONE);
                    iv_bank_icon.setImageResource(R.mipmap.icon_close);

                } else {
                    ll_yanlian.setVisibility(View.VISIBLE);
                    iv_bank_icon.setImageResource(R.mipmap.icon_open_one);

                }
            }
        });
        iv_alipay_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parity toggle as the WeChat icon, applied to the Alipay section.
                alipayClicks++;
                iv_alipay_icon.setBackgroundResource(0);
                if (alipayClicks % 2 == 0) {
                    ll_alipay.setVisibility(View.GONE);
                    iv_alipay_icon.setImageResource(R.mipmap.icon_close);

                } else {
                    ll_alipay.setVisibility(View.VISIBLE);
                    iv_alipay_icon.setImageResource(R.mipmap.icon_open_one);
                }
            }
        });

    }

    /**
     * Two loads are issued, switch states and availability, and they answer through separate
     * callbacks in whatever order they return.
     */
    @Override
    public void initListeners() {
        ((PayMethodPresenter) presenter).loadPayMethod();
        ((PayMethodPresenter) presenter).loadPayMethodVo();

        ((PayMethodPresenter) presenter).bindSwitchListener(weixing_toggle_btn, WECHAT_TYPE);
        ((PayMethodPresenter) presenter).bindSwitchListener(zhifubao_toggle_btn, ALIPAY_TYPE);
        ((PayMethodPresenter) presenter).bindSwitchListener(bank_toggle_btn, BANK_TYPE);
    }


    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;


        }
    }


    protected PayMethodPresenter newPresenter() {
        return new PayMethodPresenter();
    }

    /**
     * Each flag from the server is applied to its matching switch by the presenter.
     */
    @Override
    public void showPayMethodInfo(PayMothedInfo t) {//界面元素显示

        ((PayMethodPresenter) presenter).applySwitchState(t.getPayAli(), zhifubao_toggle_btn);
        ((PayMethodPresenter) presenter).applySwitchState(t.getPayUnion(), bank_toggle_btn);
        ((PayMethodPresenter) presenter).applySwitchState(t.getPayWx(), weixing_toggle_btn);
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Re-fetches the switch states after a change so the switches match the server.
     */
    @Override
    public void onSuccess() {


        ((PayMethodPresenter) presenter).loadPayMethod();

    }

    @Override
    public void showSaveError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
        // The Handler is created on the main thread, so finish runs there 1000 ms after the toast
        // appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void showPayMethodVo(PayMothedVo t) {
        // A flag of 0 hides that method's row and its separator; any other value shows them.
        int ali = t.getAli();
        int union = t.getUnion();
        int wx = t.getWx();

        if (ali == 0) {//隐藏支付宝
            rl_alipay.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
        }else{
            rl_alipay.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.VISIBLE);
        }

        if (union == 0) {//隐藏银联
            rl_bank.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        }else{
            rl_bank.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.VISIBLE);
        }
        if (wx == 0) {//隐藏微信
            rl_weixi.setVisibility(View.GONE);
            view_one.setVisibility(View.GONE);
        }else{
            rl_weixi.setVisibility(View.VISIBLE);
            view_one.setVisibility(View.VISIBLE);
        }

        // isShown is true only if the view and all its ancestors are visible and attached. For
        // example, if ali, union and wx are all 0, all three rows are gone and the empty view
        // appears; otherwise it is hidden.
        if(!rl_alipay.isShown()&&!rl_weixi.isShown()&&!rl_bank.isShown()){

            linear_empty_view.setVisibility(View.VISIBLE);
        }else {

            linear_empty_view.setVisibility(View.GONE);

        }


    }

    @Override
    public void showDeleteError(int code, String msg) {
        // Delete failures are only shown as a toast.
        ToastUtil.showToast(activity, msg);

    }

}
