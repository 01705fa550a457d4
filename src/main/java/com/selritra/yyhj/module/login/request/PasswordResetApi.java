/*
 * Password reset request taking a key, a phone number and the new password.
 */
package com.selritra.yyhj.module.login.request;

import com.selritra.yyhj.net.callback.ResultObserver;

public interface PasswordResetApi {
    void resetPassword(String key, String mobile, String pwd, ResultObserver<Object> callback);
}
