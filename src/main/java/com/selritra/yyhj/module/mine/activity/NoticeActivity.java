/*
 * Lists the notice categories and opens the message list for the one tapped. NoticeTypePresenter
 * loads the categories, and showNoticeTypes copies them into the list the adapter already holds. A
 * CHANGE_MESSAGE_COUNT bus event, posted when a notice detail is shown, triggers the same load
 * again so the per-category counts are refreshed.
 */
package com.selritra.yyhj.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.notice.NoticeTypeBean;
import com.selritra.yyhj.module.mine.adapter.NoticeTypeAdapter;
import com.selritra.yyhj.module.mine.presenter.NoticeTypePresenter;
import com.selritra.yyhj.module.mine.view.NoticeTypeView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */

public class NoticeActivity extends ZBaseActivity implements NoticeTypeView {

	@BindView(R.id.iv_back)
	ImageView iv_back;

	@BindView(R.id.tv_title)
	TextView tv_title;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	private List<NoticeTypeBean> noticeList = new ArrayList<>();

	private NoticeTypeAdapter adapter;

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notice;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View rootView) {
		tv_title.setText(getString(R.string.notice_message));
		// The adapter is given noticeList itself, so updates must change this list in place rather
		// than replace it.
		adapter = new NoticeTypeAdapter(noticeList);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void initData() {
		iv_back.setOnClickListener(this);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent intent = new Intent(activity, NoticeListActivity.class);
				// The position indexes noticeList, which is the list the adapter shows; the
				// category's value travels as the noticeType extra.
				intent.putExtra("noticeType", noticeList.get(position).getValue());
				startActivity(intent);
			}
		});
	}


	/**
	 * Starts the category load; changeCount repeats the same call whenever a detail screen reports
	 * that a message was read.
	 */
	@Override
	public void initListeners() {
		((NoticeTypePresenter) presenter).loadNoticeTypes();
	}

	@Override
	public void onWidgetClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				NoticeActivity.this.finish();
				break;
		}
	}

	// 消息已读后刷新各类型的消息数量
	@Subscribe(tags = {@Tag("CHANGE_MESSAGE_COUNT")}, thread = EventThread.MAIN_THREAD)
	public void changeCount(String message) {
		((NoticeTypePresenter) presenter).loadNoticeTypes();
	}


	protected NoticeTypePresenter newPresenter() {
		return new NoticeTypePresenter();
	}

	@Override
	public void showNoticeTypes(List<NoticeTypeBean> list) {
		// Clear then add keeps the adapter's list reference valid; an empty reply leaves the list
		// empty.
		noticeList.clear();
		noticeList.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showError(int code, String msg) {
		ToastUtil.showToast(activity, msg);
	}
}
