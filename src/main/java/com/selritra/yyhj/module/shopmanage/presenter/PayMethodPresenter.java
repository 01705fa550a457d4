/*
 * Drives the payment-method screen. It loads payment info and the list of selected methods, and it
 * saves one method's on/off state. applySwitchState sets a SwitchButton from a numeric server
 * flag. bindSwitchListener turns later user toggles into savePayMethod calls, sending "1" or "0"
 * with that method's payId. Each network result goes to its own view callback, for example
 * showError for info loading and showDeleteError for list loading.
 */
package com.selritra.yyhj.module.shopmanage.presenter;

import com.selritra.yyhj.base.BasePresenter;
import com.selritra.yyhj.bean.shop.PayMothedInfo;
import com.selritra.yyhj.bean.shop.PayMothedVo;
import com.selritra.yyhj.module.shopmanage.repository.PayMethodRepositoryImpl;
import com.selritra.yyhj.module.shopmanage.view.PayMethodView;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.widget.SwitchButton;

public class PayMethodPresenter extends BasePresenter<PayMethodView, PayMethodRepositoryImpl> {
    public PayMethodPresenter() {
        super(new PayMethodRepositoryImpl());
    }

    /*
    * 获取支付信息
    * */
    public void loadPayMethod(){

        model.getPayMethodInfo(new ResultObserver<PayMothedInfo>() {
            @Override
            public void onSuccess(PayMothedInfo payMothedInfo) {
                getView().showPayMethodInfo(payMothedInfo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showError(errCode,errMsg);
            }
        });
    }

    /*
    * 保存支付信息
    * 
    * */
    public void savePayMethod(String flag,String payId){
        // flag is passed as a string; bindSwitchListener only ever supplies "1" or "0".
        model.updatePayMethod(flag,payId, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                getView().onSuccess();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Save failures go to showSaveError, which keeps them apart from the load failures
                // that the other methods report.
                getView().showSaveError(errCode,errMsg);
            }
        });
    }

    /*
    * 开关的开启或者关闭
    * */
    public void applySwitchState(int flag,SwitchButton sb){
        // Only the exact value 1 turns the switch on; any other value turns it off. For example,
        // flag 0 or flag 2 both leave the switch unchecked.
        if(flag==1){
            sb.setChecked(true);
        }else{
            sb.setChecked(false);
        }
    }


    /*
    * 开关
    *
    * */
    public void bindSwitchListener(final SwitchButton sb, final String payId){
        // The listener captures payId, so each switch saves only its own method, and every change
        // sends one save request.
        sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                 // isChecked true maps to "1" and false to "0", the same convention that
                 // applySwitchState reads back as 1.
                 if(isChecked){
                      savePayMethod("1",payId);
                   }else {
                     savePayMethod("0",payId);
                 }
            }
        });
    }


    /*
    * 获取支付方式选定结果
    *
    * */
    public void loadPayMethodVo(){
        model.getPayMethodList(new ResultObserver<PayMothedVo>() {
            @Override
            public void onSuccess(PayMothedVo payMothedVo) {
                getView().showPayMethodVo(payMothedVo);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                getView().showDeleteError(errCode,errMsg);
            }
        });
    }
}
