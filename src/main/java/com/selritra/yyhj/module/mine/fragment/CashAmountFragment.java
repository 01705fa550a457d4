/*
 * Shows paged withdrawal records under a header with the account balance, a withdraw button and an
 * explanation row, plus an empty view when no records are held. The base refresh fragment calls
 * requestPage and renderData, and CashRecordPresenter returns the balance through
 * showAccountMoney. The balance is kept in cashAmount and sent to WithDrawActivity when withdraw
 * is tapped. A "WITHDRAW_SUCC" bus event reloads both the balance and the records. Registration
 * with RxBus runs from getLayoutId to onDestroyView.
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
import com.selritra.yyhj.bean.account.CashBean;
import com.selritra.yyhj.bean.account.CashChild;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.module.mine.activity.WithDrawActivity;
import com.selritra.yyhj.module.mine.adapter.CashAmountAdapter;
import com.selritra.yyhj.module.mine.presenter.CashRecordPresenter;
import com.selritra.yyhj.module.mine.view.CashListView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro: 提现记录
 */
public class CashAmountFragment extends BaseRefreshFragment<CashRecordPresenter, CashBean> implements CashListView {

    /**
     * Backing list given to the adapter; showCashList reads its size to choose whether the empty
     * view shows.
     */
    private List<CashChild> cashChildren = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.linear_empty_view)
    LinearLayout linear_empty_view;
    private CashAmountAdapter adapter;
    /**
     * Balance from the latest showAccountMoney call; it stays null until the first one arrives.
     */
    private Long cashAmount;
    private int pageNo = 1;
    private TextView accountAmountText,submitText;
    private LinearLayout explainLayout;
    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void renderData(CashBean data, boolean append) {
        showCashList((CashBean) data,append);
    }

    public static CashAmountFragment newInstance() {
        return new CashAmountFragment();
    }

    @Override
    public int getLayoutId() {
        RxBus.get().register(this);
        return R.layout.fragment_cash_amount;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Ten records per page, matching the fixed size used in requestPage and initListeners;
        // loading more is not started automatically.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));
        adapter = new CashAmountAdapter(cashChildren);
        // Inflated without a parent, so the root layout attributes of the header are not applied.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.item_cash_amount_header,null);
        accountAmountText = (TextView) headerView.findViewById(R.id.tv_account_amount);
        submitText = (TextView) headerView.findViewById(R.id.tv_submit_withdraw);
        explainLayout = (LinearLayout) headerView.findViewById(R.id.linear_explain);
        adapter.addHeaderView(headerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Both header views send clicks to onWidgetClick, where only the withdraw button has a
        // case.
        submitText.setOnClickListener(this);
        explainLayout.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        //获取账户金额
        ((CashRecordPresenter) presenter).loadAccountMoney();
        //获取提现记录
        ((CashRecordPresenter) presenter).loadCashRecords(pageNo,10,"6M");
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_withdraw:
                Intent intent = new Intent(activity, WithDrawActivity.class);
                // If the balance has not loaded yet, cashAmount is null and the extra carries
                // null.
                intent.putExtra("cashAmount",cashAmount);
                startActivity(intent);
                break;
        }
    }


    protected CashRecordPresenter createPresenter() {
        return new CashRecordPresenter();
    }

    /**
     * pageNo is not changed anywhere in this class, so a withdrawal reloads the balance and page 1
     * of the records.
     */
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = @Tag("WITHDRAW_SUCC")
    )
    public void refreshCash(String msg){
        ((CashRecordPresenter) presenter).loadAccountMoney();
        ((CashRecordPresenter) presenter).loadCashRecords(pageNo,10,"6M");
    }

    @Override
    public void requestPage(int pageNo, int pageSize, boolean loadingMore) {
        // A fresh load also reloads the header balance; appending a page does not.
        if(!loadingMore) {
            ((CashRecordPresenter) presenter).loadAccountMoney();//获取账户余额
        }
        ((CashRecordPresenter) presenter).loadCashRecords(pageNo, 10, "6M");
    }

    protected void showCashList(CashBean cashBean, boolean isRefresh){
        // The append flag from renderData is passed on as setData's second argument.
        adapter.setData(cashBean.getList(), isRefresh);
        // Visibility is decided from cashChildren after setData; that same list object was given
        // to the adapter in initViews.
        if(cashChildren.size() > 0){
            linear_empty_view.setVisibility(View.GONE);
        } else {
            linear_empty_view.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void showError2(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    @Override
    public void showAccountMoney(AccountMoney accountMoney) {
        // Keeps the raw balance for the withdraw extra and formats its long value for the header.
        cashAmount = accountMoney.getMoney();
        accountAmountText.setText(PriceFormatUtil.centsToYuanTwoDecimals(accountMoney.getMoney().longValue()));
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtil.show(activity,msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}
