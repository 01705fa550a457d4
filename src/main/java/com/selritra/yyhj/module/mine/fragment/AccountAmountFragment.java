/*
 * Shows a paged list of business records under a header that holds the unsettled balance and an
 * explanation row that opens RuleActivity. The base refresh fragment drives paging through
 * requestPage and hands each loaded page to renderData. BusinessRecordPresenter answers balance
 * loads through showAccountMoney and failures through showError. The first page and the balance
 * are loaded in initListeners, and both a pull-to-refresh and a "WITHDRAW_SUCC" bus event reload
 * the balance. The fragment registers with RxBus in getLayoutId and unregisters in onDestroyView,
 * so bus events arrive only between those two calls.
 */
package com.selritra.yyhj.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.account.AccountMoney;
import com.selritra.yyhj.bean.account.BusinessBean;
import com.selritra.yyhj.bean.account.BusinessChild;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.mine.activity.RuleActivity;
import com.selritra.yyhj.module.mine.adapter.BusinessAmountAdapter;
import com.selritra.yyhj.module.mine.presenter.BusinessRecordPresenter;
import com.selritra.yyhj.module.mine.view.BusinessListView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountAmountFragment extends BaseRefreshFragment<BusinessRecordPresenter, BusinessBean> implements BusinessListView{

    /**
     * Backing list handed to the adapter's constructor in initViews.
     */
    private List<BusinessChild> businessChildren = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private BusinessAmountAdapter adapter;
    /**
     * Page asked for by initListeners; later pages come from the pageNo argument that the base
     * class passes to requestPage.
     */
    private int pageNo = 1;
    private TextView amountText;
    private LinearLayout explainLayout;
    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void renderData(BusinessBean data, boolean append) {
        // Forwards the base class's append flag as the second argument of showBusinessList, which
        // passes it on to the adapter's setData.
        showBusinessList((BusinessBean) data,append);
    }

    public static AccountAmountFragment newInstance() {
        return new AccountAmountFragment();
    }

    @Override
    public int getLayoutId() {
        // Registering here puts the bus subscription in place before the view is built;
        // onDestroyView removes it.
        RxBus.get().register(this);
        return R.layout.fragment_account_amount;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Ten records per page, the same size initListeners asks for; loading more waits for the
        // user instead of starting automatically.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        adapter = new BusinessAmountAdapter(businessChildren);
        // Inflated without a parent, so the layout attributes on the header's root are not
        // applied; the balance text and explanation row are kept for later updates and clicks.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_account_amount_header,null);
        amountText = (TextView) headerView.findViewById(R.id.tv_unsettled_money);
        explainLayout = (LinearLayout) headerView.findViewById(R.id.linear_explain);
        adapter.addHeaderView(headerView);
        // Asks the adapter to keep the header on screen when it shows its empty state.
        adapter.setHeaderAndEmpty(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The fragment is the listener, so taps on the explanation row reach onWidgetClick.
        explainLayout.setOnClickListener(this);
    }


    /**
     * After a withdrawal only the header balance is reloaded; the record list keeps what it
     * already shows.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("WITHDRAW_SUCC")
    )
    public void refreshCash(String msg){
        ((BusinessRecordPresenter) presenter).loadAccountMoney();
    }

    @Override
    public void initListeners() {
        //获取账户金额
        ((BusinessRecordPresenter) presenter).loadAccountMoney();
        //获取业务记录
        ((BusinessRecordPresenter) presenter).loadBusinessRecords(pageNo,10,"7D");
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.linear_explain:
                startActivity(new Intent(activity, RuleActivity.class));
                break;
        }
    }

    protected BusinessRecordPresenter createPresenter() {
        return new BusinessRecordPresenter();
    }

    protected void showBusinessList(BusinessBean businessBean, boolean isRefresh){
        adapter.setData(businessBean.getList(), isRefresh);
    }
    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void requestPage(int pageNo, int pageSize, boolean loadingMore) {
        // A fresh load also refreshes the header balance, while appending a further page leaves
        // the balance alone.
        if(!loadingMore) {
            ((BusinessRecordPresenter) presenter).loadAccountMoney();//获取账户余额
        }
        ((BusinessRecordPresenter) presenter).loadBusinessRecords(pageNo, pageSize, "7D");
    }

    @Override
    protected void showError2(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    @Override
    public void showAccountMoney(AccountMoney accountMoney) {
        // The unsettled amount is taken as a double before formatting for the header.
        amountText.setText(PriceFormatUtil.centsToYuanTwoDecimals(accountMoney.getUnsettledMoney().doubleValue()));
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in getLayoutId, so a destroyed view receives no more bus events.
        RxBus.get().unregister(this);
    }
}
