/*
 * Lets the user switch the shop between two states, each shown by its own check icon. The stutas
 * extra decides which icon starts visible; any other value disables both rows. Tapping a row sets
 * status to 0 or 1 and passes it with the stored fields to ShopUpdatePresenter.updateShop. When
 * onComplete is called, the page closes and posts SHOP_UPDATE_SUCC on RxBus, which
 * ShopManageActivity listens for to reload the shop info.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.module.shopmanage.presenter.ShopUpdatePresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopManageView;
import com.selritra.yyhj.util.ToastUtil;

public class ShopStutasNormalActivity extends ZBaseActivity implements ShopManageView{
  	@BindView(R.id.iv_back)
  	ImageView iv_back;
  	
  	@BindView(R.id.iv_yidayang)
  	ImageView iv_yidayang;
  	
  	@BindView(R.id.iv_yunying)
  	ImageView iv_yunying;
  	
  	@BindView(R.id.rl_operator)
  	RelativeLayout rl_operator;
  	
  	@BindView(R.id.rl_shop_status)
  	RelativeLayout rl_shop_status;
  	
  	@BindView(R.id.tv_title)
  	TextView tv_title;
  	
  	/**
  	 * Passed to updateShop together with status on every tap.
  	 */
  	String shopId = "";
  	String shopName = "";
  	String shopAddress = "";
  	String shopPhone = "";
  	String shopContact = "";
  	String remark = "";
  	String extraInfo = "";
  	String ownerName = "";
  	/**
  	 * Holds the last chosen state, "0" or "1", which is sent as the status argument.
  	 */
  	String status = "";
  	
	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	protected ShopUpdatePresenter newPresenter() {
		return new ShopUpdatePresenter();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_shop_status;
	}
	

	@Override
	public void initViews(Bundle savedInstanceState, View viewRoot) {
		tv_title.setText("店铺状态");
		// The key must be spelled stutas. "0" shows iv_yunying, "1" shows iv_yidayang, and null or
		// "2" disables both rows.
		String stutas = getIntent().getStringExtra("stutas");
		if ("0".equals(stutas)) {
			iv_yunying.setVisibility(View.VISIBLE);
		} else if ("1".equals(stutas)) {
			iv_yidayang.setVisibility(View.VISIBLE);
		} else {
			// Disabled rows fire no clicks, so no update can be sent from an unknown starting
			// state.
			rl_operator.setEnabled(false);
			rl_shop_status.setEnabled(false);
		}
		
	}

	@Override
	public void initData() {
		iv_back.setOnClickListener(this);
		rl_operator.setOnClickListener(this);
		rl_shop_status.setOnClickListener(this);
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
		case R.id.rl_operator:
			// The icons swap before the request is sent, so the screen shows the new state even if
			// the update later fails.
			iv_yunying.setVisibility(View.VISIBLE);
			iv_yidayang.setVisibility(View.GONE);
			status = "0";
			((ShopUpdatePresenter)presenter).updateShop(shopId,ownerName,shopAddress,shopName,shopPhone,shopContact,status,remark,extraInfo);
			break;
		case R.id.rl_shop_status:
			iv_yidayang.setVisibility(View.VISIBLE);
			iv_yunying.setVisibility(View.GONE);
			status = "1";
			((ShopUpdatePresenter)presenter).updateShop(shopId,ownerName,shopAddress,shopName,shopPhone,shopContact,status,remark,extraInfo);
		default:
			break;
		}
		
	}

	@Override
	public void onSuccess() {
		
		
	}

	/**
	 * Load errors give no feedback on this page.
	 */
	@Override
	public void showError(int errorCode, String errorMessage) {
		
		
	}

	@Override
	public void onComplete() {
		
		// finish only marks the activity for closing, so the bus post below still runs and reaches
		// its subscribers.
		finish();
		//通知店铺信息刷新
		RxBus.get().post("SHOP_UPDATE_SUCC", "SHOP_UPDATE_SUCC");
	}

	@Override
	public void showSaveError(int errorCode, String errorMessage) {
		// An update failure shows the message, but the icons keep the state chosen in
		// onWidgetClick.
		ToastUtil.showToast(activity, errorMessage);
		
	}

}
