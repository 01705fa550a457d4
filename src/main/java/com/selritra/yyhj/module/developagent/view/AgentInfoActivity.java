/*
 * Shows the details of one promotion link. The link id comes from the launching Intent's "id"
 * extra, and initListeners passes it to AgentListPresenter. showAgentInfo fills the text views
 * from an AgentListInfoBean, turning the cost, state and time codes into display text. The copy
 * button puts the displayed link on the clipboard, and activity results are passed on to the Umeng
 * share SDK.
 */
package com.selritra.yyhj.module.developagent.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.developagent.AgentListInfoBean;
import com.selritra.yyhj.module.developagent.presenter.AgentListPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AgentInfoActivity extends ZBaseActivity implements AgentInfoView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tuiguang_link)
    TextView tv_tuiguang_link;//推广链接
    @BindView(R.id.tv_effective_time)
    TextView tv_effective_time;//有效时间
    @BindView(R.id.tv_money)
    TextView tv_money;//推广费用
    @BindView(R.id.tv_link_state)
    TextView tv_link_state;//链接状态
    @BindView(R.id.tv_time)
    TextView tv_time;//创建时间
    @BindView(R.id.btn_copy)
    Button btn_copy;//复制
    @BindView(R.id.btn_tuiguang)
    Button btn_tuiguang;//推广
    /**
     * Taken from the "id" extra, so it is null when the extra is absent, and it is passed to
     * loadAgentInfo unchanged.
     */
    String agentId;

    @Override
    protected BasePresenter createPresenter() {
        return createAgentListPresenter();
    }

    /**
     * createPresenter delegates here so a subclass can swap the presenter, but initListeners casts
     * presenter to AgentListPresenter, so any override must still return that type.
     */
    protected AgentListPresenter createAgentListPresenter() {
        return new AgentListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("查看详情");
        // Must be set before initListeners runs, because that method sends agentId to the
        // presenter.
        agentId = getIntent().getStringExtra("id");

    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        btn_tuiguang.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
    }

    /**
     * Sends the link id read in initViews to the presenter to load this link's details.
     */
    @Override
    public void initListeners() {
        ((AgentListPresenter) presenter).loadAgentInfo(agentId);
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_copy:
                // The trimmed link text is copied exactly as shown, so before showAgentInfo has
                // run the layout's default text is what gets copied.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tv_tuiguang_link.getText().toString().trim());
                ToastUtil.showToast(activity, "复制成功");
                break;
            default:
                break;
        }
    }
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so a share started from this screen can
        // finish its callback flow; the super call keeps the base class's handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAgentInfo(AgentListInfoBean listInfoBean) {
        tv_tuiguang_link.setText(listInfoBean.getUrl());
        // Only the exact string "0" counts as free; "0.00" goes down the paid branch. Any other
        // value goes through Double.valueOf, which throws NumberFormatException for non-numeric
        // text and NullPointerException for null.
        if("0".equals(listInfoBean.getCost())){
            tv_money.setText("免费");
        }else{
              tv_money.setText("¥"+PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(listInfoBean.getCost())));
        }

        // Codes "0", "1" and "2" map to unused, used and expired; any other value leaves the
        // previous text in place.
        if("0".equals(listInfoBean.getState())){
          tv_link_state.setText("未使用");
        }else if("1".equals(listInfoBean.getState())){
            tv_link_state.setText("已使用");
       }else if("2".equals(listInfoBean.getState())){
        tv_link_state.setText("已失效");
        }
        tv_time.setText(listInfoBean.getCreateTime());
        //timeType:0 时间段 count 次数 -1 永久
        if(!TextUtils.isEmpty(listInfoBean.getTime())){
            if("-1".equals(listInfoBean.getTime())){
                tv_effective_time.setText("永久有效");
            }else if("0".equals(listInfoBean.getTime())){
                // Plain string concatenation, so a null start or end time prints as "null".
                tv_effective_time.setText(listInfoBean.getTakeEffectTime()+"至"+listInfoBean.getInvalidTime());
            }else{
                tv_effective_time.setText(listInfoBean.getTime()+"次有效");
            }
        }else{
            tv_effective_time.setText(listInfoBean.getTakeEffectTime()+"至"+listInfoBean.getInvalidTime());
        }
    }

    @Override
    public void showError(int code, String message) {
        ToastUtil.showToast(activity, message);
    }
}
