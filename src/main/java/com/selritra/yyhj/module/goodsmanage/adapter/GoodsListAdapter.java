/*
 * Binds GoodsListInfo items into item_goods rows: each row shows the title, stock as
 * current/total, a price and a Glide-loaded picture. The item's status and its isPutaway flag
 * decide the status label and whether the ll_goods_edit action panel appears. When the panel does
 * appear, they also decide whether it reads 上架 (put on sale) or 下架 (take off sale). Tapping the
 * panel checks a permission, then builds a ConfirmDialog whose confirm button calls the
 * GoodsListPresenter with the item id.
 */
package com.selritra.yyhj.module.goodsmanage.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.goods.GoodsListInfo;
import com.selritra.yyhj.module.goodsmanage.presenter.GoodsListPresenter;
import com.selritra.yyhj.util.PriceFormatUtil;
import com.selritra.yyhj.util.ToastUtil;
import com.selritra.yyhj.widget.dialog.ConfirmDialog;

import java.util.List;

public class GoodsListAdapter extends BaseListAdapter<GoodsListInfo> {

    private GoodsListPresenter presenter;
    private Context context;
    /**
     * The context must be an Activity, because the click handler casts it to build the dialog; it
     * is also used for Glide and for permission checks.
     */
    public GoodsListAdapter(@Nullable List<GoodsListInfo> data, GoodsListPresenter listPresenter, Context mContext) {
        super(R.layout.item_goods, data);
        presenter = listPresenter;
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListInfo item) {
        helper.setText(R.id.tv_goods_desc, item.getGoodsTitle());
        // With stock 3 and total stock 10 this shows "库存: 3/10".
        helper.setText(R.id.tv_stock_num, "库存: " + item.getStock() + "/" + item.getTotalStock());
        // An empty or null price shows a fixed zero; any other string is parsed with
        // Double.valueOf, so a non-numeric price throws NumberFormatException.
        if (TextUtils.isEmpty(item.getPrice())) {
            helper.setText(R.id.tv_goods_pic, "¥ 0.00");
        } else {
            helper.setText(R.id.tv_goods_pic, "¥" + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getPrice())));
        }
        //操作item
        ImageView ivOperate = helper.getView(R.id.iv_one);

        ImageView ivGoodItem=helper.getView(R.id.iv_good_item);
        // The default image is shown both while loading and when the load fails.
        Glide.with(context)
                .load(item.getPicUrl())
                .centerCrop()
                .placeholder(R.mipmap.ic_default)
                .error(R.mipmap.ic_default)
                .into(ivGoodItem);

        // Status 0 (in warehouse): the grounding panel is hidden, and the action panel offers 上架
        // only when stock is non-zero and isPutaway is not 0.
        if (item.getStatus()==0){//==0仓库中
            helper.setText(R.id.tv_goods_status,"仓库中");
           setViewVisible(R.id.ll_goods_grounding,helper,false);
            if (item.getStock()==0){//库存0
                setViewVisible(R.id.ll_goods_edit, helper, false);
            }else {
                if (item.getIsPutaway()==0){
                    setViewVisible(R.id.ll_goods_edit, helper, false);
                }else {
                    setViewVisible(R.id.ll_goods_edit,helper,true);
                    helper.setText(R.id.tv_one, "上架");
                    ivOperate.setImageResource(R.mipmap.icon_shangjia);
                }
            }

        }else if (item.getStatus()==1){//上架中
            // Status 1 (on sale): 下架 is offered unless isPutaway is 0.
            helper.setText(R.id.tv_goods_status,"上架中");
            setViewVisible(R.id.ll_goods_grounding, helper, false);
          if (item.getIsPutaway()==0){
               setViewVisible(R.id.ll_goods_edit, helper, false);
            }else {
              setViewVisible(R.id.ll_goods_edit,helper,true);
              helper.setText(R.id.tv_one, "下架");
              ivOperate.setImageResource(R.mipmap.icon_xiajia);
          }
        } else if (item.getStatus()==2){//已售罄
            // Status 2 (sold out) offers 下架 whatever the stock or isPutaway value.
            helper.setText(R.id.tv_goods_status,"已售罄");
            setViewVisible(R.id.ll_goods_grounding, helper, false);
            setViewVisible(R.id.ll_goods_edit, helper, true);
            helper.setText(R.id.tv_one, "下架");
            ivOperate.setImageResource(R.mipmap.icon_xiajia);
        }else if (item.getStatus()==3){//已下架
            // Status 3 (off sale) follows the same rule as status 0: 上架 needs non-zero stock and
            // an isPutaway that is not 0.
            helper.setText(R.id.tv_goods_status,"已下架");
            if (item.getStock()==0){//库存0
                setViewVisible(R.id.ll_goods_grounding,helper,false);
                setViewVisible(R.id.ll_goods_edit, helper, false);
            }else {
                setViewVisible(R.id.ll_goods_grounding, helper, false);
                if (item.getIsPutaway()==0){
                    setViewVisible(R.id.ll_goods_edit, helper, false);
                }else {
                    setViewVisible(R.id.ll_goods_edit,helper,true);
                    helper.setText(R.id.tv_one, "上架");
                    ivOperate.setImageResource(R.mipmap.icon_shangjia);
                }
            }
        } else if (item.getStatus()==4){
            // Status 4 shares the off-sale label but hides both panels.
            helper.setText(R.id.tv_goods_status,"已下架");
            setViewVisible(R.id.ll_goods_grounding, helper, false);
            setViewVisible(R.id.ll_goods_edit, helper, false);
        }
        // The handler reads this label at click time, so the text set by the status branches above
        // decides which action runs; a GONE panel receives no taps.
        final TextView tvOperate = helper.getView(R.id.tv_one);
        helper.setOnClickListener(R.id.ll_goods_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("上架".equals(tvOperate.getText().toString())) {
                    // checkPermission must return true before any dialog is built; each action
                    // passes its own permission code.
                    if (ToastUtil.checkPermission(context,"294",true)) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(((Activity) context), "确定上架吗?", "取消", "确定");
                        confirmDialog.setTextView(tvOperate);
                        confirmDialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                // Confirming 上架 calls presenter.deleteGoods with the item id as a
                                // string, then dismisses the dialog.
                                presenter.deleteGoods(String.valueOf(item.getId()));
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                            @Override
                            public void onCancel() {
                                // Cancelling only dismisses the dialog; no presenter call is made.
                                confirmDialog.dismiss();
                            }
                        });
                    }
                } else if ("下架".equals(tvOperate.getText().toString())) {
                    if (ToastUtil.checkPermission(context,"296",true)) {
                        final ConfirmDialog confirmDialog = new ConfirmDialog(((Activity) context), "确定下架吗?", "取消", "确定");
                        confirmDialog.setTextView(tvOperate);
                        confirmDialog.setSureOnclickListener(new ConfirmDialog.OnSureClickListener() {
                            @Override
                            public void onSure() {
                                // Confirming 下架 calls presenter.takeOffSale with the item id, then
                                // dismisses the dialog.
                                presenter.takeOffSale(String.valueOf(item.getId()));
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setCancelOnclickListener(new ConfirmDialog.CancelListener() {
                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Hidden views use GONE, so they give up their space in the row layout.
     */
    public void setViewVisible(@IdRes int viewId, BaseViewHolder helper, boolean visible) {
        helper.getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
