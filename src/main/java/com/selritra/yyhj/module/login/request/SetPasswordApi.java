/*
 * Request that sets a password, optionally tied to a key.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.net.callback.ResultObserver;

public interface SetPasswordApi {
    void setPassword(String key, String pwd, ResultObserver<Object> callback);
}
