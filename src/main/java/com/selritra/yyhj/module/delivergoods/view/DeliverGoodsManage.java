/*
 * Hosts the four delivery status tabs in a ViewPager, with a search panel above them that queries
 * orders by code. The tabs are DeliveGoodsFragment instances built from tabTitles, and the
 * selected tab index sets the status used by searches. Search results flow from
 * DeliverListPresenter into onDataLoaded, which fills this screen's own adapter and toggles the
 * empty hint. The footer's load-more asks for the page after the last one received, until the
 * response reports the last page. Leaving search mode hides the panel and clears the query and
 * results.
 */
package com.selritra.yyhj.module.delivergoods.view;

import android.app.Activity;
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
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.deliverygood.BaseListVo;
import com.selritra.yyhj.bean.deliverygood.ListVo;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.delivergoods.adapter.DeliverGoodsAdapter;
import com.selritra.yyhj.module.delivergoods.presenter.DeliverListPresenter;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 配送物流管理
 */

public class DeliverGoodsManage extends ZBaseActivity implements DeliverListView {

    @BindView(R.id.delive_goods_navigation_bar)
    NavigationLayout delive_goods_navigation_bar;
    @BindView(R.id.delive_goods_manage_viewpager)
    ViewPager delive_goods_manage_viewpager;
    /**
     * Status filter for searches. It starts empty, matching tab 0, and only onPageSelected changes
     * it.
     */
    private String status = "";
    /**
     * Order matters: index i here is the same index that onPageSelected maps to a status, and each
     * title is also passed to its fragment.
     */
    private String[] tabTitles = {"全部", "待发货", "配送中", "已签收"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.ll_contnt)
    LinearLayout ll_contnt;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;
    @BindView(R.id.refreshLayout_search)
    SmartRefreshLayout refreshLayout_search;
    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;
    private KeyboardVisibilityListener keyboardHelper;
    private String keyword;
    /**
     * True only while a footer load-more is pending. A new search sets it false, and onDataLoaded
     * passes it to the adapter.
     */
    private boolean loadingMore;
    private DeliverGoodsAdapter adapter;
    /**
     * Never reassigned, so every new keyword search asks for page 1.
     */
    private int pageNum = 1;
    private List<ListVo> goodsList = new ArrayList<>();
    /**
     * Copied from each response. Once it is true, load-more stops sending requests and only closes
     * the footer.
     */
    private boolean lastPage;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        tv_title.setText(activity.getString(R.string.delive_good_title));
        tv_right.setText(activity.getString(R.string.goods_tv_cancle));
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setHint("请输入订单编号搜索");
        // One fragment per title, in tab order.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(DeliveGoodsFragment.newInstance(tabTitles[i]));
        }
        delive_goods_manage_viewpager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // With four tabs, this limit keeps every page alive once created, so switching tabs does
        // not drop a fragment's loaded list.
        delive_goods_manage_viewpager.setOffscreenPageLimit(4);
        //设置头部tab属性
        delive_goods_navigation_bar.setViewPager(this, tabTitles, delive_goods_manage_viewpager, R.color.black, R.color.color_red_FA1919, 14, 14, 0, 30, true);
        delive_goods_navigation_bar.setNavLine(this, 2, R.color.color_red_FA1919, 0);

        // Watches the search field for the soft keyboard appearing; its listener is added in
        // initData.
        keyboardHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);
        refreshLayout_search.setRefreshFooter(new ClassicsFooter(activity));
        // Search results get their own adapter over goodsList, separate from the lists inside the
        // tab fragments.
        adapter = new DeliverGoodsAdapter(goodsList, (DeliverListPresenter) presenter);
        recycler_search.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recycler_search.setAdapter(adapter);
    }

    @Override
    public void initData() {
        tv_right.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);
        delive_goods_navigation_bar.setOnNaPageChangeListener(new NavigationLayout.NavigationPageListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Mirrors the title mapping in DeliveGoodsFragment: index 0 gives an empty status,
                // 1 gives "0", 2 gives "1" and 3 gives "2". This only changes the filter for the
                // next search; results already shown are not reloaded.
                if (i == 0) {
                    status = "";
                } else if (i == 1) {
                    status = "0";
                } else if (i == 2) {
                    status = "1";
                } else if (i == 3) {
                    status = "2";
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key. Any other action falls through and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    keyword = title_autoCompleteTextView.getText().toString().trim();
                    // A blank or whitespace-only entry only shows a toast and returns false, so
                    // the event is not consumed.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.show(activity, "请输入搜索关键字");
                    } else {
                        // Clearing this before the request makes onDataLoaded pass false to
                        // setData for a fresh search.
                        loadingMore=false;
                        ((DeliverListPresenter) presenter).loadList(status, pageNum, 10, keyword);
                        KeyboardVisibilityListener.hideKeyboard((Activity) activity);
                        return true;
                    }
                }
                return false;
            }
        });
        keyboardHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int i) {
                // Each time the keyboard appears, showKeyboard is called again with the content
                // view and the search field.
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity) activity);
            }

            @Override
            public void onKeyboardHidden() {
            }
        });
        refreshLayout_search.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Set before the lastPage check, so it stays true even when no request goes out;
                // the next fresh search resets it.
                loadingMore = true;
                if (!lastPage) {
                    // Continues from the page the server last returned. For example, if the last
                    // response carried pageNum 2, this asks for page 3 with the same status and
                    // keyword.
                    int nextPage = currentPage + 1;
                    ((DeliverListPresenter) presenter).loadList(status, nextPage, 10, keyword);
                } else {
                    // There is nothing more to fetch and onDataLoaded will not run, so the footer
                    // spinner is stopped here.
                    refreshLayout_search.finishLoadMore();
                }
            }

        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (checkPermission("310", true)) {
                // Indexes goodsList by row position; goodsList is the list this adapter was built
                // on.
                navigateTo(WuliuDetailActivity.class, false, "id", "" + goodsList.get(position).getId());
                }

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
                // Emptying the field, whether by typing or through resetSearch, clears the shown
                // results immediately.
                if (TextUtils.isEmpty(s)) {
                    goodsList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_delete:
                //清除输入框的文本
                title_autoCompleteTextView.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            // Enters search mode: hides the search icon and back button, shows the search bar with
            // a cancel label, and brings up the keyboard.
            case R.id.iv_right:
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);
                break;
            case R.id.tv_right:
                // The cancel label and a tap on the content area both leave search mode the same
                // way.
                resetSearch();
                break;
            case R.id.ll_contnt:
                resetSearch();
                break;
        }
    }

    /**
     * Restores the title bar, empties the query and results, and hides both the empty hint and the
     * keyboard. Setting the text to empty also fires afterTextChanged, which clears goodsList as
     * well.
     */
    private void resetSearch() {
        rl_search.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setText("");
        linear_empty.setVisibility(View.GONE);
        goodsList.clear();
        adapter.notifyDataSetChanged();
        ToastUtil.hideKeyboard(ll_contnt, (Activity) activity);
    }

    protected DeliverListPresenter newPresenter() {
        return new DeliverListPresenter();
    }


    /**
     * Called after a successful receipt confirmation made through the adapter's presenter; it only
     * shows a toast.
     */
    @Override
    public void showEmpty() {
        ToastUtil.show(activity, "提醒成功");
    }

    @Override
    public void showListError(int code, String msg) {
        ToastUtil.show(activity, msg);
    }

    /**
     * Uses the given page but always the current status and keyword, with a page size of 10.
     */
    @Override
    public void requestPage(int pageNum, int pageSize, boolean loadMore) {
        ((DeliverListPresenter) presenter).loadList(status, pageNum, 10, keyword);
    }

    /**
     * Page number from the last response, read by load-more. It is 1 before any search has
     * answered.
     */
    private int currentPage = 1;

    @Override
    public void onDataLoaded(BaseDataInfo dataInfo) {
        BaseListVo listVo = (BaseListVo) dataInfo;
        // Stops the footer spinner only when this reply answers a pending load-more.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        // Paging state comes from the response, not from the page that was requested.
        lastPage = listVo.isLastPage;
        currentPage = listVo.getPageNum();
        adapter.setData(listVo.getList(), loadingMore);
        // The empty hint is decided after setData runs, from goodsList, the list the adapter was
        // created with.
        if (goodsList.size() > 0) {
            linear_empty.setVisibility(View.GONE);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        // Closes a pending load-more so the footer can be pulled again, then shows the message as
        // a toast.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        ToastUtil.show(activity, msg);
    }

    @Override
    public void setLoadingVisible(boolean loadingVisible) {

    }

}
