/*
 * Lists a shop's order settings and lets the owner open each one for editing. initListeners asks
 * the presenter for the current values, which arrive in showCommonSetting and fill the row labels.
 * The same load runs after a countdown save in onSuccess and when a COMMON_SETTING_SUCC event
 * reaches queryCommon. Tapping a day-based row opens CommonOrderSettingActivity with the row's
 * title, hints and current label. The pay countdown row opens a bottom popup with a
 * day/hour/minute picker; its choices reach shared fields through onSelectedChanged and are saved
 * as a count of seconds.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.module.shopmanage.presenter.CommonSettingPresenter;
import com.selritra.yyhj.module.shopmanage.view.CommonSettingView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.nunberpicker.PickValueView;

/**
 * 订单设置
 * <p/>
 * 支付倒计时
 * <p/>
 * 订单确认收货
 * <p/>
 * 收货后退款
 * <p/>
 * 申请退换货
 * <p/>
 * 售罄商品下架
 * <p/>
 * 确认收货评价
 */
public class CommonSettingActivity extends ZBaseActivity<CommonSettingPresenter> implements CommonSettingView, PickValueView.OnSelectedChangeListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_pay_coun_time)
    TextView tv_pay_coun_time;//支付倒计时时间

    @BindView(R.id.tv_order_comfirm_time)
    TextView tv_order_comfirm_time;//订单确认收货

    @BindView(R.id.tv_reteund_time)
    TextView tv_reteund_time;//收货后退款

    @BindView(R.id.tv_goods_xiajiang_time)
    TextView tv_goods_xiajiang_time;//售罄商品下架

    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;//申请退换货

    @BindView(R.id.tv_confirm_goods_evaluate)
    TextView tv_confirm_goods_evaluate;//确认收货评价

    @BindView(R.id.rl_pay_countdowm)
    RelativeLayout rl_pay_countdowm;//支付倒计时

    @BindView(R.id.rl_comfirm_order_goods)
    RelativeLayout rl_comfirm_order_goods;//订单确认收货

    @BindView(R.id.rl_tuikuang)
    RelativeLayout rl_tuikuang;//收货退款

    @BindView(R.id.rl_goods_xiajia)
    RelativeLayout rl_goods_xiajia;//售罄商品下架

    @BindView(R.id.rl_apply_tuihuo)
    RelativeLayout rl_apply_tuihuo;//申请退换货

    @BindView(R.id.rl_goods_evaluate)
    RelativeLayout rl_goods_evaluate;//确认收货评价


    //支付倒计时弹窗
    CommonPopup popupDialog;
    /**
     * These strings are never reassigned in this class; they only fill the non-countdown arguments
     * of the countdown save.
     */
    String descriptionOne = "";
    String descriptionTwo = "";
    String textValue = "";
    String countdownSecondsText = "";
    /**
     * countdownSeconds is recomputed only when settings load; the three int parts are set both by
     * loading and by picker changes, so the popup submit reads whichever set them last.
     */
    long countdownSeconds ;//支付倒计时
    int countdownDays ;
    int countdownHours ;
    int countdownMinutes;

    String reviewWindowDays = "";
    String shippingDays = "";
    String refundAfterReceiptDays = "";

    String exchangeDays = "";
    String offShelfDays = "";


    @Override
    protected CommonSettingPresenter createPresenter() {
        return new CommonSettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View fragmentRootView) {
        tv_title.setText(activity.getString(R.string.common_setting_title));
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        //支付倒计时
        rl_pay_countdowm.setOnClickListener(this);
        //订单确认收货
        rl_comfirm_order_goods.setOnClickListener(this);
        //收货后退款
        rl_tuikuang.setOnClickListener(this);
        //售罄商品下架
        rl_goods_xiajia.setOnClickListener(this);
        //申请退换货
        rl_apply_tuihuo.setOnClickListener(this);
        //确认收货评价
        rl_goods_evaluate.setOnClickListener(this);
    }

    /**
     * Posted by CommonOrderSettingActivity.onSuccess after a day setting is saved; the payload
     * string is ignored and the list is fetched again.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("COMMON_SETTING_SUCC")})
    public void queryCommon(String str) {
        presenter.loadCommonSetting();
    }

    @Override
    public void initListeners() {
        // First load of the settings when the screen starts; showCommonSetting handles the reply.
        presenter.loadCommonSetting();
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //支付倒计时：天-小时-分钟
            case R.id.rl_pay_countdowm:
                // The string is a permission code; the picker opens only when checkPermission
                // returns true.
                if (checkPermission("400", true)) {
                    showCountdownPicker();
                }
                break;
            //订单确认收货
            case R.id.rl_comfirm_order_goods:
                if (checkPermission("400", true)) {
                    // Arguments are the title, the two hint lines and the row's current label,
                    // such as "7天", which the editing screen strips to 7.
                    navigateToSetting("订单确认收货", "后自动收货", "(最少可设置7天)", tv_order_comfirm_time.getText().toString().trim(), CommonOrderSettingActivity.class, false);
                }
                break;
            //收货后退款
            case R.id.rl_tuikuang:
                if (checkPermission("400", true)) {
                    navigateToSetting("收货后退款", "后自动自动关闭退款/退货", "(最多可设置7天)", tv_reteund_time.getText().toString().trim(), CommonOrderSettingActivity.class, false);
                }
                break;
            //售罄商品下架
            case R.id.rl_goods_xiajia:
                if (checkPermission("400", true)) {
                    navigateToSetting("售罄商品下架", "后商品已售罄自动下架", "(最多可设置7天)", tv_goods_xiajiang_time.getText().toString().trim(), CommonOrderSettingActivity.class, false);
                }
                break;
            //申请退换货
            case R.id.rl_apply_tuihuo:
                // This row is checked with code "401" rather than "400", and the evaluation row
                // below opens with no check.
                if (checkPermission("401", true)) {
                    navigateToSetting("申请退换货", "后商家未处理，系统将自动同意", "(最多可设置不超过30天)", tv_apply_time.getText().toString().trim(), CommonOrderSettingActivity.class, false);
                }
                break;
            //确认收货评价
            case R.id.rl_goods_evaluate:
                navigateToSetting("确认收货评价", "后自动关闭商品评价功能", "(最多可设置30天)", tv_confirm_goods_evaluate.getText().toString().trim(), CommonOrderSettingActivity.class, false);
                break;
        }
    }

    /**
     * 选择支付倒计时
     */
    private void showCountdownPicker() {
        View view = (View) LayoutInflater.from(this).inflate(R.layout.pop_cuntdown_time, null);
        PickValueView dp_time = (PickValueView) view.findViewById(R.id.dp_day);
        TextView tv_sumbit_time = (TextView) view.findViewById(R.id.tv_sumbit_time);

        //天
        Integer[] ages = new Integer[4];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = i ;
        }
        //小时
        Integer[] hours = new Integer[24];
        for (int i = 0; i < hours.length; i++) {
            if(i == 0) {
                hours[i] = i+0 ;
            }else{
                hours[i] = i ;
            }
        }
        //分钟
        Integer[] minutes = new Integer[60];
        for (int i = 0; i < minutes.length; i++) {
            if(i == 0) {
                minutes[i] = i+0 ;
            }else{
                minutes[i] = i ;
            }
        }
        dp_time.setOnSelectedChangeListener(this);
        //不足一天时，天数选中第一项
        if(countdownSeconds < 24 * 3600) {
            dp_time.setValueData(ages, ages[0], hours, countdownHours, minutes, countdownMinutes);
        }else{
            dp_time.setValueData(ages, countdownDays, hours, countdownHours, minutes, countdownMinutes);
        }
        // Kept in popupDialog so the submit handler can dismiss it; shown at the bottom with
        // iv_back as the anchor view.
        popupDialog = new CommonPopup.Builder(this)
                .setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBackgroundDarkAlpha(0.5f)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create()
                .showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);

        tv_sumbit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three days is the ceiling: 3-0-0 passes, while 3-0-1 shows a toast and keeps the
                // popup open.
                if(countdownDays == 3){
                    if(countdownHours > 0 || countdownMinutes > 0) {
                        ToastUtil.showToast(activity, "支付倒计时最多可设置3天");
                        return;
                    }
                }
                // Converts to seconds: 1 day, 2 h and 30 min give 86400 + 7200 + 1800 = 95400,
                // sent as "95400"; 3 days give 259200.
                countdownSecondsText = countdownDays*24*3600+countdownHours*3600+countdownMinutes*60+"";
                // Only countdownSecondsText carries new data; the popup is dismissed as soon as
                // saveCommonSetting returns, without waiting for onSuccess.
                presenter.saveCommonSetting(refundAfterReceiptDays, descriptionOne, reviewWindowDays,
                        exchangeDays, textValue, descriptionTwo, shippingDays, countdownSecondsText, offShelfDays);
                popupDialog.dismiss();
            }
        });
    }

    @Override
    public void onSelectedChanged(PickValueView view, Object newVal, Object oldVal, Object target) {
        // The picker reports day, hour and minute as its three values in that order; they are
        // stored for the submit handler and for the next popup.
        countdownDays = (Integer) newVal;
        countdownHours = (Integer) oldVal;
        countdownMinutes = (Integer) target;
    }


    @Override
    public void onSuccess() {
        // After a save from this screen the list reloads, so the label shows the stored value.
        ToastUtil.showToast(activity, "支付倒计时设置成功");
        presenter.loadCommonSetting();
    }

    @Override
    public void showCommonSetting(CommonSettingVo commonSetting) {
        // Each day count gets "天" appended and "7天" as the default for setTextOrDefault; these
        // labels later go to the editing screen as its starting value.
        ToastUtil.setTextOrDefault(commonSetting.getConfirmOrderTime() + "天", tv_order_comfirm_time, "7天");
        ToastUtil.setTextOrDefault(commonSetting.getRefundTime() + "天", tv_reteund_time, "7天");
        ToastUtil.setTextOrDefault(commonSetting.getSellOutTime() + "天", tv_goods_xiajiang_time, "7天");
        ToastUtil.setTextOrDefault(commonSetting.getReturnOrderTime() + "天", tv_apply_time, "7天");
        ToastUtil.setTextOrDefault(commonSetting.getProductEvaluate() + "天", tv_confirm_goods_evaluate, "7天");

        //支付倒计时格式：天-小时-分钟
        String unpaidTime = commonSetting.getUnpaidTime();
        String[] ageString = unpaidTime.split("-");
        countdownDays = Integer.valueOf(ageString[0]);
        countdownHours = Integer.valueOf(ageString[1]);
        countdownMinutes = Integer.valueOf(ageString[2]);
        countdownSeconds = countdownDays*24*3600+countdownHours*3600+countdownMinutes*60;
        ToastUtil.setTextOrDefault((Integer.valueOf(ageString[0]) * 24 + Integer.valueOf(ageString[1])) + "小时" + Integer.valueOf(ageString[2]) + "分", tv_pay_coun_time, "24H");
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void showSaveError(int errorCode, String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    /**
     * 跳转设置页面
     *
     * @param title 设置项目
     * @param one   设置描述一
     * @param two   设置描述二
     * @param value 设置的值
     */
    private void navigateToSetting(String title, String one,
                                   String two, String value, Class clazz, boolean istitle) {
        // The extra keys title, one, two and textValue are the ones
        // CommonOrderSettingActivity.initViews reads.
        Intent intent = new Intent(this, clazz);
        intent.putExtra("title", title);
        intent.putExtra("one", one);
        intent.putExtra("two", two);
        intent.putExtra("textValue", value);
        startActivity(intent);
        // Every call here passes false, so this list stays in the back stack and shows again when
        // the editor finishes.
        if (istitle) finish();
        // Called after startActivity so it replaces that transition: the new screen slides in from
        // the right.
        overridePendingTransition(R.anim.slide_right_in, android.R.anim.slide_out_right);
    }
}
