/*
 * Lists the shop's promotion links in a pull-to-refresh list, with a header showing the shop's
 * logo, name and id, and a search bar toggled from the title bar. initListeners asks
 * AgentShopPresenter for the first page of links and for the shop. Page requests from the refresh
 * base go through requestPage, which sends the page number and the current search text. renderData
 * passes list results on to showAgentList. showShopInfo stores shopId, which the add-link button
 * passes to AddNewLinkActivity. An RxBus event tagged ADD_NEW_LINK_SUCCESS reloads page 1 with no
 * search key. pageIndex and the search box text are shared by the refresh path, the search action
 * and that event.
 */
package com.selritra.yyhj.module.developagent.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.account.ShopBean;
import com.selritra.yyhj.bean.developagent.AgentListItemBean;
import com.selritra.yyhj.bean.developagent.BaseAgentList;
import com.selritra.yyhj.common.refresh.BaseRefreshActivity;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.developagent.adapter.AgentListAdapter;
import com.selritra.yyhj.module.developagent.presenter.AgentShopPresenter;
import com.selritra.yyhj.util.KeyboardVisibilityListener;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DevelopAgentListActivity extends BaseRefreshActivity implements AgentListView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_add_new_link)
    TextView tv_add_new_link;//添加新链接
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.title_autoCompleteTextView)
    EditText title_autoCompleteTextView;
    @BindView(R.id.iv_title_delete)
    ImageView iv_title_delete;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.agent_recyclerview)
    RecyclerView agent_recyclerview;
    /**
     * Created once in initViews around agentList, with the inflated header as its first row;
     * showAgentList later feeds it through setData.
     */
    private AgentListAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_shop_logo)
    CircleImageView iv_shop_logo;//店铺头像
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;//店铺名称
    @BindView(R.id.tv_dianpu_id)
    TextView tv_dianpu_id;//店铺id
    /**
     * The initial backing list given to the adapter; nothing else in this class writes to it.
     */
    private List<AgentListItemBean> agentList = new ArrayList<>();
    @BindView(R.id.all_new_empty_view) LinearLayout all_new_empty_view;
    @BindView(R.id.view_cover) View view_cover;
    /**
     * Created in initViews and given its show and hide handlers in initData, so it must exist
     * before initData runs.
     */
    private KeyboardVisibilityListener keyboardWatcher;
    /**
     * Pages are 1-based. requestPage overwrites this, and a search starts again from page 1.
     */
    int pageIndex = 1;
    /**
     * Empty until showShopInfo runs, so tapping add-new-link before the shop has loaded passes an
     * empty shopId.
     */
    String shopId="";

    @Override
    protected void renderData(BaseDataInfo data, boolean append) {
        // The cast assumes only BaseAgentList data reaches this method; any other type throws
        // ClassCastException.
        showAgentList((BaseAgentList)data,append);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAgentShopPresenter();
    }

    protected AgentShopPresenter createAgentShopPresenter() {
        return new AgentShopPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_develop_agent;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("加盟代理");
        // A page size of 10 is configured here, but requestPage sends only the page number to the
        // presenter.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        // Inflated with a null parent, so layout_* attributes on the header's root are not
        // applied; the view becomes the adapter's header row.
        View agentListView = LayoutInflater.from(activity).inflate(R.layout.item_head_goods_manage, null);
        iv_right.setBackgroundResource(R.mipmap.ic_order_search);
        iv_right.setVisibility(View.VISIBLE);
        keyboardWatcher = new KeyboardVisibilityListener(title_autoCompleteTextView);
        title_autoCompleteTextView.setHint("请输入链接搜索");

        // The guard keeps a single adapter and a single header row if initViews runs again.
        if (adapter == null) {
            adapter = new AgentListAdapter(agentList);
            adapter.addHeaderView(agentListView);
        }
        agent_recyclerview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        agent_recyclerview.setAdapter(adapter);
        agent_recyclerview.setHasFixedSize(true);
    }

    @Override
    public void requestPage(int pager, int pagesize, final boolean loadingMore) {
        // Stores the page the refresh base asked for. The trimmed search text goes with it, so
        // paging while a term is in the box continues that search; an empty key matches the first
        // load.
        this.pageIndex = pager;
        String key = title_autoCompleteTextView.getText().toString().trim();
        ((AgentShopPresenter) presenter).loadAgentList("",key,pageIndex+"");
    }
    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_add_new_link.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        iv_title_delete.setOnClickListener(this);
        keyboardWatcher.addListener(new KeyboardVisibilityListener.KeyboardListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Showing the keyboard also shows the search cover, and hiding it removes the
                // cover again, so the overlay follows the keyboard.
                ToastUtil.showSearchPanel(view_cover, title_autoCompleteTextView, (Activity) activity);
            }

            @Override
            public void onKeyboardHidden() {
                ToastUtil.hideSearchPanel(view_cover, (Activity) activity);
            }
        });
    }

    /**
     * The first load asks for the page in pageIndex (1 at that point) with an empty key, then
     * requests the shop for the header.
     */
    @Override
    public void initListeners() {
        ((AgentShopPresenter) presenter).loadAgentList("","",""+pageIndex);
        ((AgentShopPresenter) presenter).loadShop();

        title_autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is included because a hardware Enter key reports that action id instead
                // of IME_ACTION_SEARCH.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_NULL) {
                    String key = title_autoCompleteTextView.getText().toString().trim();
                    //搜索
                    if (TextUtils.isEmpty(key)) {
                        ToastUtil.showToast(activity, "请输入链接搜索");
                        // On an empty key the toast is shown and false lets the editor apply its
                        // default handling.
                        return false;
                    }
                    // A new search term starts again from page 1.
                    pageIndex = 1;
                    ((AgentShopPresenter) presenter).loadAgentList("",key,pageIndex+"");
                    ToastUtil.hideSearchPanel(view_cover, (Activity) activity);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        return false;
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_delete:
                title_autoCompleteTextView.setText("");
                break;
            // The search icon switches the title bar into search mode: back and search icons are
            // hidden, and the search box and a "取消" text are shown.
            case R.id.iv_right:
                iv_right.setVisibility(View.GONE);
                rl_search.setVisibility(View.VISIBLE);
                ToastUtil.showSearchPanel(view_cover, title_autoCompleteTextView, (Activity) activity);
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText("取消");
                iv_back.setVisibility(View.GONE);
                break;
            // Cancel undoes that switch but keeps the typed text, so later requestPage loads still
            // filter by it.
            case R.id.tv_right:
                rl_search.setVisibility(View.GONE);
                tv_right.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                ToastUtil.hideSearchPanel(view_cover, (Activity) activity);
                break;
            case R.id.tv_add_new_link:
                // Navigation happens only when checkPermission("514", true) returns true.
                if (checkPermission("514",true)) {
                    navigateTo(AddNewLinkActivity.class,false,"shopId",shopId);
                }
                break;
            default:
                break;
        }
    }
    /**
     * 新链接添加成功后刷新列表
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("ADD_NEW_LINK_SUCCESS")}
    )
    public void AddNewLink(String add) {
        ((AgentShopPresenter) presenter).loadAgentList("","","1");
    }

    @Override
    public void showShopInfo(ShopBean shopBean) {
        // The default head image is shown while the logo loads and if it fails to load.
        Glide.with(activity)
                .load(shopBean.getLogoUrl())
                .placeholder(R.mipmap.icon_default_head).centerCrop()
                .error(R.mipmap.icon_default_head)
                .into(iv_shop_logo);
        tv_shop_name.setText(shopBean.getName());
        // Stored for the add-link button; the header shows it as "店铺ID: <id>".
        shopId = shopBean.getId();
        tv_dianpu_id.setText("店铺ID: "+shopBean.getId());
    }

    @Override
    public void showError(int code, String message) {
        ToastUtil.showToast(activity, message);
    }

    /**
     * 填充数据
     */
    protected void showAgentList(BaseAgentList data,boolean append){
        // Assumes getList() is never null. An empty first page clears the list and shows the empty
        // view; an empty later page keeps the items already shown. The refresh layout stays visible.
        if(data.getList().size()==0){
            if (!append) {
                all_new_empty_view.setVisibility(View.VISIBLE);
                adapter.setData(data.getList(),false);
            }
            refreshLayout.setVisibility(View.VISIBLE);
        }else{
            // Hiding the empty view here restores the list when a non-empty page follows an
            // earlier empty one.
            all_new_empty_view.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setData(data.getList(),append);
        }
    }
    /**
     * Overrides the refresh base's showError3 to show the message as a toast, just as showError
     * does.
     */
    @Override
    protected void showError3(int code, String message) {
        ToastUtil.showToast(activity, message);
    }
}
