/*
 * Hosts the order list screen: five tabbed OrderFragment pages in a ViewPager, plus an
 * order-number search overlay whose results appear in recycler_search. The tab position and the
 * launching "curOrder" extra both map to an orderStatus code. That code picks the adapter for
 * search results: OrderSafeguardAdapter for "8", OrderListAdapter otherwise. Searches go to
 * OrderParentPresenter with page 1 and load-more asks for pageNum + 1, while showOrderParent
 * stores pageNum and isLastPage from each response before filling the chosen adapter. keyword,
 * orderStatus, isRefresh, pageNum and isLastPage are shared by the editor, tab, load-more and
 * result callbacks.
 */
package com.selritra.yyhj.module.mine.activity;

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

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.order.OrderListBean;
import com.selritra.yyhj.bean.order.OrderParentBean;
import com.selritra.yyhj.common.FragmentListAdapter;
import com.selritra.yyhj.module.mine.adapter.OrderListAdapter;
import com.selritra.yyhj.module.mine.adapter.OrderSafeguardAdapter;
import com.selritra.yyhj.module.mine.fragment.OrderFragment;
import com.selritra.yyhj.module.mine.presenter.OrderParentPresenter;
import com.selritra.yyhj.module.mine.view.OrderParentView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.OrderListConverter;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.NavigationLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表(主)
 */
public class OrderActivity extends ZBaseActivity implements OrderParentView {
    @BindView(R.id.linear_all)
    LinearLayout linear_all;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_title)
    View view_title;

    @BindView(R.id.navigation_bar)
    NavigationLayout navigation_bar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * The order of these labels fixes the position-to-status mapping used in initViews and
     * onPageSelected: 0 to "", 1 to "0", 2 to "1", 3 to "3", 4 to "8".
     */
    private String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "维权"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;
    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;
    @BindView(R.id.ll_contnt)
    LinearLayout ll_contnt;
    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;
    @BindView(R.id.refreshLayout_search)
    SmartRefreshLayout refreshLayout_search;

    private String currentOrder = "";//传递过来的状态

    private KeyboardVisibilityListener keyboardHelper;


    private OrderListAdapter orderAdapter;
    /**
     * Rows for OrderListAdapter; showOrderParent replaces this reference with a freshly converted
     * list on every non-"8" response, so later clears act on that newest list.
     */
    private List<Object> orders = new ArrayList<>();

    private OrderSafeguardAdapter orderListAdapter;
    /**
     * Backing list handed to OrderSafeguardAdapter; it is cleared directly when the search text is
     * emptied or the search is closed.
     */
    private List<OrderListBean> orderListItems = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Passed as the second argument of setData and updateData: false for page-1 searches from the
     * editor or a tab change, true for load-more requests.
     */
    private boolean isRefresh;
    private String orderStatus = "";
    /**
     * Gates load-more: while it is true, onLoadMore only closes the footer. It is set from each
     * response and forced to true on a tab change with no active query.
     */
    private boolean isLastPage = false;
    private String keyword;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText(getString(R.string.order_list));
        view_title.setVisibility(View.GONE);
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);

        title_autoCompleteTextView.setHint("请输入订单编号搜索");

        currentOrder = getIntent().getStringExtra("curOrder");
        // Falls back to the empty string so that the equals checks below never run on null.
        if (currentOrder == null){
            currentOrder = "";
        }

        keyboardHelper = new KeyboardVisibilityListener(title_autoCompleteTextView);

        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderFragment.newInstance(titles[i]));
        }
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // A limit of 5 keeps every other page alive from any of the five pages, so no tab fragment
        // is destroyed while swiping.
        viewPager.setOffscreenPageLimit(5);
        navigation_bar.setViewPager(this, titles, viewPager, R.color.black, R.color.color_red_FA1919,
                14, 14, 0, 16, false);
        navigation_bar.setNavLine(this, 1, R.color.color_red_FA1919, 0);



        refreshLayout_search.setRefreshFooter((RefreshFooter) new ClassicsFooter(activity));

        orderListAdapter = new OrderSafeguardAdapter(orderListItems);
        orderAdapter = new OrderListAdapter(activity, orders);
        recycler_search.setLayoutManager(new LinearLayoutManager(activity));


        // Example: "待收货" selects tab 3 and status "3"; "维权订单" selects tab 4, status "8" and the
        // safeguard adapter; any other value, including the empty default, selects tab 0 with an
        // empty status.
        if (currentOrder.equals("待付款")) {
            orderStatus = "0";
            viewPager.setCurrentItem(1);
            recycler_search.setAdapter(orderAdapter);
        } else if (currentOrder.equals("待发货")) {
            orderStatus = "1";
            viewPager.setCurrentItem(2);
            recycler_search.setAdapter(orderAdapter);
        } else if (currentOrder.equals("待收货")) {
            orderStatus = "3";
            viewPager.setCurrentItem(3);
            recycler_search.setAdapter(orderAdapter);
        } else if (currentOrder.equals("维权订单")) {
            orderStatus = "8";
            viewPager.setCurrentItem(4);
            recycler_search.setAdapter(orderListAdapter);
        } else {
            orderStatus = "";
            viewPager.setCurrentItem(0);
            recycler_search.setAdapter(orderAdapter);
        }
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        linear_all.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);

        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers Enter presses that arrive without the search action id. A blank
                // keyword only shows a toast and returns false, leaving the event to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL){//点击搜索按键时触发
                    keyword = title_autoCompleteTextView.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)){
                        ToastUtil.showToast(activity, "请输入搜索关键字");
                    }else {
                        // A new query starts at page 1 with isRefresh false; keyword is kept so
                        // that load-more and tab changes can repeat it.
                        isRefresh = false;
                        ((OrderParentPresenter)presenter).loadOrderParents(orderStatus, 1, 10, keyword);
                        KeyboardVisibilityListener.hideKeyboard((Activity) activity);
                        return true;
                    }
                }

                return false;
            }
        });

        keyboardHelper.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity)activity);
            }

            @Override
            public void onKeyboardHidden() {

            }
        });

        navigation_bar.setOnNaPageChangeListener(new NavigationLayout.NavigationPageListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    orderStatus = "";
                }else if (position == 1){
                    orderStatus = "0";
                }else if (position == 2){
                    orderStatus = "1";
                }else if (position == 3){
                    orderStatus = "3";
                }else if (position == 4){
                    orderStatus = "8";
                }

                // Tab 4 is the only tab whose results go to the safeguard adapter, matching the
                // "8" branch in showOrderParent.
                if (position == 4){
                    recycler_search.setAdapter(orderListAdapter);
                }else {
                    recycler_search.setAdapter(orderAdapter);
                }

                // Paging belongs to the previous status, so an active query starts again at page 1.
                if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title_autoCompleteTextView.getText())){
                    isRefresh = false;
                    ((OrderParentPresenter)presenter).loadOrderParents(orderStatus, 1, 10, keyword);
                }else {
                    // With no active query there is nothing to page, so load-more stays blocked
                    // until a later search response resets the flag.
                    isLastPage = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        refreshLayout_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more results reach the adapters with isRefresh true; the next page is
                // pageNum + 1, where pageNum is the page the last response reported.
                isRefresh = true;
                if (!isLastPage){
                    ((OrderParentPresenter)presenter).loadOrderParents(orderStatus, pageNum + 1, 10, keyword);
                }else {
                    // No request is made on the last page, so the footer animation has to be
                    // closed here.
                    refreshLayout_search.finishLoadMore();
                }
            }
        });

        title_autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field, by typing or through the delete icon, clears both result
                // lists so that no stale results stay on screen.
                if (TextUtils.isEmpty(editable)){
                    orders.clear();
                    orderAdapter.updateData(orders, false);
                    orderListItems.clear();
                    orderListAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onWidgetClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // Switches the title bar into search mode: the search and back icons are hidden,
                // and the search box is shown with a cancel label in tv_right.
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showKeyboard(ll_contnt, title_autoCompleteTextView, (Activity)activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);
                break;
            case R.id.iv_title_delete:
                title_autoCompleteTextView.setText("");
                break;
            case R.id.ll_contnt:
                hideSearch();
                break;
            case R.id.tv_right:
                hideSearch();
                break;
        }
    }

    /**
     * Returns false for every touch, overriding the base class's answer for this screen.
     */
    @Override
    public boolean isTouchOutsideEditText(View view, MotionEvent ev){
        return false;
    }

    /**
     * Leaves search mode and resets the results. keyword itself is kept, but onPageSelected also
     * checks that the box has text, so a closed search is not rerun on a tab change.
     */
    private void hideSearch(){
        rl_search.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setText("");
        linear_empty.setVisibility(View.GONE);
        orders.clear();
        orderAdapter.updateData(orders, false);
        orderListItems.clear();
        orderListAdapter.notifyDataSetChanged();
        ToastUtil.hideKeyboard(ll_contnt, (Activity)activity);
    }


    protected OrderParentPresenter newPresenter() {
        return new OrderParentPresenter();
    }

    @Override
    public void showOrderParent(OrderParentBean OrderParent) {
        if (refreshLayout_search.isLoading())//主动调用关闭刷新
            refreshLayout_search.finishLoadMore();
        // Paging state comes from the response itself, so the next load-more continues from the
        // page most recently returned.
        isLastPage = OrderParent.isLastPage;
        pageNum = OrderParent.getPageNum();

        // Results go to the adapter that matches the current status, the same choice
        // onPageSelected makes when it sets recycler_search's adapter.
        if (orderStatus.equals("8")){
            orderListAdapter.setData(OrderParent.getList(), isRefresh);
        if (orderListItems.size() > 0) {
            linear_empty.setVisibility(View.GONE);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
        }
        }else {
            // For the other statuses the raw orders are turned into adapter items by
            // OrderListConverter, and orders now points at that new list.
            orders = OrderListConverter.convertOrderListToItems(OrderParent.getList());
        orderAdapter.updateData(orders, isRefresh);
        // Emptiness is read here from the adapter's item count, not from the orders list.
        if (orderAdapter.getItemCount() > 0) {
            linear_empty.setVisibility(View.GONE);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
        }
        }
    }

    @Override
    public void showError(int code, String message) {
        // A failed request also closes a pending load-more animation, since no result will arrive
        // to close it.
        if (refreshLayout_search.isLoading())
            refreshLayout_search.finishLoadMore();
        ToastUtil.showToast(activity, message);
    }

}
