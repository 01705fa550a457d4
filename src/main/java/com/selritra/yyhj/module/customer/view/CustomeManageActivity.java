/*
 * Hosts the customer-management screen: a title bar with a search mode, a ViewPager whose tabs
 * depend on the stored distributor level and on permissions, and a separate search-result list
 * with load-more. Member searches run through the delivergoods MemberListPresenter, and its
 * replies arrive in showMemberInfo or showError, which fill searchResults through searchAdapter.
 * The pageNum and isLastPage values from each reply drive the next load-more. A search made while
 * the lower-shop tab is showing is posted on RxBus instead. initViews must run before
 * initListeners, because the listeners use keyboardHelper and searchAdapter, which are created
 * there.
 */
package com.selritra.yyhj.module.customer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.member.BaseMemberInfo;
import com.selritra.yyhj.bean.member.MemberInfo;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.customer.adapter.MemberAdapter;
import com.selritra.yyhj.module.delivergoods.presenter.MemberListPresenter;
import com.selritra.yyhj.module.delivergoods.view.MemberInfoView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CustomeManageActivity extends ZBaseActivity implements MemberInfoView {
    /*标题栏布局
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;

    /*管理客户
     */
    @BindView(R.id.custom_navigat)
    NavigationLayout custom_navigat;
    @BindView(R.id.custom_navigat_viewpager)
    ViewPager custom_navigat_viewpager;
    /**
     * 用户管理和经销管理名字
     */
    private String[] tabTitles = {"用户管理", "经销管理"};
    /**
     * Holds zero, one or two pages chosen in initViews; it stays empty when no permission check
     * passes, and the searchType test guards against that.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private KeyboardVisibilityListener keyboardHelper;
    @BindView(R.id.ll_contnt)
    LinearLayout ll_contnt;
    /*搜索返回数据
     */
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    @BindView(R.id.refreshLayout_search)
    SmartRefreshLayout refreshLayout_search;
    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;
    private MemberAdapter searchAdapter;
    /**
     * The last submitted search text, reused by load-more so that later pages match the first one.
     */
    private String keyword;
    /**
     * False for a fresh search and true during load-more; showMemberInfo passes it to
     * searchAdapter.setData.
     */
    private boolean isLoadMore;



    @Override
    protected BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_costome_manage;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View v) {
        tv_title.setText(activity.getString(R.string.customer_tv_title));
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setHint("请输入用户账号或者昵称搜索");
        keyboardHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);
        // Level 2 gets at most the member tab; any other level can get both tabs, one of them, or
        // none.
        int disriPeLEVEL = PrefsStore.getInstance(this).getInt("DISTRIBUTOR_LEVEL");
        if(disriPeLEVEL == 2){
            if(checkPermission("329", false)){
                fragments.add(CustomFragment.newInstance());
                view_line.setVisibility(View.GONE);
                custom_navigat_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
                custom_navigat_viewpager.setOffscreenPageLimit(1);
                custom_navigat.setVisibility(View.GONE);
            }
        }else {
            // With both permissions there are two tabs, the navigation strip is tied to the pager
            // and given its line, and an offscreen limit of 2 keeps both fragments alive.
            if(checkPermission("337", false) && checkPermission("329", false)){
                fragments.add(CustomFragment.newInstance());
                fragments.add(LowManageFragment.newInstance());
                custom_navigat_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
                custom_navigat_viewpager.setOffscreenPageLimit(2);
                custom_navigat.setViewPager(this, tabTitles, custom_navigat_viewpager, R.color.black, R.color.common_blue, 15, 15, 0, 80, true);
                custom_navigat.setNavLine(this, 2, R.color.common_blue, 0);
            }else if(checkPermission("337", false)){
                // With only one permission there is a single page, so the divider and the
                // navigation strip are hidden because there is nothing to switch between.
                fragments.add(LowManageFragment.newInstance());
                view_line.setVisibility(View.GONE);
                custom_navigat_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
                custom_navigat_viewpager.setOffscreenPageLimit(1);
                custom_navigat.setVisibility(View.GONE);
            }else if(checkPermission("329", false)){
                // If no check passes, no adapter is set and the pager stays empty.
                fragments.add(CustomFragment.newInstance());
                view_line.setVisibility(View.GONE);
                custom_navigat_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
                custom_navigat_viewpager.setOffscreenPageLimit(0);
                custom_navigat.setVisibility(View.GONE);
            }
        }

        /*搜索
         */
        refreshLayout_search.setRefreshFooter(new ClassicsFooter(activity));
        // searchAdapter shares searchResults with the text watcher, hideSearch and the item click
        // listener.
        searchAdapter = new MemberAdapter(searchResults);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycler_search.setLayoutManager(layoutManager);
        recycler_search.setAdapter(searchAdapter);
    }

    @Override
    public void initData() {
        tv_right.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        /*搜索
         */
        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action id 0 (IME_ACTION_UNSPECIFIED) is accepted as well, so an Enter key press
                // that reports no specific action also starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    keyword = title_autoCompleteTextView.getText().toString().trim();
                    // The tab shown decides the search: the lower-shop tab searches shops (type 1).
                    searchType = !fragments.isEmpty() && fragments.get(custom_navigat_viewpager.getCurrentItem()) instanceof LowManageFragment ? 1 : 0;
                    // Example: with two tabs and the second one showing, getCurrentItem is 1 and
                    // that page is LowManageFragment, so searchType is 1 and the keyword goes to
                    // the bus. In a single-tab layout, the one page decides.
                    if(searchType == 0){
                        if (TextUtils.isEmpty(keyword)) {
                            ToastUtil.showToast(activity, "请输入用户账号或者昵称搜索");
                            // On an empty keyword, the action is reported as not handled after the
                            // toast.
                            return false;
                        }
                        // A new search starts at page 1 and replaces the list, so isLoadMore is
                        // cleared before the request.
                        isLoadMore = false;
                        ((MemberListPresenter)presenter).loadMembers(1, 10, keyword);
                        KeyboardVisibilityListener.hideKeyboard((Activity) activity);
                    }else if(searchType == 1){
                        if (TextUtils.isEmpty(keyword)) {
                            ToastUtil.showToast(activity, "请输入店铺ID或者店铺名称");
                            return false;
                        }
                        isLoadMore = false;
                        // The keyword is posted under the tag "AGEBTREARCH_SUCC"; this activity
                        // does not read the reply, and searchResults is left as it is.
                        RxBus.get().post("AGEBTREARCH_SUCC", keyword);
                        KeyboardVisibilityListener.hideKeyboard((Activity) activity);
                    }
                    // Returning true consumes the editor action once a search has been sent.
                    return true;
                }
                return false;
            }
        });
        title_autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field, whether by typing, by the delete icon or through hideSearch,
                // clears the result list at once.
                if (TextUtils.isEmpty(s)) {
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
        keyboardHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Each time the keyboard appears, showSoftInput is called again with the content
                // layout and the search field.
                ToastUtil.showSoftInput(ll_contnt,title_autoCompleteTextView, (Activity) activity);
            }

            @Override
            public void onKeyboardHidden() {

            }
        });
        /*加载更多数据
         */
        refreshLayout_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so that showMemberInfo passes true to setData for this
                // page.
                isLoadMore = true;
                // Example: after a reply with pageNum 2 and isLastPage false, this asks for page 3
                // with the saved keyword. Once a reply marks the last page, only the footer's
                // loading state is ended.
                if(!isLastPage){
                    ((MemberListPresenter)presenter).loadMembers(pageNum+1, 10, keyword);
                }else {
                    refreshLayout_search.finishLoadMore();
                }
            }
        });
        /*搜索返回数据的点击监听
         */
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same permission gate as the member list; the id comes from searchResults at
                // the tapped position.
                if(checkPermission("332", true)){
                    navigateTo(MemberInfoActivity.class,false,"id",searchResults.get(position).getId());
                }
            }
        });
    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                //弹出搜索布局
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showSoftInput(ll_contnt,title_autoCompleteTextView,(Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);
                break;
            case R.id.iv_title_delete:
                // Emptying the text also fires afterTextChanged, which clears the results.
                title_autoCompleteTextView.setText("");
                break;
            // Tapping the content area behaves the same as the cancel label.
            case R.id.ll_contnt:
            case R.id.tv_right:
                hideSearch();
                break;
        }
    }

    /**
     * Restores the normal title bar and drops every search result. The text reset also triggers
     * the watcher, so the list is cleared by both paths before the keyboard is hidden.
     */
    private void hideSearch() {
        rl_search.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        linear_empty.setVisibility(View.GONE);
        title_autoCompleteTextView.setText("");
        iv_right.setVisibility(View.VISIBLE);
        searchResults.clear();
        searchAdapter.notifyDataSetChanged();
        ToastUtil.hideSoftInput(ll_contnt,(Activity) activity);
    }

    @Override
    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Returns false for every view and every touch.
        return false;
    }

    /**
     * A protected factory so a subclass can supply another presenter; createPresenter delegates
     * here.
     */
    protected MemberListPresenter createSearchPresenter() {
        return new MemberListPresenter();
    }

    /**
     * Every callback is empty, so a share starting, succeeding, being cancelled or failing causes
     * no visible reaction here.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }
    };

    public UMShareListener getShareListener() {
        return shareListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that a share flow which went through another app gets its result back
        // inside UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * searchType 0 searches members locally; 1 broadcasts the keyword on the bus. It follows the
     * tab shown when a search starts.
     */
    int searchType = 0;
    /**
     * The page number from the latest reply, not from the request; load-more asks for one past it.
     */
    private int pageNum = 1;
    /**
     * Set from each reply; while it is true, load-more sends no request.
     */
    private boolean isLastPage = false;
    private List<MemberInfo> searchResults = new ArrayList<>();
    @Override
    public void showMemberInfo(BaseMemberInfo info) {
        // A reply that ends a load-more closes the footer's loading state before the list changes.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }

        isLastPage = info.isLastPage;
        pageNum = info.getPageNum();
        searchAdapter.setData(info.getList(),isLoadMore);

        // The empty view follows the size of searchResults after setData, so a search with no
        // matches shows linear_empty.
        if(searchResults.size() > 0){
            linear_empty.setVisibility(View.GONE);
        }else {
            linear_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Errors also end a pending load-more so the footer does not stay in its loading state,
        // and then the message is shown.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        ToastUtil.showToast(activity,msg);
    }
}
