/*
 * Binds one editable SKU row per EditGoodsSkuInfo: the attribute text, an editable price, the
 * stock and a retail price range. Rows are recycled, so each bind detaches the watcher kept in the
 * EditText's tag, fills the field, then attaches a fresh watcher tied to the current item and
 * stores it in the tag. Typed prices are written straight into the item, so edits live in the
 * adapter's data list.
 */
package com.selritra.yyhj.module.market.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BaseListAdapter;
import com.selritra.yyhj.bean.goods.EditGoodsSkuInfo;
import com.selritra.yyhj.util.PriceFormatUtil;

import java.util.List;

public class EditGoodsSkuAdapter extends BaseListAdapter<EditGoodsSkuInfo> {

    public EditGoodsSkuAdapter(int layoutResId, List<EditGoodsSkuInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EditGoodsSkuInfo item) {
        // Attribute is a comma-separated string whose parts are joined with "; ", so "red,XL"
        // becomes "red; XL", and a string without commas is shown as is.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < item.getAttribute().split(",").length; i++) {
            if (i == item.getAttribute().split(",").length - 1)
                stringBuffer.append(item.getAttribute().split(",")[i]);
            else
                stringBuffer.append(item.getAttribute().split(",")[i] + "; ");
        }
        helper.setText(R.id.tv_sku_message, stringBuffer.toString());
        final EditText et = helper.getView(R.id.et_new_input_price);
        // The watcher of the item this field showed before goes first, so only this item's
        // watcher writes into this item.
        et.removeTextChangedListener((TextWatcher) et.getTag());
        // An empty price shows "0.00" and stays empty on the item. Otherwise the price, already
        // in yuan since the goods loaded, is shown.
        if (TextUtils.isEmpty(item.getPrice()))
            helper.setText(R.id.et_new_input_price, "0.00");
        else {
            helper.setText(R.id.et_new_input_price, item.getPrice());
        }
        // Puts the cursor after the text so typing continues at the end of the shown price.
        et.setSelection(et.getText().toString().trim().length());
        helper.setText(R.id.tv_add_new_goods_stock, "库存: " + item.getStock() + "/" + item.getTotalStock());
        // Both retail bounds go through Double.valueOf, so they must be numeric strings here; an
        // empty or non-numeric value throws.
        helper.setText(R.id.tv_advice_price, "¥ " + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getMinRetailPrice())) + "-¥ " + PriceFormatUtil.centsToYuanTwoDecimals(Double.valueOf(item.getMaxRetailPrice())));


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
                // With no dot (index -1) or a leading dot (index 0), the text is stored as typed.
                // Example: "12.345" has its dot at 2 and three decimals, so delete(5, 6) drops the
                // final 5 and "12.34" is stored.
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
        et.setTag(watcher);

    }
}
