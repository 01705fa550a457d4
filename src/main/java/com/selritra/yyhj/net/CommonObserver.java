/*
 * Adapts an RxJava Observer to a ResultObserver. Subscription, each item and completion are
 * forwarded to the matching callback. An error becomes onFailure with code 0 and is then passed to
 * the shared HTTP error handling.
 */
package com.selritra.yyhj.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.selritra.yyhj.net.callback.ResultObserver;

public class CommonObserver<T> implements Observer<T> {
    private static final String TAG = "CommonSubcriber";
    private ResultObserver<T> callback;

    public CommonObserver(ResultObserver<T> callback) {
        this.callback = callback;
    }



    @Override
    public void onSubscribe(Disposable d) {
        if (callback != null) {
            callback.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The callback gets only code 0 and no message text, while the throwable itself goes to
        // HttpExceptionHandle, which may show a toast for it.
        if (callback != null) {
            callback.onFailure(0, "");
            if(e instanceof Exception){
                //交由统一处理
                HttpExceptionHandle.handle(e);
            }
        }
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }

    private void dispose(){
    }

    private void cleanup() {
    }
}
