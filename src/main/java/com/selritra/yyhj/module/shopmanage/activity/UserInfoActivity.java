/*
 * Lists the accounts of one shop, chosen by the id extra, and offers search and an add-account
 * entry. RoleListPresenter loads a page with size "10", and showRoleList puts the result into
 * roleList, which RoleListAdapter displays. The same unfiltered load runs again when
 * ADD_NEW_USER_SUCC arrives on the bus and after onSuccess. The title bar switches between normal
 * mode and a search box, and a keyboard listener shows or hides a cover view as the keyboard opens
 * and closes.
 */
package com.selritra.yyhj.module.shopmanage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.shop.BaseRoleListVo;
import com.selritra.yyhj.bean.shop.RoleListVo;
import com.selritra.yyhj.module.shopmanage.adapter.RoleListAdapter;
import com.selritra.yyhj.module.shopmanage.presenter.RoleListPresenter;
import com.selritra.yyhj.module.shopmanage.view.RoleListView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends ZBaseActivity implements RoleListView {

	@BindView(R.id.tv_title)
	TextView tv_title;
	
	@BindView(R.id.iv_right)
	ImageView iv_right;
	
	@BindView(R.id.rv_premission_role)
	RecyclerView rv_premission_role;
	
	@BindView(R.id.btn_add_new_account)
	TextView btn_add_new_account;
	
	@BindView(R.id.iv_back)
	ImageView iv_back;
	
	@BindView(R.id.rl_search)
	RelativeLayout rl_search;
	
	@BindView(R.id.view_cover)
	View view_cover;
	
	@BindView(R.id.title_autoCompleteTextView)
	EditText title_autoCompleteTextView;
	
	@BindView(R.id.iv_title_delete)
	ImageView iv_title_delete;
	
	@BindView(R.id.tv_right)
	TextView tv_right;
	
	/**
	 * Wraps roleList, so showRoleList only has to refill that list and notify the adapter.
	 */
	private RoleListAdapter roleAdapter;
	String pageTitle = "";
	String shopId = "";
	private KeyboardVisibilityListener keyboardHelper;
	/**
	 * Static, so every instance of this activity shares it. It is sent as text, so page 1 goes out
	 * as "1" beside the size "10".
	 */
	private static int pageIndex = 1;
	
	/**
	 * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
	 */
	private List<RoleListVo> roleList = new ArrayList<>();

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}
	
	protected RoleListPresenter newPresenter() {
		return new RoleListPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_user_info_detail;
	}

	@Override
	public void initViews(Bundle savedInstanceState, View viewRoot) {
		pageTitle = getIntent().getStringExtra("title");
		// getStringExtra gives null if the caller leaves out the id extra, and that value is
		// passed as-is to every load.
		shopId = getIntent().getStringExtra("id");
		tv_title.setText(pageTitle);
		iv_right.setVisibility(View.VISIBLE);
		// The right-hand icon becomes the button that opens search mode.
		iv_right.setBackgroundResource(R.mipmap.ic_order_search);
		title_autoCompleteTextView.setHint("请输入账号搜索");
		// Watches the search field; its show and hide listeners are added in initListeners.
		keyboardHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);
	}

	@Override
	public void initData() {
		tv_right.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		iv_right.setOnClickListener(this);
		iv_title_delete.setOnClickListener(this);
		btn_add_new_account.setOnClickListener(this);
	}
	
	//增加新用户成功时刷新用户列表
		@Subscribe(
		        thread = EventThread.MAIN_THREAD,
		        tags = {@Tag(value = "ADD_NEW_USER_SUCC")}
		)
		public void queryRoleList(final String res){
			((RoleListPresenter)presenter).loadRoleList(shopId, "", pageIndex+"", "10");
		}

	@Override
	public void initListeners() {
		((RoleListPresenter)presenter).loadRoleList(shopId, "", pageIndex+"", "10");
		roleAdapter = new RoleListAdapter(roleList,((RoleListPresenter)presenter),this);
		rv_premission_role.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
		rv_premission_role.setAdapter(roleAdapter);
		
		
		//输入法enter键添加搜索功能
		title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() 
        { 

             @Override 
             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) 
             { 
                 // IME_NULL is also accepted, which is the action ID an Enter key press delivers.
                 if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) 
                 { 
                     String searchTxt = title_autoCompleteTextView.getText().toString().trim();
                     // Empty or whitespace-only input shows a hint toast and returns false, so the
                     // event is not consumed.
                     if (TextUtils.isEmpty(searchTxt)) {
                    	 ToastUtil.showToast(activity,"请输入账号搜索");
						return false;
					}

                     // The search runs only while the hint still matches the text set in
                     // initViews; the event is consumed either way.
                     if ("请输入账号搜索".equals(title_autoCompleteTextView.getHint().toString().trim())) {
						((RoleListPresenter)presenter).loadRoleList(shopId, searchTxt, pageIndex+"", "10");
						ToastUtil.hideInputCover(view_cover,(Activity)activity);
					}
                         return true; 
                 } 
                 return false; 
             } 
        });
		//键盘弹起收起监听
		keyboardHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
			@Override
			public void onKeyboardShown(int keyboardHeight) {
				// The cover follows the keyboard: it is shown when the keyboard opens and hidden
				// when it closes.
				ToastUtil.showInputCover(view_cover,title_autoCompleteTextView,(Activity)activity);
			}

			@Override
			public void onKeyboardHidden() {
				ToastUtil.hideInputCover(view_cover,(Activity)activity);
			}
		});
	}

	@Override
	public void onWidgetClick(View v) {
		switch (v.getId()) {
		// Opening the add-account page needs permission code 71; without it, a not-authorized
		// toast appears. The page gets the extras title=one and id=shopId.
		case R.id.btn_add_new_account:
			//判断是否有新增账号权限
			if (ToastUtil.hasPermission(activity, "71", true)) {
				((RoleListPresenter)presenter).openActivity(this, AddNewUserActivity.class, false, "title", "one","id",shopId);
			} else {
				ToastUtil.showToast(activity, "您还没有授权!");
			}
			break;
		case R.id.iv_back:
			finish();
			break;
		case R.id.iv_right:
			// Enters search mode: the search box and a 取消 text replace the search icon and the
			// back arrow, and the cover is shown.
			iv_right.setVisibility(View.GONE);
			rl_search.setVisibility(View.VISIBLE);
			ToastUtil.showInputCover(view_cover,title_autoCompleteTextView,(Activity)activity);
			tv_right.setVisibility(View.VISIBLE);
			tv_right.setText("取消");
			iv_back.setVisibility(View.GONE);
			break;
		case R.id.iv_title_delete:
			// Clears only the text; no reload follows, so the list keeps the last results.
			title_autoCompleteTextView.setText("");
			break;
		case R.id.tv_right:
			// Leaves search mode by reversing the view swap; the list and the search text stay as
			// they were.
			rl_search.setVisibility(View.GONE);
			tv_right.setVisibility(View.GONE);
			iv_back.setVisibility(View.VISIBLE);
			iv_right.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		
	}

	@Override
	public void showRoleList(BaseRoleListVo roles) {
		// Each load replaces the list instead of adding to it; a null getList() makes addAll throw
		// NullPointerException.
		roleList.clear();
		roleList.addAll(roles.getList());
		roleAdapter.notifyDataSetChanged();
	}

	@Override
	public void showError(int errorCode, String errorMessage) {
		ToastUtil.showToast(activity,errorMessage);	
	}

	@Override
	public void onSuccess() {
		// Success here shows a cancellation toast and then reloads the unfiltered page.
		ToastUtil.showToast(activity,"注销成功");	
		((RoleListPresenter)presenter).loadRoleList(shopId, "", pageIndex+"", "10");
	}

	@Override
	public void showSaveError(int errorCode, String errorMessage) {
		ToastUtil.showToast(activity,errorMessage);	
	}
}
