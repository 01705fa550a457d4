/*
 * Shows the market goods in a two-column paged grid. A category filter is picked from a dropdown
 * popup, and a link opens GoodsManageActivity. When permission "279" is granted, initListeners
 * loads page 1 and the category list, and the presenter answers through renderData, showClassics
 * and the failure callbacks. The chosen category is kept in classId, and every list request
 * carries it: the first load, requestPage when the refresh layout pages, and the
 * REFRESH_MAKET_GOOD_SUCC bus event. The fragment stays registered on RxBus from initViews until
 * onDestroyView.
 */
package com.selritra.yyhj.module.market.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.BaseDataInfo;
import com.selritra.yyhj.bean.market.BaseMarketGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsClassicInfo;
import com.selritra.yyhj.bean.market.SupplierGoodsInfo;
import com.selritra.yyhj.common.refresh.BaseRefreshFragment;
import com.selritra.yyhj.common.refresh.RefreshConfig;
import com.selritra.yyhj.common.refresh.SpaceDecoration;
import com.selritra.yyhj.module.goodsmanage.adapter.ClassicChoiceAdapter;
import com.selritra.yyhj.module.goodsmanage.view.activity.GoodsManageActivity;
import com.selritra.yyhj.module.market.activity.MarketGoodInfoActivity;
import com.selritra.yyhj.module.market.adapter.SupplierGoodsAdapter;
import com.selritra.yyhj.module.market.presenter.GoodsListPresenter;
import com.selritra.yyhj.module.market.view.MarketGoodsListView;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.XGridVIew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MartKetFragment extends BaseRefreshFragment<GoodsListPresenter, BaseMarketGoodsInfo> implements MarketGoodsListView {
    public static final String TAG = MartKetFragment.class.getSimpleName();

    @BindView(R.id.market_gird_recycle)
    RecyclerView market_gird_recycle;
    @BindView(R.id.market_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;    //类目框
    @BindView(R.id.rl_group_title)
    RelativeLayout rl_group_title;
    @BindView(R.id.tv_my_goods)
    TextView tv_my_goods;     //跳转至我的商品
    @BindView(R.id.market_tv_title)
    TextView market_tv_title;   //类目名称

    /**
     * Backing list shared with classicAdapter. showClassics refills it so that index 0 is the 全部
     * entry with id 0 and the server categories follow it.
     */
    ArrayList<GoodsClassicInfo> classicList = new ArrayList<>();
    /**
     * Created only once, in initViews, and bound to the popup's grid each time the popup content
     * is inflated.
     */
    private ClassicChoiceAdapter classicAdapter;

    /**
     * Built on first show and reused afterwards, so its width is the width rl_group_title had at
     * that first show.
     */
    private PopupWindow classicPopup;
    private SupplierGoodsAdapter goodsAdapter;


    /**
     * The list handed to goodsAdapter; item clicks read the tapped goods from it by position.
     */
    private List<SupplierGoodsInfo> supplierGoods = new ArrayList<>();
     /**
      * Category id sent with every goods-list request. "0" goes with the 全部 entry, and a pick in
      * the popup sets it to the chosen entry's id as text.
      */
     private String classId = "0";

    /**
     * pageIndex is never changed here, so the first load and the bus event ask for page 1. Later
     * pages come through requestPage.
     */
    private int pageIndex = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }


    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        // Page size 10 matches the count of 10 passed to every loadGoodsList call, and automatic
        // load-more is switched off in this config.
        setupRefresh(refreshLayout, RefreshConfig.create().setPageSize(10).setAutoLoadMore(false));

        goodsAdapter = new SupplierGoodsAdapter(R.layout.item_market_goods_list, supplierGoods);
        market_gird_recycle.setLayoutManager(new GridLayoutManager(activity, 2));
        market_gird_recycle.addItemDecoration(new SpaceDecoration(10));
        market_gird_recycle.setHasFixedSize(true);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a goods detail needs permission "345", and without it the tap does
                // nothing here. The detail screen gets the goods SPU id under the "id" extra.
                if(checkPermission("345",true)) {
                    navigateTo(MarketGoodInfoActivity.class, false, "id", supplierGoods.get(position).getGoodsSpuId());
                }
            }
        });
        market_gird_recycle.setAdapter(goodsAdapter);

        if (classicAdapter == null) {
            classicAdapter = new ClassicChoiceAdapter(activity, classicList);
        }
        // Starts on the 全部 entry, with classId set back to "0" to agree with it.
        classicAdapter.setSelectedPosition(0);
        classId = "0";

        // Paired with the unregister in onDestroyView, so each view lifetime holds one
        // subscription for RefreshGoodsStatus.
        RxBus.get().register(this);

    }

    @Override
    public void initData() {
        // Both clicks go to this fragment's onWidgetClick.
        rl_title.setOnClickListener(this);
        tv_my_goods.setOnClickListener(this);

    }

    @Override
    public void initListeners() {
        // Without permission "279" neither request is sent, and both the grid and the category
        // list stay empty. The first page uses classId "0", which initViews sets.
        if(checkPermission("279",false)) {
            ((GoodsListPresenter) presenter).loadGoodsList(classId, pageIndex, 10);
            ((GoodsListPresenter) presenter).loadGoodsClassics();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title:
                // The category popup needs the same permission "279" that gates loading the list.
                if (checkPermission("279", true)) {
                    showClassicPopup();
                }
                break;
            case R.id.tv_my_goods:
                // Goods management needs permission "285".
                if (checkPermission("285", true)) {
                    navigateTo(GoodsManageActivity.class, false);
                }
                break;
        }

    }


    // 类目框
    private void showClassicPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_chioce_good_classic, null);
        bindPopupList(contentView);
        // Sized to the current width of rl_group_title so the dropdown lines up with the title
        // bar, with a wrap-content height that fits the category grid.
        if (classicPopup == null) {
            classicPopup = new PopupWindow(contentView, rl_group_title.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        classicPopup.setFocusable(true);
        classicPopup.setOutsideTouchable(true);//允许外部点击消失
        classicPopup.setBackgroundDrawable(new BitmapDrawable());
        classicPopup.showAsDropDown(rl_group_title);
    }

    private void bindPopupList(View contentView) {
        XGridVIew gridView = (XGridVIew) contentView.findViewById(R.id.gridview_goods_classice);
        // The grid and the fragment share classicAdapter, so the highlighted entry reflects the
        // last pick.
        gridView.setAdapter(classicAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped entry; notifyDataSetChanged redraws the grid so the old
                // highlight clears.
                classicAdapter.setSelectedPosition(position);
                classicAdapter.notifyDataSetChanged();
                // classId is kept so that paging and bus refreshes stay on this filter. A new
                // filter starts again at page 1, as a refresh, so its rows replace the old ones.
                classId = "" + classicList.get(position).getId();

                // classId is set before this line so the refresh request carries the new filter.
                refreshLayout.autoRefresh();
                market_tv_title.setText(classicList.get(position).getName());
                // classicPopup is non-null here, because a tap can only come from a popup that is
                // already shown.
                classicPopup.dismiss();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is always a GoodsListPresenter, which the casts in initListeners,
        // RefreshGoodsStatus and requestPage rely on.
        return onCancelCollectSuccess();
    }

    protected GoodsListPresenter onCancelCollectSuccess() {
        return new GoodsListPresenter();
    }


    @Override
    public void showClassics(List<GoodsClassicInfo> classics) {

        // Rebuilds the list rather than appending to it, so repeated loads add no duplicate
        // entries. Example: classics with ids 5 and 7 give [全部 0, 5, 7], and tapping position 2
        // sets classId to "7".
        classicList.clear();
        GoodsClassicInfo info = new GoodsClassicInfo();
        info.setId(0L);
        info.setName("全部");
        classicList.add(info);
        classicList.addAll(classics);
    }

    @Override
    public void showFailure(int errorCode, String errorContent) {
        // Shows the error text as a toast and leaves the grid and the filter as they are.
        ToastUtil.showToast(activity, errorContent);
    }

    /**
     * Refresh event from elsewhere. Reloads the current filter from page 1, again only with
     * permission 279.
     */
    @Subscribe(tags = {
            @Tag("REFRESH_MAKET_GOOD_SUCC")}, thread = EventThread.MAIN_THREAD)
    public void RefreshGoodsStatus(String ss) {
        if(checkPermission("279",false)) {
            ((GoodsListPresenter) presenter).loadGoodsList(classId, pageIndex, 10);
        }
    }

    /**
     * Only the passed pageIndex is used: targetIndex and isForceRequest are ignored, the page size
     * stays 10, and the pageIndex field is left untouched.
     */
    @Override
    public void requestPage(int pageIndex, int targetIndex, boolean isForceRequest) {
        ((GoodsListPresenter) presenter).loadGoodsList(classId, pageIndex, 10);
    }

    @Override
    protected void renderData(BaseMarketGoodsInfo dataInfo, boolean isPaging) {
        renderGoodsList((BaseMarketGoodsInfo) dataInfo, isPaging);
    }

    /**
     * When append is true the rows are added to the grid; when false they replace it, both through
     * the adapter's setData.
     */
    protected void renderGoodsList(BaseMarketGoodsInfo goodsInfo, boolean append) {
        goodsAdapter.setData(goodsInfo.getList(), append);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // Only the visible case acts. It sets empty_view, attached in the recycler's parent, as
        // the adapter's empty view, which BaseQuickAdapter shows while it has no rows. Hiding does
        // nothing.
        if (visible) {
            goodsAdapter.setEmptyView(R.layout.empty_view,(ViewGroup) market_gird_recycle.getParent());  //供应链空数据详情
        }
    }

    @Override
    protected void showError2(int errorCode, String errorContent) {
        // Same toast as showFailure, for errors reported through the refresh base class.
        ToastUtil.showToast(activity, errorContent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register from initViews so the bus keeps no reference to a destroyed view.
        RxBus.get().unregister(this);
    }

}
