/*
 * Lets a shop edit an existing good. The good's id and category name come from the intent, and the
 * presenter loads the good's SKUs and the category list. showEditGood sets categoryId and fills
 * the SKU rows with prices converted for display, and the category popup can replace categoryId.
 * On confirm, each SKU price is checked against its retail limits, converted back to hundredths
 * and sent through saveGood together with the good's id. hideLoading then reports success and
 * posts refresh events.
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
import com.selritra.yyhj.bean.goods.EditGoodInfo;
import com.selritra.yyhj.bean.goods.EditGoodsSkuInfo;
import com.selritra.yyhj.bean.goods.UpEditGoodInfo;
import com.selritra.yyhj.bean.goods.UpEditGoodsSkuInfo;
import com.selritra.yyhj.module.goodsmanage.adapter.AllClassicAdapter;
import com.selritra.yyhj.module.market.adapter.EditGoodsSkuAdapter;
import com.selritra.yyhj.module.market.presenter.EditGoodPresenter;
import com.selritra.yyhj.module.market.view.EditGoodView;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EditGoodsActivity extends ZBaseActivity implements EditGoodView {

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
     * Attached to every popup created; it wraps classicList, which showClassics refills.
     */
    private AllClassicAdapter classicAdapter;

    PopupWindow classicPopup;

    private List<AllClassicInfo> classicList = new ArrayList<>();

    private EditGoodsSkuAdapter goodsAdapter;

    String goodsId;

    /**
     * Set from the loaded good in showEditGood and overwritten by a popup choice. The confirm
     * handler refuses to submit while it is empty, for example before the good has loaded.
     */
    String categoryId;

    /**
     * The adapter's backing list. It starts empty and only showEditGood adds to it.
     */
    private List<EditGoodsSkuInfo> skuList=new ArrayList<>();

    /**
     * Reused on every confirm press and cleared first, so an earlier rejected attempt leaves
     * nothing behind.
     */
    List<UpEditGoodsSkuInfo> upSkuList=new ArrayList<>();

    /**
     * Only displayed; submission uses categoryId instead.
     */
    String categoryName;



    @Override
    public int getLayoutId() {
        return R.layout.activity_new_add_good;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new EditGoodPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        tv_title.setText("编辑商品");
        goodsId = getIntent().getStringExtra("id");
        categoryName=getIntent().getStringExtra("categoryName");
        tv_goods_classic.setText(categoryName);
        tv_goods_classic.setTextColor(context.getResources().getColor(R.color.font_high));
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(this);
        tv_good_comfirm_up.setOnClickListener(this);
        rl_new_choice_goods_classic.setOnClickListener(this);
    }

    /**
     * showEditGood and showClassics notify the adapters created below, so they must not run before
     * this method finishes.
     */
    @Override
    public void initListeners() {
        ((EditGoodPresenter) presenter).loadGoodInfo(goodsId);
        ((EditGoodPresenter) presenter).loadAllClassics();

        classicAdapter = new AllClassicAdapter(context, classicList);

        goodsAdapter=new EditGoodsSkuAdapter(R.layout.item_new_add_goods,skuList);

        add_new_goods_recyclerview.setLayoutManager(new LinearLayoutManager(context));

        add_new_goods_recyclerview.setHasFixedSize(true);

        add_new_goods_recyclerview.setAdapter(goodsAdapter);

    }

    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_new_choice_goods_classic:
                showClassicPopup();
                break;
            case R.id.tv_good_comfirm_up://确认提交
                UpEditGoodInfo upEditGoodInfo=new UpEditGoodInfo();
                if (!TextUtils.isEmpty(categoryId)){
                    upEditGoodInfo.setCategoryId(categoryId);
                    upEditGoodInfo.setId(goodsId);
                    upSkuList.clear();
                    // These are the adapter's rows, whose prices showEditGood has already
                    // converted.
                    List<EditGoodsSkuInfo> datas = goodsAdapter.getData();
                    if (datas.size()>0){
                        for (int i = 0; i <datas.size() ; i++) {
                            UpEditGoodsSkuInfo goodsSkuInfo=new UpEditGoodsSkuInfo();
                            //对商品属性价格进行判空操作。
                            if (TextUtils.isEmpty(datas.get(i).getPrice())){
                                ToastUtil.show(context,"请输入商品价格");
                                return;
                            }
                            // A price that is not a number, such as "abc", gets the same prompt as
                            // an empty one.
                            try {
                                Float.valueOf(datas.get(i).getPrice());
                            } catch (NumberFormatException e) {
                                ToastUtil.show(context,"请输入商品价格");
                                return;
                            }
                            //对商品价格和最高售价和最低售价做比较
                            if (Float.valueOf(datas.get(i).getPrice())*100<Float.valueOf(datas.get(i).getMinRetailPrice())){
                                ToastUtil.show(context,"商品价格不能低于最低零售价");
                                return;
                            }else if (Float.valueOf(datas.get(i).getPrice())*100>Float.valueOf(datas.get(i).getMaxRetailPrice())){
                                ToastUtil.show(context,"商品价格不能高于最高零售价");
                                return;
                            }else if (TextUtils.isEmpty(datas.get(i).getPrice())){
                                ToastUtil.show(context,"请输入商品价格");
                                return;
                            }else {
                                //封装商品属性价格实体类
                                goodsSkuInfo.setPrice(Math.round(Double.valueOf(datas.get(i).getPrice())*100)+"");
                                // The SKU keeps the id and attribute text of the loaded good; only
                                // its price is rebuilt from the typed text.
                                goodsSkuInfo.setId(datas.get(i).getId());
                                goodsSkuInfo.setAttribute(datas.get(i).getAttribute());
                                upSkuList.add(goodsSkuInfo);
                            }
                        }
                    }
                    // If the good has no SKUs, an empty list is sent.
                    upEditGoodInfo.setSku(upSkuList);
                    ((EditGoodPresenter) presenter).saveGood(upEditGoodInfo);
                }else {
                    ToastUtil.show(context,"请选择商品分类");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds a new popup on each call, as wide as the category row and 650 pixels high, and shows
     * it below that row.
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
        // Setting a background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        classicPopup.setBackgroundDrawable(new BitmapDrawable());
        classicPopup.showAsDropDown(rl_new_choice_goods_classic);
    }

    private void setupClassicList(View view) {
        ListView lv = (ListView) view.findViewById(R.id.list_goods_classice);
        lv.setAdapter(classicAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the choice in the adapter, shows its name and replaces categoryId with the
                // chosen id as text.
                classicAdapter.setSelectedPosition(position);
                tv_goods_classic.setText(classicList.get(position).getName());
                tv_goods_classic.setTextColor(context.getResources().getColor(R.color.font_high));
                categoryId=classicList.get(position).getId()+"";
                classicPopup.dismiss();
            }
        });
    }

    @Override
    public void showEditGood(EditGoodInfo editGoodInfo) {
        // Setting categoryId here lets the user confirm without opening the category popup.
        categoryId = editGoodInfo.getCategoryId();
        // Prices arrive in cents and are shown and edited in yuan, so they are converted once here.
        for (EditGoodsSkuInfo sku : editGoodInfo.getSku()) {
            // Empty prices stay empty and are caught by the confirm check.
            if (!TextUtils.isEmpty(sku.getPrice()))
                sku.setPrice(PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(sku.getPrice())));
        }
        // Appends to the adapter's list, which is empty before this first fill.
        skuList.addAll(editGoodInfo.getSku());
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(int code, String msg) {
        ToastUtil.show(context,msg);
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
    public void showDeleteFailure(int code, String msg) {
        ToastUtil.show(context,msg);
    }

    /**
     * Used as the success callback for saveGood; the screen closes after both events are posted.
     */
    @Override
    public void hideLoading() {
        ToastUtil.show(context, "编辑商品成功");
        //通知商品详情的界面刷新数据
        RxBus.get().post("REFRESH_GOODS_DETAIL", "REFRESH_GOODS_DETAIL");
        //  通知商品管理界面更新视图
        RxBus.get().post("REFRESH_GOODS_MANAGE_SUCC", "REFRESH_GOODS_MANAGE_SUCC");
        finish();
    }

    @Override
    public void showUpdateFailure(int code, String msg) {
        ToastUtil.show(context,msg);
    }
}
