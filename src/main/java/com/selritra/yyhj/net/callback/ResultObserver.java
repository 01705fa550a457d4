/*
 * Abstract RxJava observer whose four stream callbacks all do nothing. Nothing in this class calls
 * onSuccess or onFailure, so a subclass that needs results must override the stream callbacks and
 * forward to them.
 */
package com.selritra.yyhj.net.callback;

import com.selritra.yyhj.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ResultObserver<T> implements Observer<T> {

    public ResultObserver(){

    }

    public ResultObserver(BaseView baseView){

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /**
     * Items emitted here are dropped unless a subclass overrides this method, for example to pass
     * each item to onSuccess.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
        
    }

    /**
     * 返回成功
     *
     * @param t
     */
    public abstract void onSuccess(T t);

    /**
     * 返回失败
     */
    public abstract void onFailure(int code, String msg);
}
