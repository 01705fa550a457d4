/*
 * Edits one day-count order setting chosen by the caller. The title, two description lines and the
 * current value arrive as Intent extras, and the value is shown without its "天" suffix. On submit
 * the input is checked against a range that depends on the title. Only the field for that title is
 * filled before all nine values go to presenter.saveCommonSetting; the others stay "". A
 * successful save posts an RxBus event tagged COMMON_SETTING_SUCC and closes the screen.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.CommonSettingVo;
import com.selritra.yyhj.module.shopmanage.presenter.CommonSettingPresenter;
import com.selritra.yyhj.module.shopmanage.view.CommonSettingView;
import com.selritra.yyhj.util.ToastUtil;

/*
商家设置：订单确认收货
       收货后退款
       申请退换货
       售罄商品下架
       确认收货评价
 */
public class CommonOrderSettingActivity extends ZBaseActivity<CommonSettingPresenter> implements CommonSettingView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_choice_day)
    EditText et_choice_day;
    @BindView(R.id.tv_dec_one)
    TextView tv_dec_one;
    @BindView(R.id.tv_dec_two)
    TextView tv_dec_two;
    @BindView(R.id.tv_common_order_sumbit)
    TextView tv_common_order_sumbit;

    /**
     * Copied from the Intent extras in initViews; title also picks the validation branch on
     * submit.
     */
    String title = "";
    String descriptionOne = "";
    String descriptionTwo = "";
    String dayText = "";
    /**
     * One string per saved setting, passed by position to saveCommonSetting; only the one matching
     * the current title is ever assigned, so a 收货后退款 screen sends refundAfterReceiptDays and empty
     * strings elsewhere.
     */
    String payCountdown = "";
    String reviewWindowDays = "";
    String shippingDays = "";
    String exchangeDays = "";
    String refundAfterReceiptDays = "";
    String offShelfDays = "";
    String returnApplyDays = "";
    String autoReceiveDays = "";
    String evaluateDays = "";


    @Override
    protected CommonSettingPresenter createPresenter() {
        return new CommonSettingPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_setting;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View fragmentRootView) {
        title = getIntent().getStringExtra("title");
        descriptionOne = getIntent().getStringExtra("one");
        descriptionTwo = getIntent().getStringExtra("two");
        dayText = getIntent().getStringExtra("textValue");
        // The caller passes the label text, such as "7天"; removing "天" leaves "7" for editing, and
        // the next line puts the cursor after it.
        et_choice_day.setText(dayText.replace("天",""));
        et_choice_day.setSelection(et_choice_day.getText().length());
        tv_title.setText(title);

        // For this setting both descriptions share tv_dec_one, the second in small gray HTML font;
        // tv_dec_two keeps its layout text.
        if ("申请退换货".equals(title)) {
            tv_dec_one.setText(Html.fromHtml(descriptionOne + "      <font color='#999999'><small>" + descriptionTwo + "</small></font>"));
        } else {
            tv_dec_one.setText(descriptionOne);
            tv_dec_two.setText(descriptionTwo);
        }
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_common_order_sumbit.setOnClickListener(this);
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
            case R.id.tv_common_order_sumbit:
                // title is fixed for the life of the screen, so the same branch runs on every tap.
                submitSetting(title);
                break;
        }
    }

    /**
     * 提交设置
     *
     * @param stringTxt 设置项目标题
     */
    private void submitSetting(String stringTxt) {
        // Each branch reads the trimmed input and returns early with a toast if it is empty or out
        // of range; otherwise it falls through to the shared save call. Ranges: 订单确认收货, 申请退换货 and
        // 确认收货评价 allow 7 to 30, 收货后退款 allows at most 7 with no lower bound, and 售罄商品下架 allows 1 to
        // 7. Example: entering 5 here shows the minimum toast and sends nothing.
        if ("订单确认收货".equals(stringTxt)) { //订单确认收货
            autoReceiveDays = et_choice_day.getText().toString().trim();
            if (TextUtils.isEmpty(autoReceiveDays)) {
                ToastUtil.showToast(activity, "请输入自动收货的时间");
                return;
            } else if (Integer.valueOf(autoReceiveDays) < 7) {
                ToastUtil.showToast(activity, "最少设置7天");
                return;
            } else if (Integer.valueOf(autoReceiveDays) > 30) {
                ToastUtil.showToast(activity, "最多设置30天");
                return;
            }
        } else if ("收货后退款".equals(stringTxt)) { //收货后退款
            refundAfterReceiptDays = et_choice_day.getText().toString().trim();
            if (TextUtils.isEmpty(refundAfterReceiptDays)) {
                ToastUtil.showToast(activity, "请输入收货后退款的时间");
                return;
            } else if (Integer.valueOf(refundAfterReceiptDays) > 7) {
                ToastUtil.showToast(activity, "最多设置7天");
                return;
            }

        } else if ("申请退换货".equals(stringTxt)) {//申请退换货
            returnApplyDays = et_choice_day.getText().toString().trim();
            if (TextUtils.isEmpty(returnApplyDays)) {
                ToastUtil.showToast(activity, "请输入退换货的时间");
                return;
            } else if (Integer.valueOf(returnApplyDays) < 7) {
                ToastUtil.showToast(activity, "最少设置7天");
                return;
            } else if (Integer.valueOf(returnApplyDays) > 30) {
                ToastUtil.showToast(activity, "最多设置30天");
                return;
            }
        } else if ("售罄商品下架".equals(stringTxt)) {//售罄商品下架
            offShelfDays = et_choice_day.getText().toString().trim();
            if (TextUtils.isEmpty(offShelfDays)) {
                ToastUtil.showToast(activity, "请输入售罄商品下架的时间");
                return;
            } else if (Integer.valueOf(offShelfDays) > 7) {
                ToastUtil.showToast(activity, "最多设置7天");
                return;
            } else if (Integer.valueOf(offShelfDays) < 1) {
                ToastUtil.showToast(activity, "最少设置1天");
                return;
            }

        } else if ("确认收货评价".equals(stringTxt)) {//确认收货评价
            evaluateDays = et_choice_day.getText().toString().trim();
            if (TextUtils.isEmpty(evaluateDays)) {
                ToastUtil.showToast(activity, "请输入确认收货评价的时间");
                return;
            } else if (Integer.valueOf(evaluateDays) < 7) {
                ToastUtil.showToast(activity, "最少设置7天");
                return;
            } else if (Integer.valueOf(evaluateDays) > 30) {
                ToastUtil.showToast(activity, "最多设置30天");
                return;
            }

        }
        // Reached when validation passes, or when the title matches no branch, in which case all
        // nine arguments are empty strings.
        presenter.saveCommonSetting(autoReceiveDays, payCountdown, refundAfterReceiptDays, returnApplyDays, shippingDays, reviewWindowDays, offShelfDays, exchangeDays, evaluateDays);
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(activity, "设置成功");
        // CommonSettingActivity.queryCommon is annotated for this tag and reloads the settings it
        // lists.
        RxBus.get().post("COMMON_SETTING_SUCC","COMMON_SETTING_SUCC");
        finish();
    }

    /**
     * This screen never loads settings, so the loaded value is ignored.
     */
    @Override
    public void showCommonSetting(CommonSettingVo commonSetting) {
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }

    /**
     * Unlike showError, this callback shows nothing on this screen.
     */
    @Override
    public void showSaveError(int errorCode, String errorMsg) {
    }

}
