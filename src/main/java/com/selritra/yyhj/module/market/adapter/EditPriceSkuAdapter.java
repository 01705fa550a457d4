/*
 * Binds one editable price row per GoodsSkuInfo: the SKU detail values, an editable price, the
 * stock, and an advice price range when both retail bounds are set. Because the field is reused
 * across rows, each bind swaps the watcher stored in the EditText's tag for one tied to the
 * current item, so typed prices are written into that item.
 */
package com.selritra.yyhj.module.market.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.market.GoodsSkuInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class EditPriceSkuAdapter extends BaseListAdapter<GoodsSkuInfo> {

    public EditPriceSkuAdapter(int layoutResId, List<GoodsSkuInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsSkuInfo item) {
        // Detail values are joined with "; " in list order, so values red and XL give "red; XL";
        // an empty detail list leaves the label blank.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < item.getSkuDetails().size(); i++) {
            if (i == item.getSkuDetails().size() - 1) {
                stringBuffer.append(item.getSkuDetails().get(i).getValue());
            } else {
                stringBuffer.append(item.getSkuDetails().get(i).getValue() + "; ");
            }
        }
        helper.setText(R.id.tv_sku_message, stringBuffer.toString());
        final EditText et = helper.getView(R.id.et_new_input_price);
        // The watcher of the item this field showed before goes first, so the field shows, and
        // writes into, this item's own price only.
        et.removeTextChangedListener((TextWatcher) et.getTag());
        helper.setText(R.id.et_new_input_price, item.getPrice());
        // Moves the cursor to the end of the price so typing appends to it.
        et.setSelection(et.getText().toString().trim().length());
        helper.setText(R.id.tv_add_new_goods_stock, "库存: " + item.getStock());
        // getMinRetail and getMaxRetail, when not empty, must hold numeric strings, since
        // Double.valueOf throws on anything else. If either is empty the advice price is blank.
        if (TextUtils.isEmpty(item.getMinRetail()) || TextUtils.isEmpty(item.getMaxRetail())) {
            helper.setText(R.id.tv_advice_price, "");
        } else {
            helper.setText(R.id.tv_advice_price, "¥ " + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getMinRetail())) + "-¥ " + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getMaxRetail())));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString();
                int a = msg.indexOf(".");
                item.setPrice(s.toString().replaceAll("¥", "").trim());
                // Text without a dot, or starting with one, is stored as typed, minus any ¥ sign.
                // With "8.999" the dot is at 1 and three digits follow, so delete(4, 5) removes
                // the final 9, leaving "8.99" for the item.
                if (a <= 0) {
                    item.setPrice(s.toString().replaceAll("¥", "").trim());
                } else if (msg.length() - a - 1 > 2) {
                    // Keep at most two digits after the decimal point
                    Editable ac = s.delete(a + 3, a + 4);
                    item.setPrice(ac.toString().replaceAll("¥", "").trim());
                }
            }
        };
        et.addTextChangedListener(watcher);
        // The tag keeps this watcher so the next bind of this field can remove it.
        et.setTag(watcher);

    }
}
