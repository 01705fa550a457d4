/*
 * Shows a list of SKU entries. Construction inflates view_goods_sku and binds its RecyclerView to
 * a GoodsSkuInfoAdapter over the list given to the constructor, with one item_goods_sku_list row
 * per entry. Callers add the layout returned by getSingWuliuDetailView to their screen, not this
 * View.
 */
package com.selritra.yyhj.module.market.activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.selritra.yyhj.R;
import com.selritra.yyhj.bean.market.GoodsSkuInfo;
import com.selritra.yyhj.module.market.adapter.GoodsSkuInfoAdapter;

import java.util.List;

public class GoodsSkuView extends View {
    private Context context;
    View view;
    RecyclerView recyclerView;
    private List<GoodsSkuInfo> skuList;
    private GoodsSkuInfoAdapter adapter;
    public GoodsSkuView(Context context, List<GoodsSkuInfo> skuList) {
        super(context);
        this.context=context;
        this.skuList=skuList;
        initView();
    }

    public GoodsSkuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }



    public View getSingWuliuDetailView(){

        return view;
    }

    private void initView() {
        view= LayoutInflater.from(context).inflate(R.layout.view_goods_sku,null);
        recyclerView=(RecyclerView)view.findViewById(R.id.goods_sku_recycle);
        if(adapter==null){
            adapter=new GoodsSkuInfoAdapter(R.layout.item_goods_sku_list,skuList);
        }else {
            adapter.notifyDataSetChanged();
        }
        // A LinearLayoutManager built from only a context lays rows out vertically.
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


    }
}
