/*
 * Shows the auto-reply settings as two pager tabs, KeyWordFragment and NoKeyWordFragment, plus a
 * title-bar button for the overall auto-reply switch. Tapping the button calls loadSwitch on
 * SwitchPresenter. showSwitch, the SwitchView callback, receives a SwitchBean, stores its status
 * under "AUTO_REPLY_STATUS" in PrefsStore and updates the button. KeyWordFragment can report a
 * status through setKeySwitch, which updates the label and the stored value the same way but
 * without the toast or popup.
 */
package com.selritra.yyhj.module.im.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.im.SwitchBean;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.im.view.SwitchView;
import com.selritra.yyhj.module.im.fragment.KeyWordFragment;
import com.selritra.yyhj.module.im.fragment.NoKeyWordFragment;
import com.selritra.yyhj.module.im.reply.SwitchPresenter;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.selritra.yyhj.widget.NoScrollViewPager;
import com.selritra.yyhj.widget.popup.CommonPopup;

import java.util.ArrayList;

/**
 * 自动回复
 *
 */
public class AutoReplyActivity extends ZBaseActivity implements SwitchView, KeyWordFragment.KeySwitchListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.navigation_bar)
    NavigationLayout navigation_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    /**
     * Titles pair with fragments by index: the first title goes with KeyWordFragment and the
     * second with NoKeyWordFragment.
     */
    private String[] tabTitles = {"关键词回复", "非关键词回复"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CommonPopup popupWindow;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_reply;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {

        tv_title.setText(getString(R.string.auto_reply));
        // The button starts with "关闭" in black, the label used for status 1; showSwitch and
        // setKeySwitch change it to "打开" in blue for any other status.
        tv_right.setText("关闭");
        tv_right.setTextColor(Color.parseColor("#000000"));
        tv_right.setVisibility(View.VISIBLE);
        fragments.add(KeyWordFragment.newInstance());
        fragments.add(NoKeyWordFragment.onCancelCollectSuccess());
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        navigation_bar.setViewPager(this, tabTitles, viewPager, R.color.black, R.color.color_blue_4D7CFF, 14, 14, 0, 65, false);
        navigation_bar.setNavLine(this, 1, R.color.color_blue_4D7CFF, 0);
    }


    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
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
            case R.id.tv_right:
                ((SwitchPresenter) presenter).loadSwitch();
                break;
        }
    }

    /**
     * onWidgetClick casts presenter to SwitchPresenter, so newPresenter must keep returning that
     * type.
     */
    protected SwitchPresenter newPresenter() {
        return new SwitchPresenter();
    }

    private void showDisabledPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_auto_reply, null);
        TextView tipText = (TextView) popupView.findViewById(R.id.tv_tip);
        TextView sureText = (TextView) popupView.findViewById(R.id.tv_sure);
        tipText.setText("您已关闭自动回复");
        // The popup is kept in popupWindow so its sure button can dismiss it; touching outside
        // also closes it.
        popupWindow = new CommonPopup.Builder(this).setView(popupView)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setBgDarkAlpha(0.5f)
                .create()
                .showAtLocation(iv_back, Gravity.CENTER, 0, 0);
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void showSwitch(SwitchBean bean) {
        // The status is stored as a string, e.g. 1 becomes "1". Status 1 keeps "关闭" and shows a
        // toast; any other value shows "打开" and a centered popup.
        PrefsStore.getInstance(activity).putString("AUTO_REPLY_STATUS", bean.getStatus() + "");
        if (bean.getStatus() == 1) {
            tv_right.setText("关闭");
            tv_right.setTextColor(Color.parseColor("#000000"));
            ToastUtil.show(activity, "您已开启自动回复");
        } else {
            tv_right.setText("打开");
            tv_right.setTextColor(Color.parseColor("#4D7CFF"));
            showDisabledPopup();
        }

    }

    @Override
    public void showError(int i, String s) {

    }

    @Override
    public void setKeySwitch(int status) {
        // Uses the same label mapping as showSwitch, then stores the status string under the same
        // key.
        if (status == 1) {
            tv_right.setText("关闭");
            tv_right.setTextColor(Color.parseColor("#000000"));
        } else {
            tv_right.setText("打开");
            tv_right.setTextColor(Color.parseColor("#4D7CFF"));
        }
        PrefsStore.getInstance(activity).putString("AUTO_REPLY_STATUS", status + "");
    }

}
