/*
 * Shows a fixed shop-status page titled 店铺状态 with no presenter; both the back icon and the status
 * text close the screen.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;

public class ShopStutasBlacklistActivity extends ZBaseActivity {
  	@BindView(R.id.iv_back)
  	ImageView iv_back;
  	
  	@BindView(R.id.tv_shop_status_black)
  	TextView tv_shop_status_black;
  	
  	@BindView(R.id.tv_title)
  	TextView tv_title;
	@Override
	protected BasePresenter createPresenter() {
		// No presenter is created, so nothing on this page may call through presenter.
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_shop_status_black;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View viewRoot) {
		tv_title.setText("店铺状态");
		
	}

	@Override
	public void initData() {
		iv_back.setOnClickListener(this);
		tv_shop_status_black.setOnClickListener(this);
	}

	@Override
	public void initListeners() {
		
	}
	
	@Override
	public void onWidgetClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_shop_status_black:
			// Tapping the status text closes the page, just as the back icon does.
			finish();
			break;

		default:
			break;
		}
		
	}

}
