/*
 * Lets a shop add goods by choosing a category and pricing each SKU passed in through the
 * launching intent. initViews reads the intent extras and blanks every SKU price. initListeners
 * asks the presenter for the category list and attaches the SKU adapter to the same list of SKUs;
 * showClassics later fills the category popup. Picking a popup item sets categoryId, which the
 * confirm handler requires before it checks each price, converts prices to hundredths and hands an
 * AddGoodsInfo to the presenter. The presenter then reports back through the show and hide
 * callbacks at the end.
 */
package com.selritra.yyhj.module.market.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.base.ZBaseActivity;
import com.selritra.yyhj.bean.goodclassicmanage.AllClassicInfo;
import com.selritra.yyhj.bean.market.AddGoodSkuInfo;
import com.selritra.yyhj.bean.market.AddGoodsInfo;
import com.selritra.yyhj.bean.market.GoodsSkuInfo;
import com.selritra.yyhj.module.goodsmanage.adapter.AllClassicAdapter;
import com.selritra.yyhj.module.market.adapter.EditPriceSkuAdapter;
import com.selritra.yyhj.module.market.presenter.AddGoodsPresenter;
import com.selritra.yyhj.module.market.view.ClassicListView;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClassicListView so the presenter can hand back categories, results and errors through
 * the callbacks below.
 */
public class AddNewGoodsActivity extends ZBaseActivity implements ClassicListView {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_goods_classic)
    TextView tv_goods_classic;

    @BindView(R.id.tv_good_comfirm_up)
    TextView tv_good_comfirm_up;

    @BindView(R.id.iv_choice_good_class)
    ImageView iv_choice_good_class;

    @BindView(R.id.rl_new_choice_goods_classic)
    RelativeLayout rl_new_choice_goods_classic;

    @BindView(R.id.add_new_goods_recyclerview)
    RecyclerView add_new_goods_recyclerview;


    /**
     * The same adapter is attached to every popup created; it wraps classicList, so refilling that
     * list and notifying the adapter updates the rows.
     */
    private AllClassicAdapter classicAdapter;

    PopupWindow classicPopup;

    /**
     * Filled only by showClassics. A popup row's position indexes into this list, so it must stay
     * in the adapter's order.
     */
    private List<AllClassicInfo> classicList = new ArrayList<>();

    private EditPriceSkuAdapter goodsAdapter;

    /**
     * Stays null until a category is picked in the popup; the confirm handler refuses to submit
     * while it is empty.
     */
    String categoryId;

    String goodsId;

    /**
     * Read from the intent extra "flag"; it decides which presenter call the confirm handler
     * makes.
     */
    String flag;

    /**
     * SKUs from the intent extra "list". The adapter is built on this list, and the confirm
     * handler reads each SKU's retail limits from it by the same index as the adapter row.
     */
    List<GoodsSkuInfo> goodsSkuList;

    /**
     * Reused across confirm presses and cleared at the start of each, so SKUs from an earlier,
     * rejected attempt are not sent.
     */
    List<AddGoodSkuInfo> skuList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_add_good;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new AddGoodsPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        flag =getIntent().getStringExtra("flag");
        goodsId=getIntent().getStringExtra("id");
        // The extra must be present, since the loop below walks the list straight away.
        goodsSkuList= (ArrayList<GoodsSkuInfo>) getIntent().getSerializableExtra("list");
        // Each SKU's price starts empty, for the shop to type in its own.
        for (GoodsSkuInfo sku : goodsSkuList) {
            sku.setPrice("");
        }
        tv_title.setText("添加商品");
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_good_comfirm_up.setOnClickListener(this);
        iv_choice_good_class.setOnClickListener(this);
        rl_new_choice_goods_classic.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        ((AddGoodsPresenter) presenter).loadAllClassics();

        // Must exist before showClassics runs, because that callback notifies this adapter.
        classicAdapter = new AllClassicAdapter(context, classicList);

        // Rows come from goodsSkuList, whose prices initViews has already blanked.
        goodsAdapter=new EditPriceSkuAdapter(R.layout.item_new_add_goods,goodsSkuList);

        add_new_goods_recyclerview.setLayoutManager(new LinearLayoutManager(context));

        add_new_goods_recyclerview.setHasFixedSize(true);

        add_new_goods_recyclerview.setAdapter(goodsAdapter);

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_new_choice_goods_classic:
                showClassicPopup();
                break;
            case R.id.tv_good_comfirm_up://确认提交
                AddGoodsInfo addGoodsInfo=new AddGoodsInfo();
                // Nothing is sent without a category; the else branch shows a prompt instead.
                if (!TextUtils.isEmpty(categoryId)){
                    addGoodsInfo.setCategoryId(categoryId);
                    skuList.clear();
                    // Prices are read back from the adapter's data, the list that the rows
                    // display.
                    List<GoodsSkuInfo> datas = goodsAdapter.getData();
                    if (datas.size()>0){
                        for (int i = 0; i <datas.size() ; i++) {
                            AddGoodSkuInfo addGoodSkuInfo=new AddGoodSkuInfo();
                            addGoodSkuInfo.setId(datas.get(i).getSkuId());
                            addGoodsInfo.setGoodsId(goodsId);
                            // Builds the attribute text by joining each detail's value with "; "
                            // and leaving no separator after the last value: the values red and L
                            // give "red; L".
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int ii = 0; ii <datas.get(i).getSkuDetails().size() ; ii++) {
                                 if (ii==datas.get(i).getSkuDetails().size()-1){
                                     stringBuffer.append(datas.get(i).getSkuDetails().get(ii).getValue());
                                 }else {
                                     stringBuffer.append(datas.get(i).getSkuDetails().get(ii).getValue()+"; ");
                                 }
                            }
                            if (!TextUtils.isEmpty(datas.get(i).getPrice())){
                                // The typed price is scaled by 100 to match the min/max retail
                                // values, which are in hundredths: "12.5" compares as 1250. Text
                                // that is not a number is refused like an empty price.
                                try {
                                    Float.valueOf(datas.get(i).getPrice());
                                } catch (NumberFormatException e) {
                                    ToastUtil.show(context,"请输入商品价格");
                                    return;
                                }
                                // With a minimum of "1000" (10.00), a typed "9.5" gives 950 and is
                                // refused. The check is skipped when no minimum is set.
                                if (!TextUtils.isEmpty(goodsSkuList.get(i).getMinRetail()) && Float.valueOf(datas.get(i).getPrice())*100<Float.valueOf(goodsSkuList.get(i).getMinRetail())){
                                    ToastUtil.show(context,"商品价格不能低于最低零售价");
                                    return;
                                }else if (!TextUtils.isEmpty(goodsSkuList.get(i).getMaxRetail()) && Float.valueOf(datas.get(i).getPrice())*100>Float.valueOf(goodsSkuList.get(i).getMaxRetail())){
                                    ToastUtil.show(context,"商品价格不能高于最高零售价");
                                    return;
                                }else {
                                    addGoodSkuInfo.setAttribute(stringBuffer.toString());
                                    // Sent as a whole number of hundredths, rounded, e.g. "12.5"
                                    // becomes "1250" and "19.9" becomes "1990".
                                    addGoodSkuInfo.setPrice(Math.round(Double.valueOf(datas.get(i).getPrice())*100)+"");
                                    // Only SKUs that pass both limits are collected, and any
                                    // failure returns before anything reaches the presenter.
                                    skuList.add(addGoodSkuInfo);
                                }
                            }else if (TextUtils.isEmpty(datas.get(i).getPrice())){
                                ToastUtil.show(context,"请输入商品价格");
                                skuList.clear();
                                return;
                            }
                        }
                    }
                    // When the adapter has no rows, an empty SKU list is sent.
                    addGoodsInfo.setSku(skuList);
                    // A flag of "1" (放入仓库) adds the goods to the warehouse; any other value,
                    // including none, adds them and puts them on sale.
                    if ("1".equals(flag)){
                        ((AddGoodsPresenter) presenter).updateGoods(addGoodsInfo);
                    }else {
                        ((AddGoodsPresenter) presenter).addGoods(addGoodsInfo);
                    }
                }else {
                    ToastUtil.show(context,"请选择商品分类");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inflates a new popup on every call, sized to the category row's width and 650 pixels high,
     * and drops it below that row.
     */
    private void showClassicPopup() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chioce_goodmanage_classic, null);
        setupClassicList(view);

        classicPopup = new PopupWindow(
                view,
                rl_new_choice_goods_classic.getWidth(),
                650);
        classicPopup.setFocusable(true);
        classicPopup.setOutsideTouchable(true);
        // A background drawable is set so that a touch outside the popup or the back key dismisses
        // it on older platform versions.
        classicPopup.setBackgroundDrawable(new BitmapDrawable());
        classicPopup.showAsDropDown(rl_new_choice_goods_classic);

    }

    private void setupClassicList(View view) {
        ListView lv = (ListView) view.findViewById(R.id.list_goods_classice);
        lv.setAdapter(classicAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the choice in the adapter, shows its name and stores its id as text for
                // the confirm handler. The position indexes classicList.
                classicAdapter.setSelectedPosition(position);
                tv_goods_classic.setText(classicList.get(position).getName());
                tv_goods_classic.setTextColor(context.getResources().getColor(R.color.font_high));
                categoryId=classicList.get(position).getId()+"";
                classicPopup.dismiss();
            }
        });
    }

    @Override
    public void showClassics(List<AllClassicInfo> allClassicInfos) {
        // Replaces the list rather than appending to it, so a repeated reply does not duplicate
        // categories.
        classicList.clear();
        classicList.addAll(allClassicInfos);
        classicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(int code, String msg) {
        ToastUtil.show(context,msg);
    }

    /**
     * Used as the success callback: it shows a toast, posts REFRESH_GOODS_MANAGE_SUCC on RxBus and
     * closes the screen.
     */
    @Override
    public void hideLoading() {
        ToastUtil.show(context,"添加商品成功");
        RxBus.get().post("REFRESH_GOODS_MANAGE_SUCC", "REFRESH_GOODS_MANAGE_SUCC");
        finish();
    }

    @Override
    public void showDeleteFailure(int code, String msg) {
        ToastUtil.show(context,msg);
    }

    @Override
    public void showLoading() {
        ToastUtil.show(context,"添加商品成功");
        RxBus.get().post("REFRESH_GOODS_MANAGE_SUCC", "REFRESH_GOODS_MANAGE_SUCC");
        finish();
    }

    @Override
    public void showUpdateFailure(int error, String msg) {
        ToastUtil.show(context,msg);
    }
}
