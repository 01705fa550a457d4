/*
 * Shows the order rows for one supplier, given by the supplierId extra, as a paged list with a
 * header. It also offers a search overlay by order number with its own list, adapter and paging
 * state. Every presenter request carries supplierId. The main list pages through the base refresh
 * activity via requestPage and renderData, while search results arrive in showSupplierData, which
 * stores pageNum and isLastPage for the next load-more. Tapping an item child in either list opens
 * SupplierDataDetailActivity with that row's id as orderId.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.SupplierDataBean;
import com.selritra.yyhj.bean.SupplierDataListBean;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.home.adapter.SupplierDataAdapter;
import com.selritra.yyhj.module.home.presenter.SupplierDataPresenter;
import com.selritra.yyhj.module.home.view.SupplierDataListView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments fix the presenter and the bean passed to renderData; SupplierDataListView
 * supplies the search result and error callbacks.
 */
public class SupplierDataActivity extends BaseRefreshActivity<SupplierDataPresenter, SupplierDataBean> implements SupplierDataListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;

    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.ll_contnt)
    LinearLayout ll_contnt;

    @BindView(R.id.recycler_search)
    RecyclerView recycler_search;

    @BindView(R.id.refreshLayout_search)
    SmartRefreshLayout refreshLayout_search;

    @BindView(R.id.linear_empty)
    LinearLayout linear_empty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Created in initViews and used by initListeners, which must come later.
     */
    private KeyboardVisibilityListener keyboardWatcher;

    /**
     * listAdapter renders supplierDataList and searchAdapter renders searchList. Item clicks index
     * into the list that matches the adapter that was tapped.
     */
    private SupplierDataAdapter listAdapter;
    private SupplierDataAdapter searchAdapter;

    /**
     * Taken from the launching intent's "supplierId" extra; it is null when the extra is absent
     * and is passed unchanged to every presenter call.
     */
    private String supplierId;

    private List<SupplierDataListBean> supplierDataList = new ArrayList<>();
    private List<SupplierDataListBean> searchList = new ArrayList<>();

    /**
     * Holds the last submitted order number, trimmed. Load-more keeps using it even if the box is
     * edited later without searching.
     */
    private String keyword;

    /**
     * Holds the page number of the last search response. For example, after page 1 the next
     * load-more requests page 2.
     */
    private int pageNum = 1;
    /**
     * When it is true, load-more only stops the footer animation and makes no request.
     */
    private boolean isLastPage = false;
    /**
     * False for a new search and true for a next page. showSupplierData hands it to
     * searchAdapter.setData.
     */
    private boolean loadingMore = false;

    /**
     * Passes each main-list page from the base refresh flow on to appendList.
     */
    @Override
    protected void renderData(SupplierDataBean bean, boolean isReload) {
        appendList((SupplierDataBean) bean, isReload);
    }

    @Override
    protected SupplierDataPresenter createPresenter() {
        return new SupplierDataPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_data;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {

        tv_title.setText(getString(R.string.supplier_data));
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setHint("请输入订单编号搜索");

        // Read once here, so changing the intent afterwards does not affect the requests.
        supplierId = getIntent().getStringExtra("supplierId");

        keyboardWatcher = new KeyboardVisibilityListener(title_autoCompleteTextView);

        listAdapter = new SupplierDataAdapter(supplierDataList);

        // The page size of 10 matches the fixed size that requestPage and initData send. Load-more
        // is not triggered automatically at the list end.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        // Because it is inflated with a null parent, the header root's XML layout params are not
        // applied.
        View header = LayoutInflater.from(activity).inflate(R.layout.item_supplier_data_header, null);
        listAdapter.setHeaderView(header);
        // setHeaderAndEmpty(true) keeps the header row visible above the empty layout when there
        // are no rows.
        listAdapter.setEmptyView(R.layout.empty_view, refreshLayout);
        listAdapter.setHeaderAndEmpty(true);

        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(listAdapter);

        // Gives the search layout the footer that its load-more listener animates.
        refreshLayout_search.setRefreshFooter(new ClassicsFooter(activity));

        searchAdapter = new SupplierDataAdapter(searchList);
        recycler_search.setLayoutManager(new LinearLayoutManager(activity));
        recycler_search.setAdapter(searchAdapter);

    }

    @Override
    public void initListeners() {

        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);

        // position indexes supplierDataList, the list listAdapter was built on, and that row's id
        // goes to the detail screen as orderId.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SupplierDataActivity.this, SupplierDataDetailActivity.class);
                intent.putExtra("orderId", supplierDataList.get(position).getId());
                startActivity(intent);
            }
        });

        // This uses searchList, so a tap in the search overlay opens the searched row and not the
        // row at the same index in the main list.
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SupplierDataActivity.this, SupplierDataDetailActivity.class);
                intent.putExtra("orderId", searchList.get(position).getId());
                startActivity(intent);
            }
        });

        // Search when the keyboard's search or enter key is pressed
        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Reacts to the enter key (IME_NULL) and to the keyboard's search button; any
                // other action returns false.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    keyword = title_autoCompleteTextView.getText().toString().trim();
                    // A blank entry shows a toast and returns false without a request, keeping the
                    // current results.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showToast(activity, "请输入订单编号");
                    } else {
                        // The first page of a new search goes out with loadingMore false, so it is
                        // not merged as an extra page.
                        loadingMore = false;
                        presenter.reloadSupplierData(1, 10, keyword, supplierId);
                        KeyboardVisibilityListener.hideKeyboard((Activity) activity);
                        // Returning true consumes the action once a search has been sent.
                        return true;
                    }
                }
                return false;
            }

        });

        keyboardWatcher.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                ToastUtil.showSoftInput(ll_contnt, title_autoCompleteTextView, (Activity) activity);
            }

            @Override
            public void onKeyboardHidden() {

            }
        });

        // Load the next page of search results until the last page is reached
        refreshLayout_search.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Set before the last-page check so the response is handled as an additional page.
                loadingMore = true;
                if (!isLastPage) {
                    int page = pageNum + 1;
                    // This pairs the stored keyword and supplierId with pageNum + 1, for example
                    // page 3 after page 2.
                    presenter.reloadSupplierData(page, 10, keyword, supplierId);
                } else {
                    refreshLayout_search.finishLoadMore();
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

                // Once the box is empty, the search results are cleared, whether it was emptied by
                // typing, the delete icon or cancel.
                if (TextUtils.isEmpty(s)) {
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void initData() {
        // The first main-list load asks for page 1 of size 10 for this supplier, with the empty
        // keyword used by all main-list requests.
        presenter.loadSupplierData(1,10, "", supplierId);
    }

    @Override
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Always returns false, whatever view or event is passed.
        return false;
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            // Enters search mode by hiding the search icon and back arrow and showing the search
            // box and a cancel label.
            case R.id.iv_right:
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showSoftInput(ll_contnt, title_autoCompleteTextView, (Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);
                break;

            case R.id.iv_title_delete:
                title_autoCompleteTextView.setText("");
                break;

            // Cancel undoes search mode: it restores the title bar, empties the box, hides the
            // empty hint, drops the search rows and hides the keyboard.
            case R.id.tv_right:
                tv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                title_autoCompleteTextView.setText("");
                linear_empty.setVisibility(View.GONE);
                searchList.clear();
                searchAdapter.notifyDataSetChanged();
                ToastUtil.hideSoftInput(ll_contnt, (Activity) activity);
                break;

            // Tapping the content area hides the keyboard.
            case R.id.ll_contnt:
                ToastUtil.hideSoftInput(ll_contnt, (Activity) activity);
                break;

        }
    }

    /**
     * Keeps the base class's page number but sends a size of 10, the empty keyword and supplierId,
     * so main-list paging is never filtered by a search.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean isReload) {
        presenter.loadSupplierData(page, 10, "", supplierId);
    }

    protected void appendList(SupplierDataBean bean, boolean isReload) {
        listAdapter.setData(bean.getList(), isReload);
    }

    /**
     * Shows only the message text as a toast.
     */
    @Override
    protected void showError3(int code, String error) {
        ToastUtil.showToast(activity, error);
    }

    @Override
    public void showSupplierData(SupplierDataBean data) {

        // Ends a running load-more animation before the new rows are applied.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        // For example, pageNum 4 with isLastPage true makes the next load-more only stop the
        // footer.
        isLastPage = data.isLastPage;
        pageNum = data.getPageNum();
        searchAdapter.setData(data.getList(), loadingMore);
        // Checks searchList, the list searchAdapter renders. No rows shows linear_empty, and any
        // rows hide it.
        if (searchList.size() > 0) {
            linear_empty.setVisibility(View.GONE);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showError(int code, String msg) {
        // pageNum is left unchanged on failure, so the next load-more retries the same page.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        ToastUtil.showToast(activity, msg);
    }
}
