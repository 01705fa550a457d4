/*
 * Screen for one order's details and logistics. initViews reads the order id from the intent, and
 * initListeners shows a loading state and asks DeliverDetailPresenter to load that order.
 * showDetail fills in the order number, status, product name, count, spec, price and image, then
 * inserts the logistics view into fl_content. The content container becomes visible only once a
 * non-null detail arrives. The remind button runs a permission check and then confirmReceipt, with
 * its result reported through showRemindSuccess or showRemindError.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.deliverygood.ListItemDetailVo;
import com.selritra.yyhj.bean.deliverygood.LogisticsVo;
import com.selritra.yyhj.module.delivergoods.presenter.DeliverDetailPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

import java.util.List;

/**
 * 订单物流详情
 */
public class WuliuDetailActivity extends ZBaseActivity implements WuliuDetailView{
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.linear_all)
    LinearLayout linear_all;

    //订单编号
    @BindView(R.id.tv_delive_goods_bainhao)
    TextView tv_delive_goods_bainhao;
    //订单状态
    @BindView(R.id.tv_delive_goods_status)
    TextView tv_delive_goods_status;
    @BindView(R.id.tv_goods_desc)
    TextView tv_goods_desc;
    @BindView(R.id.tv_goods_amount)
    TextView tv_goods_amount;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.iv_good_item)
    ImageView iv_good_item;

    //提醒发货
    @BindView(R.id.frame_empty)
    FrameLayout frame_empty;
    @BindView(R.id.tv_remind_send)
    TextView tv_remind_send;
    //物流情况
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    WuliuNoDatailView noWuliuView; //没有物流信息
    /**
     * Created on the first render that has logistics entries and reused on later renders.
     */
    DoubleWuliuDatailView doubleWuliuView; //有物流信息
    @BindView(R.id.tv_spec)
    TextView tv_spec;

    private ListItemDetailVo detailVo;
    /**
     * Holds "" until initViews replaces it with the intent extra.
     */
    String orderId = "";

    /**
     * Delegates to newDetailPresenter so a subclass can supply its own DeliverDetailPresenter,
     * which the click and load code cast the presenter to.
     */
    @Override protected BasePresenter createPresenter() { return newDetailPresenter(); }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wuliu_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View contentView) {
        // getStringExtra yields null when the intent carries no "id" extra.
        orderId = getIntent().getStringExtra("id");
        tv_title.setText(activity.getString(R.string.delive_good_logistics));
        tv_right.setText(activity.getString(R.string.goods_tv_cancle));
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        // The right-hand icon is given a background but kept hidden on this screen.
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The activity itself is the listener for both the back icon and the remind button.
        iv_back.setOnClickListener(this);
        tv_remind_send.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        // showLoading2 is paired with the hideLoading2 calls in showDetail and showError.
        showLoading2();
        ((DeliverDetailPresenter)presenter).loadDetail(orderId);
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_remind_send:
                // confirmReceipt is sent only when the permission check for "308" passes.
                if (checkPermission("308",true)){
                    ((DeliverDetailPresenter)presenter).confirmReceipt(orderId);
                }
                break;
        }
    }

    protected DeliverDetailPresenter newDetailPresenter(){
        return new DeliverDetailPresenter();
    }

    @Override
    public void showDetail(ListItemDetailVo detailVo) {
        hideLoading2();
        // A null detail still clears the loading state but leaves the content container hidden.
        if (detailVo!=null){
            this.detailVo = detailVo;
            if (!TextUtils.isEmpty(detailVo.getOrderCode())){
                tv_delive_goods_bainhao.setText("订单编号:"+detailVo.getOrderCode());
            }else{
                tv_delive_goods_bainhao.setText("订单编号:");
            }
            // getOrderStatusEnum must return non-null here, or this line throws.
            tv_delive_goods_status.setText(detailVo.getOrderStatusEnum().getShowText());
            // Status 0 shows frame_empty, with the remind button hidden when isAftersale is 1 (so
            // status 0 with isAftersale 1 shows the frame and no button). Statuses 1, 2 and 3 hide
            // the button, and any other status leaves both views as they were.
            if (detailVo.getOrderStatus() == 0){
                frame_empty.setVisibility(View.VISIBLE);
                if (detailVo.getIsAftersale() == 1){ //售后中不能提醒发货
                    tv_remind_send.setVisibility(View.GONE);
                }else{
                    tv_remind_send.setVisibility(View.VISIBLE);
                }
            }else if (detailVo.getOrderStatus() == 1){
                tv_remind_send.setVisibility(View.GONE);
            }else if (detailVo.getOrderStatus() == 2){
                tv_remind_send.setVisibility(View.GONE);
            }else if (detailVo.getOrderStatus() == 3){
                tv_remind_send.setVisibility(View.GONE);
            }
            setTextOrEmpty(tv_goods_desc,detailVo.getProductName());
            // The prefix keeps this from ever being empty: a count of 3 shows "x3".
            setTextOrEmpty(tv_goods_num,"x"+detailVo.getProductCount());
            setTextOrEmpty(tv_spec,detailVo.getProductSpec());
            // The price is formatted by PriceFormatUtil and prefixed with ¥.
            tv_goods_amount.setText("¥"+ PriceFormatUtil.centsToYuanTwoDecimals(detailVo.getProductPrice()));
            Glide.with(this).load(detailVo.getProductPic()).into(iv_good_item);

            renderWuliu(detailVo);

            // Shown last so the user never sees the fields before they are filled.
            linear_all.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 绘制物流信息
     */
    private void renderWuliu(ListItemDetailVo detailVo) {
        //先移除已有的物流视图
        fl_content.removeAllViews();

        // The list must be non-null; when it is empty, fl_content stays empty and keeps its
        // current visibility.
        List<LogisticsVo> logisticsList = detailVo.getOrderTracesResults();
        if(logisticsList.size() > 0){ //有物流信息
            fl_content.setVisibility(View.VISIBLE);
            if (doubleWuliuView == null){
                doubleWuliuView = new DoubleWuliuDatailView(activity,logisticsList);
            }
            // The cached tree is reused, so the removeAllViews call above is required; without it
            // a second addView would fail because the child already has a parent.
            fl_content.addView(doubleWuliuView.getSingWuliuDetailView());
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Ends the loading state started in initListeners before showing the message.
        hideLoading2();
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void showRemindSuccess() {
        // Remind callbacks leave the loading state alone because the remind click never shows it.
        ToastUtil.showToast(activity,"提醒成功");
    }

    @Override
    public void showRemindError(int code, String msg) {
        ToastUtil.showToast(activity,msg);
    }

    /**
     * Null or empty text sets "", so a value from an earlier render is cleared rather than kept.
     */
    private void setTextOrEmpty(TextView textV,String text){
        if(!TextUtils.isEmpty(text)){
            textV.setText(text);
        }else{
            textV.setText("");
        }
    }
}
