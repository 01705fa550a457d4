/*
 * Shows the shop management hub: a header with the shop name, ID and logo, and rows that open the
 * sub-pages. createPresenter supplies a ShopInfoEditPresenter. Both initListeners and the
 * SHOP_UPDATE_SUCC bus handler ask it to load the shop info, which comes back through showShopInfo
 * or showError. Clicks on every registered row go to onWidgetClick, which routes by view ID.
 * Activity results are passed on to the Umeng share SDK.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.ShopInfo;
import com.selritra.yyhj.module.shopmanage.presenter.ShopInfoEditPresenter;
import com.selritra.yyhj.module.shopmanage.view.ShopDetailView;
import com.selritra.yyhj.util.StatusBarUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Acts as the ShopDetailView for its presenter, so the presenter's load results land in the
 * callbacks at the bottom of this class.
 */
public class ShopManageActivity extends ZBaseActivity implements ShopDetailView{
	
	@BindView(R.id.iv_back)
	ImageView iv_back;
	
	@BindView(R.id.iv_share)
	ImageView iv_share;
	
	//基本信息
	@BindView(R.id.tv_shop_manage_name)
	TextView tv_shop_name;
	@BindView(R.id.tv_shop_manage_id)
	TextView tv_shop_id;
	@BindView(R.id.iv_shop_icon)
	CircleImageView iv_shop_icon;
	@BindView(R.id.iv_user_level)
	ImageView iv_user_level;
	
	//支付方式
	@BindView(R.id.rl_pay)
	RelativeLayout rl_pay;
	//常用设置
	@BindView(R.id.rl_common_setting)
	RelativeLayout rl_common_setting;
	//认证
	@BindView(R.id.rl_premission)
	RelativeLayout rl_premission;
	//兑换管理
	@BindView(R.id.rl_address)
	RelativeLayout rl_address;
	/**
	 * Header container whose top margin initViews sets to the status bar height.
	 */
	@BindView(R.id.rel_shop_top)
	RelativeLayout rel_shop_top;
	@BindView(R.id.ll_shop)
	LinearLayout ll_shop;


	
	@Override
	protected BasePresenter createPresenter() {
		// Delegates to newPresenter, whose ShopInfoEditPresenter return type is what the casts in
		// initListeners and RefreshShopInfo rely on.
		return newPresenter();
	}

	@Override
	public int getLayoutId() {
		// The status bar mode is set here as a side effect of the layout lookup, so it runs
		// whenever the base class asks for the layout.
		StatusBarUtil.setStatusBarMode(this,true);
		return R.layout.activity_shop_manage;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View viewRoot) {
		//添加顶部距离
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(rel_shop_top.getLayoutParams());
		// The top margin equals the status bar height, so a 24px status bar gives a 24px margin
		// and the header starts just below it.
		layoutParams.setMargins(0, ToastUtil.getStatusBarHeight(this), 0, 0);
		rel_shop_top.setLayoutParams(layoutParams);
	}

	@Override
	public void initData() {
		// The activity itself handles every click; onWidgetClick tells the views apart by ID.
		iv_share.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		rl_pay.setOnClickListener(this);
		rl_common_setting.setOnClickListener(this);
		rl_premission.setOnClickListener(this);
		rl_address.setOnClickListener(this);
		iv_share.setOnClickListener(this);
		ll_shop.setOnClickListener(this);
		// This row has no bound field, so it is looked up directly; the layout must contain
		// rl_permission_setting or this call throws NullPointerException.
		findViewById(R.id.rl_permission_setting).setOnClickListener(this);
		
	}

	/**
	 * Starts the first shop-info load; the result arrives through showShopInfo or showError.
	 */
	@Override
	public void initListeners() {
		((ShopInfoEditPresenter)presenter).loadShopInfo();
	}
	
	//接收店铺修改成功通知，刷新数据
	@Subscribe(
	        thread = EventThread.MAIN_THREAD,
	        tags = {@Tag(value = "SHOP_UPDATE_SUCC")}
	)
	public void RefreshShopInfo(final String res){
		((ShopInfoEditPresenter)presenter).loadShopInfo();
	}


	@Override
	public void onWidgetClick(View v) {
		// IDs not listed here fall to default and do nothing.
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		// Each guarded row opens its page only when checkPermission passes for the code given. The
		// exchange row (rl_address) and the permission row (rl_permission_setting) open with no check.
		case R.id.ll_shop:
			//判断是否有权限查看店铺详情
			if (checkPermission("389",true)) {
				navigateTo(ShopInfoActivity.class,false);	
			} 
			break;
		case R.id.rl_pay:
			//判断是否有权限查看支付方式页面
			if (checkPermission("395", true)) {
				navigateTo(PayMothedActivity.class,false);
			}
			break;
		case R.id.rl_common_setting:
			//判断是否有权限访问常用设置页面
			if (checkPermission("399", true)) {
				navigateTo(CommonSettingActivity.class,false);
			}
			break;
		case R.id.rl_premission:
			//判断是否有权限访问认证页面
			if (checkPermission("56", true)) {
				navigateTo(CertificationActivity.class,false);
			}
			break;
		case R.id.rl_address:
			//兑换管理
			navigateTo(ExchangeGoodsActivity.class,false);
			break;
		case R.id.rl_permission_setting:
			//权限设置
			navigateTo(PermissionSettingActivity.class,false);
			break;
		default:
			break;
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs after the base handling and hands every result to UMShareAPI, which the Umeng SDK
		// needs to finish share flows started from this activity.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every callback is empty, so starting, finishing, failing or cancelling a share shows nothing
     * to the user.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
	
	/**
	 * Factory used by createPresenter.
	 */
	protected ShopInfoEditPresenter newPresenter() {
		return new ShopInfoEditPresenter();
	}

	/**
	 * Nothing happens on success; loaded data appears through showShopInfo.
	 */
	@Override
	public void onSuccess() {
		
		
	}

	@Override
	public void showShopInfo(ShopInfo shopinfo) {
		// The ID gets a fixed label prefix, so ID 1024 reads 店铺ID:1024; a null shopinfo throws
		// NullPointerException here.
		tv_shop_id.setText("店铺ID:" + shopinfo.getId());
		tv_shop_name.setText(shopinfo.getName());
    	// Glide loads the logo URL asynchronously into the circular view, and the request is tied
    	// to this activity's lifecycle.
    	Glide.with(this).load(shopinfo.getLogoUrl()).into(iv_shop_icon);
		
	}
	@Override
	public void showError(int errorCode, String errorMessage) {
		// A failed load only shows the message as a toast, and the header keeps its previous text.
		ToastUtil.showToast(activity,errorMessage);	
		
	}
	/**
	 * Save errors give no feedback on this screen.
	 */
	@Override
	public void showSaveError(int errorCode, String errorMessage) {
		
	
	}
	

}
