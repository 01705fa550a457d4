/*
 * Supports editing one shop profile field. bindFieldInput prepares an EditText for the chosen
 * field type and returns its label. saveShopField sends the full set of profile values to the
 * repository. The save observer is built with the view and checks isViewAttached before each
 * callback, so a result that arrives after the view detaches does not call into it.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.selritra.yyhj.R;
import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.module.shopmanage.repository.ShopProfileRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.ShopSwitchView;
import com.selritra.yyhj.net.callback.ResultObserver;

public class ShopFieldPresenter extends BasePresenter<ShopSwitchView, ShopProfileRepositoryImpl> {
    public ShopFieldPresenter() {
        super(new ShopProfileRepositoryImpl());
    }

    /*
    * 保存具体某个输入参数
    * */
    public void saveShopField(String providerCode, String logo, String providerName, String buffer, String weixinId, String tel, String minsend, String longitude, String latitude) {
        // getView() is handed to the ResultObserver constructor, tying this observer to the
        // current view, and all nine profile values are sent together.
        model.updateShopProfile(providerCode, logo, providerName, buffer, weixinId, tel, minsend, longitude, latitude, new ResultObserver<Object>(getView()) {
            @Override
            public void onSuccess(Object o) {
                // Skips the callback if the view was detached while the request was in flight.
                if (isViewAttached()) {
                    getView().onSuccess();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (isViewAttached()) {
                    getView().showError(errCode, errMsg);
                }
            }
        });
    }

    /*
    * 根据不同类型进行输入样式设置
    * */
    public String bindFieldInput(String type, String value, EditText editText, Context context, ImageView del) {
        // An unmatched type leaves the label empty and the hint unchanged. equals is called on the
        // literal, so a null type does not throw.
        String resultStr = "";
        if ("operator".equals(type)) {
            resultStr = "运营人";
            editText.setHint("请输入运营者的姓名");
        } else if ("email".equals(type)) {
            resultStr = "电子邮箱";
            editText.setHint("请输入电子邮箱");
        } else if ("weixi".equals(type)) {
            resultStr = "微信号码";
            editText.setHint("请输入微信号码");
        } else if ("qq".equals(type)) {
            resultStr = "QQ号码";
            editText.setHint("请输入QQ号码");
        } else if ("link".equals(type)) {
            resultStr = "店铺链接";
            editText.setHint("请输入店铺链接");
        } else if ("name".equals(type)) {
            resultStr = "店铺名称";
            editText.setHint("请输入店铺名称");
        }
        // TextUtils.isEmpty treats null and "" alike. An empty value hides the delete icon and
        // leaves any existing text in the EditText untouched.
        if (TextUtils.isEmpty(value)) {
            del.setVisibility(View.GONE);
        } else {
            del.setVisibility(View.VISIBLE);
            editText.setText(value);
            // The cursor goes after the last character; for "abc" it is placed at 3.
            editText.setSelection(value.length());
            // The high-emphasis colour is applied only when a value is shown; an empty field keeps
            // the EditText's existing colour.
            editText.setTextColor(context.getResources().getColor(R.color.font_high));
        }
        return resultStr;
    }
}
