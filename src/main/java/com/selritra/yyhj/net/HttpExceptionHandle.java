/*
 * Turns a throwable from a network call into a ResponeThrowable. Only a Retrofit HttpException is
 * recognised: it gets the HTTP_ERROR code and a localized server-access message, which is also
 * shown as a toast when ApiConfig.showErrorToast is on. Any other throwable is only logged.
 */
package com.selritra.yyhj.net;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.R;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.ToastUtil;

import retrofit2.HttpException;

public class HttpExceptionHandle {


    /**
     * Reads from the application's resources, so the message follows the device language.
     */
    private static String getErrorString(int resId) {
        return MyApplication.getInstance().getString(resId);
    }

    // 未授权
    private static final int UNAUTHORIZED = 401;
    // 禁止访问
    private static final int FORBIDDEN = 403;
    // 找不到请求页面
    private static final int NOT_FOUND = 404;
    // 请求超时
    private static final int REQUEST_TIMEOUT = 408;
    // 系统异常
    private static final int SERVER_ERROR = 500;
    // 网关错误
    private static final int BAD_GATEWAY = 502;
    // 服务器暂时性错误（过载或维护）
    private static final int SERVICE_UNAVAILABLE = 503;
    // 服务超时
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Returns null for anything that is not an HttpException, so a caller must check the result
     * before reading its code or message.
     */
    public static ResponeThrowable handle(Throwable e) {
        ResponeThrowable responeThrowable = null;
        DebugLog.logTagged("HttpExceptionHandle", "e.toString = " + e.toString());
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            responeThrowable = new ResponeThrowable(e, ErrorCode.HTTP_ERROR);
            httpException.code();
            responeThrowable.message = getErrorString(R.string.server_access_error_tip);
            if (ApiConfig.showErrorToast){
                ToastUtil.show(MyApplication.getInstance(), responeThrowable.message);
            }
        }
        return responeThrowable;
    }

    /**
     * Keeps the original throwable as its cause and adds a numeric code. The display message is
     * set after construction.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }


    class ServerException extends RuntimeException {
        int code;
        String message;
    }

    /**
     * Values start at 1000, above every three-digit HTTP status, so these codes cannot be mistaken
     * for statuses such as 404.
     */
    class ErrorCode {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;

        public static final int SSL_ERROR = 1005;
    }

}
