/*
 * Inflates the view_goods_sku layout and connects its RecyclerView to a GoodsSkuAdapter built over
 * the GoodsInfo list given to the constructor. Both constructors run initView, and callers get the
 * inflated layout through getSingWuliuDetailView.
 */
package com.selritra.yyhj.module.goodsmanage.view.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.goods.GoodsInfo;
import com.selritra.yyhj.module.goodsmanage.adapter.GoodsSkuAdapter;

import java.util.List;

public class GoodsInfoView extends View {
    private Context context;
    View skuView;
    RecyclerView skuRecyclerView;
    private List<GoodsInfo> goodsInfos;
    private GoodsSkuAdapter skuAdapter;

    public GoodsInfoView(Context context, List<GoodsInfo> infoList) {
        super(context);
        this.context = context;
        this.goodsInfos = infoList;
        initView();
    }

    /**
     * goodsInfos is not assigned on this path, so initView builds the adapter over a null list.
     */
    public GoodsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Returns the layout inflated in initView, not this View itself.
     */
    public View getSingWuliuDetailView() {
        return skuView;
    }

    private void initView() {
        // With a null parent, the layout parameters on the inflated root are not resolved against
        // any container.
        skuView = LayoutInflater.from(context).inflate(R.layout.view_goods_sku, null);
        skuRecyclerView = (RecyclerView) skuView.findViewById(R.id.goods_sku_recycle);
        if (skuAdapter == null) {
            skuAdapter = new GoodsSkuAdapter(R.layout.item_goods_sku_list, goodsInfos);
        } else {
            skuAdapter.notifyDataSetChanged();
        }
        skuRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Tells the RecyclerView that its own size does not change with adapter content, so it can
        // skip re-measuring itself when items change.
        skuRecyclerView.setHasFixedSize(true);
        skuRecyclerView.setAdapter(skuAdapter);
    }

}
