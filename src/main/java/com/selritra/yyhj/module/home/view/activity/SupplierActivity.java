/*
 * Shows a paged supplier list with a header row, plus a search overlay that has its own list,
 * adapter and paging state. The base refresh activity pages the main list: requestPage asks the
 * presenter for a page, and renderData passes each returned bean to appendList. A search starts
 * when the keyboard action is sent with a non-blank code. Search results arrive in showSupplier,
 * which records pageNum and isLastPage; each load-more on the search layout then asks for pageNum
 * + 1 with the same keyword. Only distributor level 0 sees the add-code button, and a successful
 * add reloads the main list from page 1.
 */
package com.selritra.yyhj.module.home.view.activity;

import android.app.Activity;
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

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.SupplierBean;
import com.selritra.yyhj.bean.SupplierListBean;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.home.adapter.SupplierAdapter;
import com.selritra.yyhj.module.home.presenter.SupplierPresenter;
import com.selritra.yyhj.module.home.view.SupplierListView;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments fix the presenter and the bean type that renderData receives;
 * SupplierListView supplies the search and add-code callbacks.
 */
public class SupplierActivity extends BaseRefreshActivity<SupplierPresenter, SupplierBean> implements SupplierListView {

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

    @BindView(R.id.tv_add_new_code)
    TextView tv_add_new_code;

    /**
     * Created in initViews, so it must exist before initListeners calls addListener on it.
     */
    private KeyboardVisibilityListener keyboardWatcher;

    /**
     * listAdapter drives the main paged list and searchAdapter drives the search overlay; each has
     * its own backing list, so search rows never appear in the main list.
     */
    private SupplierAdapter listAdapter;
    private SupplierAdapter searchAdapter;

    /**
     * These are the lists handed to the adapters at construction. searchList is also cleared
     * directly, followed by notifyDataSetChanged, when the search text is emptied or the search is
     * cancelled.
     */
    private List<SupplierListBean> supplierList = new ArrayList<>();
    private List<SupplierListBean> searchList = new ArrayList<>();

    /**
     * Holds the last submitted search text, trimmed. Load-more reuses it, so editing the box
     * without pressing search leaves later pages on the old keyword.
     */
    private String keyword;

    /**
     * Holds the page number from the last search response. Load-more asks for pageNum + 1, so
     * after a response for page 2 the next request is for page 3.
     */
    private int pageNum = 1;
    /**
     * Set from each search response. When it is true, load-more only stops the footer animation
     * and sends no request.
     */
    private boolean isLastPage = false;
    /**
     * False for a fresh search and true for a load-more. showSupplier passes it to
     * searchAdapter.setData as the flag that tells the adapter how to merge the new page.
     */
    private boolean loadingMore;

    /**
     * Receives each main-list page along with the reload flag from the base class.
     */
    @Override
    protected void renderData(SupplierBean bean, boolean isReload) {
        appendList((SupplierBean) bean, isReload);
    }

    @Override
    protected SupplierPresenter createPresenter() {
        return new SupplierPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {

        tv_title.setText(getString(R.string.supplier_list));
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        title_autoCompleteTextView.setHint("请输入供应商编码搜索");

        // Only a stored distributor level of 0 shows the add-code button; any other level hides
        // it.
        if (PrefsStore.getInstance(activity).getInt("DISTRIBUTOR_LEVEL") == 0) {
            tv_add_new_code.setVisibility(View.VISIBLE);
        } else {
            tv_add_new_code.setVisibility(View.GONE);
        }

        keyboardWatcher = new KeyboardVisibilityListener(title_autoCompleteTextView);

        listAdapter = new SupplierAdapter(supplierList);

        // The page size of 10 matches the fixed 10 that requestPage sends. Automatic load-more at
        // the end of the list is turned off.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));

        // Because it is inflated with a null parent, the layout params on the header's root
        // element in XML are not applied.
        View header = LayoutInflater.from(activity).inflate(R.layout.item_supplier_header, null);
        listAdapter.setHeaderView(header);
        // The empty layout appears when the list has no rows. setHeaderAndEmpty(true) keeps the
        // header row above it instead of hiding it.
        listAdapter.setEmptyView(R.layout.empty_view, refreshLayout);
        listAdapter.setHeaderAndEmpty(true);

        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(listAdapter);

        // Only the search layout gets a footer here; its load-more listener is set in
        // initListeners.
        refreshLayout_search.setRefreshFooter(new ClassicsFooter(activity));

        searchAdapter = new SupplierAdapter(searchList);
        recycler_search.setLayoutManager(new LinearLayoutManager(activity));
        recycler_search.setAdapter(searchAdapter);

    }

    @Override
    public void initListeners() {

        // Each of these clicks is handled in onWidgetClick.
        iv_back.setOnClickListener(this);
        tv_add_new_code.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        ll_contnt.setOnClickListener(this);

        // Search when the keyboard's search or enter key is pressed
        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // IME_NULL covers the enter key and IME_ACTION_SEARCH covers the keyboard's search
                // button. Any other action falls through and returns false.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    keyword = title_autoCompleteTextView.getText().toString().trim();
                    // A blank or all-space entry shows a toast and returns false. No request is
                    // sent, and the previous results stay on screen.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showToast(activity, "请输入供应商编码");
                    } else {
                        // Resetting the flag marks the coming response as a new search rather than
                        // a further page.
                        loadingMore = false;
                        presenter.reloadSuppliers(1, 10, keyword);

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

                // The flag is set before the last-page check, so the next showSupplier treats its
                // response as an extra page.
                loadingMore = true;
                // For example, with pageNum 3 and isLastPage false this requests page 4 for the
                // stored keyword.
                if (!isLastPage) {
                    int page = pageNum + 1;
                    presenter.reloadSuppliers(page, 10, keyword);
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

                // Once the box is empty, whether from typing, the delete icon or cancel, the
                // search results are cleared at once.
                if (TextUtils.isEmpty(s)) {
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public void initData() {
        // The first load of the main list asks for page 1 of size 10, with the empty keyword that
        // every main-list request uses.
        presenter.loadSuppliers(1, 10, "");
    }

    @Override
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Always returns false for any view and event.
        return false;
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            // Enters search mode by swapping the search icon and back arrow for the search box and
            // a cancel label.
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

            // Cancel restores the title bar, empties the box, hides the empty hint and drops all
            // search results before hiding the keyboard.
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

            case R.id.tv_add_new_code:
                // The result arrives in showSupplierCodeAdded on success, or in showSaveError on failure.
                presenter.loadSupplierOverview();
                break;

        }
    }

    /**
     * Uses the page number from the base class with a fixed size of 10 and the empty keyword, so
     * main-list paging never depends on a search.
     */
    @Override
    public void requestPage(int page, int pageSize, boolean isReload) {
        presenter.loadSuppliers(page, 10, "");
    }

    protected void appendList(SupplierBean bean, boolean isReload) {
        listAdapter.setData(bean.getList(), isReload);
    }

    /**
     * Shows the error text as a toast; the code is not used.
     */
    @Override
    protected void showError3(int code, String error) {
        ToastUtil.showToast(activity, error);
    }


    @Override
    public void showSupplier(SupplierBean data) {
        // Stops the footer animation when this response answers a load-more, before the new rows
        // are set.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        // For example, a response with pageNum 2 and isLastPage false lets the next load-more ask
        // for page 3.
        isLastPage = data.isLastPage;
        pageNum = data.getPageNum();
        searchAdapter.setData(data.getList(), loadingMore);
        // searchList is the list searchAdapter was built on. An empty result shows linear_empty,
        // and any rows hide it.
        if (searchList.size() > 0) {
            linear_empty.setVisibility(View.GONE);
        } else {
            linear_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(int code, String msg) {
        // On failure pageNum stays unchanged, so the next load-more asks for the same page again.
        if (refreshLayout_search.isLoading()) {
            refreshLayout_search.finishLoadMore();
        }
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void showSupplierCodeAdded() {
        ToastUtil.showToast(activity, "新增供应商编码成功，您可以在列表查看复制编码");
        // After a code is added, the main list is requested again from page 1 rather than
        // extended.
        presenter.loadSuppliers(1, 10, "");
    }

    @Override
    public void showSaveError(int code, String msg) {
        ToastUtil.showToast(activity, msg);
    }


}
