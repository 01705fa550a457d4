/*
 * An Android screen that creates a promotion link for the shop whose id comes in the launching
 * intent. On start it asks the presenter for cost data. showAgentCost then fills in the link, the
 * cent limits and a suggested amount. The user picks one usage mode (unlimited, a start and end
 * time, or a number of uses) and picks free or a set amount. Times are chosen in a bottom popup
 * with a five-column picker. The start* and end* fields are shared by showTimePicker,
 * onValueSelected, the popup's confirm click and submitLink. submitLink validates the choices and
 * hands an amount in cents to presenter.saveAgentLink. reload then reports success, posts a bus
 * event and closes the screen.
 */
package com.selritra.yyhj.module.developagent.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.developagent.AgentCostBean;
import com.selritra.yyhj.module.developagent.presenter.AgentCostPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.popup.CommonPopup;
import com.selritra.yyhj.widget.nunberpicker.FivePickValueView;

import java.util.Calendar;

/**
 * Serves as the view for AgentCostPresenter through the AgentCostView callbacks, and as the
 * listener for the picker's column changes.
 */
public class AddNewLinkActivity extends ZBaseActivity<AgentCostPresenter> implements AgentCostView, FivePickValueView.OnSelectedChangeListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tuiguang_link)
    TextView tv_tuiguang_link;
    @BindView(R.id.ll_forever)
    LinearLayout ll_forever;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_chioce_start_time)
    LinearLayout ll_chioce_start_time;
    @BindView(R.id.tv_choice_start_time)
    TextView tv_choice_start_time;
    @BindView(R.id.ll_chioce_end_time)
    LinearLayout ll_chioce_end_time;
    @BindView(R.id.tv_choice_end_time)
    TextView tv_choice_end_time;
    @BindView(R.id.view_time)
    View view_time;
    @BindView(R.id.ll_number)
    LinearLayout ll_number;
    @BindView(R.id.ll_chice_number)
    LinearLayout ll_chice_number;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.ll_free)
    LinearLayout ll_free;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_set_money)
    LinearLayout ll_set_money;
    @BindView(R.id.et_set_money)
    EditText et_set_money;
    @BindView(R.id.view_set_money)
    View view_set_money;
    @BindView(R.id.view_time_two)
    View view_time_two;
    @BindView(R.id.btn_add_input_goods)
    Button btn_add_input_goods;
    @BindView(R.id.tv_set_postage)
    TextView tv_set_postage;
    @BindView(R.id.iv_forever)
    ImageView iv_forever;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.iv_number)
    ImageView iv_number;
    @BindView(R.id.iv_free)
    ImageView iv_free;
    @BindView(R.id.iv_set_money)
    ImageView iv_set_money;


    /**
     * Holds the popup from the latest showTimePicker call, so its confirm click can dismiss it.
     */
    CommonPopup popupWindow;
    /**
     * Holds the picker from the latest popup; onValueSelected swaps its day column when the year
     * or month changes.
     */
    FivePickValueView timePicker;
    /**
     * Working start values. Opening the start picker sets them to the current time, and each
     * picker change overwrites them. submitLink replaces them with the confirmed values before
     * comparing.
     */
    int startYear;
    int startMonth;
    int startDay;
    int startHour;
    int startMinute;
    /**
     * Working end values, kept the same way as the start group but set from the end picker.
     */
    int endYear;
    int endMonth;
    int endDay;
    int endHour;
    int endMinute;
    /**
     * Start and end fields as last confirmed. submitLink copies them back before validating.
     */
    int[] confirmedStart = new int[5];
    int[] confirmedEnd = new int[5];
    /**
     * Picks which group, start or end, onValueSelected writes into; showTimePicker sets it.
     */
    boolean isStartTime = false;
    /**
     * Amount in yuan as typed; it becomes cents only when passed to saveAgentLink.
     */
    String money = "0";
    String shopId;
    /**
     * Promotion link from showAgentCost, sent with the save request; it stays empty if the cost
     * data never arrived.
     */
    String url = "";
    /**
     * endTime and startTime are the strings sent to the server. An empty value means that time was
     * not confirmed, and submitLink then treats it as all zeros.
     */
    String endTime = "";
    String startTime = "";
    /**
     * useLimit is "-1" for unlimited (the initial mode), "" for time mode, or the typed count in
     * number mode.
     */
    String useLimit = "-1";
    boolean isNumberLimit = false;
    boolean isFree = false;
    /**
     * maxCost and minCost are cent limits kept as text. They stay empty until showAgentCost runs,
     * and submitLink reloads them if either is empty.
     */
    String maxCost = "";
    String minCost = "";

    @Override
    protected AgentCostPresenter createPresenter() {
        return new AgentCostPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_link;
    }

    @Override
    public void initViews(Bundle bundle, View view) {
        tv_title.setText("新增链接");
        shopId = getIntent().getStringExtra("shopId");
    }

    @Override
    public void initData() {
        // Sets this activity as the click listener of the back button, the submit button and each
        // option row; onWidgetClick handles these views by id.
        iv_back.setOnClickListener(this);
        btn_add_input_goods.setOnClickListener(this);
        ll_forever.setOnClickListener(this);
        ll_time.setOnClickListener(this);
        ll_chioce_start_time.setOnClickListener(this);
        ll_chioce_end_time.setOnClickListener(this);
        ll_number.setOnClickListener(this);
        ll_free.setOnClickListener(this);
        ll_money.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // Requests the cost data; the answer arrives through showAgentCost or one of the error
        // callbacks.
        presenter.loadAgentCost();
        et_set_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keep at most two digits after the decimal point
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // If there is no point, or the point is the first character, nothing is trimmed,
                // so ".555" stays as typed.
                if (posDot <= 0) return;
                // Example: "12.345" has posDot 2, and 6 - 2 - 1 = 3 decimals, so the character at
                // index 5 is deleted, leaving "12.34". Editing s re-enters afterTextChanged, so
                // longer pasted tails are cut one character per pass.
                if (!TextUtils.isEmpty(temp) && temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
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
            case R.id.btn_add_input_goods:
                submitLink();
                break;
            case R.id.ll_chioce_start_time:
                showTimePicker(true);
                break;
            case R.id.ll_chioce_end_time:
                showTimePicker(false);
                break;
            // Unlimited mode hides the time and count rows, clears both time strings and sets
            // useLimit back to "-1". Clearing the times lets the submit check see all zeros.
            case R.id.ll_forever:
                iv_time.setImageResource(R.mipmap.ic_unselect);
                iv_number.setImageResource(R.mipmap.ic_unselect);
                iv_forever.setImageResource(R.mipmap.ic_select);
                ll_chioce_start_time.setVisibility(View.GONE);
                ll_chioce_end_time.setVisibility(View.GONE);
                ll_chice_number.setVisibility(View.GONE);
                view_time.setVisibility(View.GONE);
                view_time_two.setVisibility(View.GONE);
                useLimit = "-1";
                endTime = "";
                startTime = "";
                isNumberLimit = false;
                break;
            // Time mode shows both time rows. Earlier confirmed time strings are kept, and
            // useLimit is sent empty.
            case R.id.ll_time:
                iv_time.setImageResource(R.mipmap.ic_select);
                iv_number.setImageResource(R.mipmap.ic_unselect);
                iv_forever.setImageResource(R.mipmap.ic_unselect);
                ll_chioce_start_time.setVisibility(View.VISIBLE);
                ll_chioce_end_time.setVisibility(View.VISIBLE);
                ll_chice_number.setVisibility(View.GONE);
                view_time.setVisibility(View.VISIBLE);
                view_time_two.setVisibility(View.VISIBLE);
                useLimit = "";
                isNumberLimit = false;
                break;
            // Count mode clears both times; useLimit is read from et_number only at submit.
            case R.id.ll_number:
                iv_time.setImageResource(R.mipmap.ic_unselect);
                iv_number.setImageResource(R.mipmap.ic_select);
                iv_forever.setImageResource(R.mipmap.ic_unselect);
                ll_chioce_start_time.setVisibility(View.GONE);
                ll_chioce_end_time.setVisibility(View.GONE);
                ll_chice_number.setVisibility(View.VISIBLE);
                view_time.setVisibility(View.GONE);
                view_time_two.setVisibility(View.GONE);
                endTime = "";
                startTime = "";
                isNumberLimit = true;
                break;
            // Free hides the amount row; submitLink then sends 0 and skips the limit checks.
            case R.id.ll_free:
                iv_free.setImageResource(R.mipmap.ic_select);
                iv_set_money.setImageResource(R.mipmap.ic_unselect);
                view_set_money.setVisibility(View.GONE);
                ll_set_money.setVisibility(View.GONE);
                isFree = true;
                break;
            // A set amount shows the amount row; submitLink reads and range-checks et_set_money.
            case R.id.ll_money:
                iv_free.setImageResource(R.mipmap.ic_unselect);
                iv_set_money.setImageResource(R.mipmap.ic_select);
                view_set_money.setVisibility(View.VISIBLE);
                ll_set_money.setVisibility(View.VISIBLE);
                isFree = false;
                break;
        }
    }

    /**
     * Opens a fresh picker popup each time. The chosen group of fields is reset to the current
     * time, even if a time was confirmed earlier. The confirm click turns the working fields into
     * the label text, the sent string and a confirmed snapshot.
     */
    private void showTimePicker(final boolean isStart) {
        isStartTime = isStart;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_add_link_time, null);
        timePicker = view.findViewById(R.id.dp_day);
        TextView tv_title = view.findViewById(R.id.tv_time);
        TextView tv_sumbit_time = view.findViewById(R.id.tv_sumbit_time);
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR); //获取年月日
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's months 1 to 12.
        final int month = calendar.get(Calendar.MONTH) + 1; //获取年月日
        final int day = calendar.get(Calendar.DAY_OF_MONTH); //获取年月日
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        if (isStart) {
            tv_title.setText(activity.getString(R.string.agent_link_start_time));
            startYear = year;
            startMonth = month;
            startDay = day;
            startHour = hour;
            startMinute = minute;
        } else {
            tv_title.setText(activity.getString(R.string.agent_link_end_time));
            endYear = year;
            endMonth = month;
            endDay = day;
            endHour = hour;
            endMinute = minute;
        }
        Integer[] Years31 = new Integer[50];
        Integer[] Months12 = new Integer[12];
        // Years run from the current year through the next 49. The day column is sized for the
        // current month at first; onValueSelected resizes it later.
        Integer[] Days31 = new Integer[ToastUtil.getDaysInMonth(year, month)];
        for (int i = 0; i < Years31.length; i++) {
            Years31[i] = year + i;
        }
        for (int i = 0; i < Months12.length; i++) {
            Months12[i] = i + 1;
        }
        for (int i = 0; i < Days31.length; i++) {
            Days31[i] = i + 1;
        }
        // Both branches store i, so hours are 0 to 23 and minutes 0 to 59.
        Integer[] Hours24 = new Integer[24];
        for (int i = 0; i < Hours24.length; i++) {
            if (i == 0) {
                Hours24[i] = i + 0;
            } else {
                Hours24[i] = i;
            }

        }
        Integer[] Minutes60 = new Integer[60];
        for (int i = 0; i < Minutes60.length; i++) {
            if (i == 0) {
                Minutes60[i] = i + 0;
            } else {
                Minutes60[i] = i;
            }
        }
        // Selects the current year, month, day, hour and minute, which match the values just
        // written into the working fields.
        timePicker.setValueData(Years31, Years31[0], Months12, month, Days31, day,
                Hours24, hour, Minutes60, minute);
        timePicker.setOnSelectedChangeListener(this);
        // Full-width popup with the background dimmed to half alpha, slid up from the bottom.
        // iv_back only supplies the window to attach to.
        popupWindow = new CommonPopup.Builder(this).setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBackgroundDarkAlpha(0.5f).setFocusable(true)
                .setAnimationStyle(R.style.AnimBottom)
                .create().showAtLocation(iv_back, Gravity.BOTTOM, 0, 0);
        tv_sumbit_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isStart) {
                    // Month and day are not padded, hours and minutes are padded to two digits,
                    // and seconds are always 00. Example: 3/7 at 9:05 reads ".../3/7  09:05:00" on
                    // screen and is sent with "-" separators and the same two spaces.
                    tv_choice_start_time.setText(startYear + "/" + startMonth + "/" + startDay + "  " + (startHour < 10 ? ("0" + startHour) : +startHour) + ":" + (startMinute < 10 ? ("0" + startMinute) : startMinute) + ":00");
                    startTime = startYear + "-" + startMonth + "-" + startDay + "  " + (startHour < 10 ? ("0" + startHour) : +startHour) + ":" + (startMinute < 10 ? ("0" + startMinute) : startMinute) + ":00";
                    // Snapshot of what was confirmed, so scrolling the picker later without
                    // confirming does not change what submitLink compares.
                    confirmedStart = new int[]{startYear, startMonth, startDay, startHour, startMinute};
                } else {
                    tv_choice_end_time.setText(endYear + "/" + endMonth + "/" + endDay + "  " + (endHour < 10 ? ("0" + endHour) : +endHour) + ":" + (endMinute < 10 ? ("0" + endMinute) : endMinute) + ":00");
                    endTime = endYear + "-" + endMonth + "-" + endDay + "  " + (endHour < 10 ? ("0" + endHour) : +endHour) + ":" + (endMinute < 10 ? ("0" + endMinute) : endMinute) + ":00";
                    confirmedEnd = new int[]{endYear, endMonth, endDay, endHour, endMinute};
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The five values are year, month, day, hour and minute, unboxed to int. The day column is
     * rebuilt for the selected year and month, for example 28 entries for month 2 of a non-leap
     * year, with o2 passed as the day to keep.
     */
    @Override
    public void onValueSelected(FivePickValueView fivePickValueView, Object o, Object o1, Object o2, Object o3, Object o4) {
        if (isStartTime) {
            startYear = ((int) o);
            startMonth = ((int) o1);
            Integer[] Days31 = new Integer[ToastUtil.getDaysInMonth(startYear, startMonth)];
            for (int i = 0; i < Days31.length; i++) {
                Days31[i] = i + 1;
            }
            if (timePicker != null) {
                timePicker.resetColumnData(o2, 2, Days31);
            }
            startDay = ((int) o2);
            startHour = ((int) o3);
            startMinute = ((int) o4);
        } else {
            endYear = ((int) o);
            endMonth = ((int) o1);
            Integer[] Days31 = new Integer[ToastUtil.getDaysInMonth(endYear, endMonth)];
            for (int i = 0; i < Days31.length; i++) {
                Days31[i] = i + 1;
            }
            if (timePicker != null) {
                timePicker.resetColumnData(o2, 2, Days31);
            }
            endDay = ((int) o2);
            endHour = ((int) o3);
            endMinute = ((int) o4);
        }
    }

    private void submitLink() {
        // Builds the registration link by appending shopId as the query value.
        String deCode = "http://www.store.example:80/#/register?decode=" + shopId;

        // The confirmed values of each sent time are copied back, since an unconfirmed picker may
        // have moved the fields; a time that is not sent counts as all 0.
        int[] start = TextUtils.isEmpty(startTime) ? new int[5] : confirmedStart;
        int[] end = TextUtils.isEmpty(endTime) ? new int[5] : confirmedEnd;
        startYear = start[0];
        startMonth = start[1];
        startDay = start[2];
        startHour = start[3];
        startMinute = start[4];
        endYear = end[0];
        endMonth = end[1];
        endDay = end[2];
        endHour = end[3];
        endMinute = end[4];
        // Compares year, month, day, hour and minute in turn; an equal start and end passes. If
        // neither time is sent, all fields are 0 and the check passes.
        if (startYear > endYear) {
            ToastUtil.showToast(activity, "生效时间不能大于结束时间");
            return;
        } else if (startYear == endYear) {
            if (startMonth > endMonth) {
                ToastUtil.showToast(activity, "生效时间不能大于结束时间");
                return;
            } else if (startMonth == endMonth) {
                if (startDay > endDay) {
                    ToastUtil.showToast(activity, "生效时间不能大于结束时间");
                    return;
                } else if (startDay == endDay) {
                    if (startHour > endHour) {
                        ToastUtil.showToast(activity, "生效时间不能大于结束时间");
                        return;
                    } else if (startHour == endHour) {
                        if (startMinute > endMinute) {
                            ToastUtil.showToast(activity, "生效时间不能大于结束时间");
                            return;
                        }
                    }
                }
            }
        }

        if (isNumberLimit) {
            useLimit = et_number.getText().toString().trim();
            // Rejects an empty count or a count below 1, so 0 is refused while 1 passes.
            if (TextUtils.isEmpty(useLimit) || Integer.valueOf(useLimit) < 1) {
                ToastUtil.showToast(activity, "使用次数最少一次");
                return;
            }
        }
        // The free option sends 0, and a leftover amount typed earlier is ignored.
        if (isFree) {
            money = "0";
        } else {
            money = et_set_money.getText().toString();
            if (TextUtils.isEmpty(money) || ".".equals(money)) {
                money = "0";
            }
            // The entered yuan are multiplied by 100 to compare with the cent limits. For
            // example, "12.5" gives 1250. An empty amount or a lone point counts as 0.
            if (TextUtils.isEmpty(maxCost) || TextUtils.isEmpty(minCost)) {
                presenter.loadAgentCost();
                return;
            }
            // Example: with minCost "100" and maxCost "50000", typing "0.99" gives 99, which is
            // below 100, so the minimum toast shows.
            if (Float.valueOf(money) * 100 > Float.valueOf(maxCost)) {
                ToastUtil.showToast(activity, "入驻资费不能超过最高资费金额");
                return;
            } else if (Float.valueOf(money) * 100 < Float.valueOf(minCost)) {
                ToastUtil.showToast(activity, "入驻资费不能低于最低资费金额");
                return;
            }
        }
        // amount is sent in cents
        presenter.saveAgentLink("" + Math.round(Double.valueOf(money) * 100), deCode, url, endTime, startTime, useLimit);
    }

    @Override
    public void showAgentCost(AgentCostBean agentCostBean) {
        tv_tuiguang_link.setText(agentCostBean.getUrl());
        url = agentCostBean.getUrl();
        minCost = agentCostBean.getMin();
        maxCost = agentCostBean.getMax();
        tv_set_postage.setText("(建议设定资费区间为¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(minCost)) + " - ¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(maxCost)) + ")");
        et_set_money.setText(PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(agentCostBean.getMoney())));
    }

    @Override
    public void showError(int errType, String errMsg) {
        ToastUtil.showToast(activity, errMsg);
    }

    @Override
    public void reload() {
        ToastUtil.showToast(activity, "新增链接成功");
        RxBus.get().post("ADD_NEW_LINK_SUCCESS", "ADD_NEW_LINK_SUCCESS");
        finish();
    }

    @Override
    public void showLoadError(int errType, String errMsg) {
        ToastUtil.showToast(activity, errMsg);
    }
}
