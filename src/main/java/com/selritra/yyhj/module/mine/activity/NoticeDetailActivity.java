/*
 * Shows one notice whose id arrives as the messageId intent extra. NoticeListPresenter loads it,
 * and showNoticeList fills the title and date and puts the message body view into frame_webview.
 * It then posts CHANGE_MESSAGE_COUNT on the RxBus so NoticeActivity reloads its counts. onDestroy
 * drops the body view.
 */
package com.selritra.yyhj.module.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.notice.NoticeListBean;
import com.selritra.yyhj.module.market.activity.GoodsInfoDetailView;
import com.selritra.yyhj.module.mine.presenter.NoticeListPresenter;
import com.selritra.yyhj.module.mine.view.NoticeListView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知详情
 */

public class NoticeDetailActivity extends ZBaseActivity implements NoticeListView {


	@BindView(R.id.iv_back)
	ImageView iv_back;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.tv_message_title)
	TextView tv_message_title;

	@BindView(R.id.tv_create_user)
	TextView tv_create_user;
	@BindView(R.id.tv_create_date)
	TextView tv_create_date;

	@BindView(R.id.frame_webview)
	FrameLayout frame_webview;

	private List<String> messageTexts = new ArrayList<>();


	private String messageId;

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice_detail;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View rootView) {
		tv_title.setText(getString(R.string.notice_detail));
		// messageId must be read before initListeners starts the load; a missing extra gives null.
		messageId = getIntent().getStringExtra("messageId");
	}

	@Override
	public void initData() {
		iv_back.setOnClickListener(this);
	}


	@Override
	public void initListeners() {
		((NoticeListPresenter) presenter).loadNoticeList(messageId);
	}

	@Override
	public void onWidgetClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				NoticeDetailActivity.this.finish();
				break;
		}
	}


	protected NoticeListPresenter newPresenter() {
		return new NoticeListPresenter();
	}


	@Override
	public void showNoticeList(NoticeListBean bean) {
		setTextOrEmpty(tv_message_title, bean.getTitle());
		// The sender line is fixed text, not taken from the bean.
		tv_create_user.setText("样例商城客服部");
		setTextOrEmpty(tv_create_date, bean.getCreateTime());
		// Clearing first keeps repeated replies from stacking body views in the frame.
		frame_webview.removeAllViews();
		// The body view is built only on the first reply, so later replies reuse it with the first
		// reply's message texts.
		if (goodsDetailView == null) {
			goodsDetailView = new GoodsInfoDetailView(activity, bean.getMessageTexts());
		}
		frame_webview.addView(goodsDetailView.getGoodsDetailView());
		// 通知消息列表刷新消息数量
		RxBus.get().post("CHANGE_MESSAGE_COUNT", "CHANGE_MESSAGE_COUNT");

	}

	@Override
	public void showError(int code, String msg) {
		ToastUtil.showToast(activity, msg);
	}

	/**
	 * Null or empty text clears the view instead of leaving an earlier value.
	 */
	private void setTextOrEmpty(TextView textView, String text) {
		if (!TextUtils.isEmpty(text))
			textView.setText(text);
		else {
			textView.setText("");
		}
	}


	GoodsInfoDetailView goodsDetailView;

	@Override
	protected void onDestroy() {
		// The frame is emptied before super.onDestroy so it no longer holds the body view.
		if (goodsDetailView != null) {
			goodsDetailView = null;
		}
		frame_webview.removeAllViews();
		super.onDestroy();
	}
}
