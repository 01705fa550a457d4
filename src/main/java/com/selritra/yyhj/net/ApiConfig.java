/*
 * Holds network settings. getBaseUrl returns the server URL stored under SERVER_URL when it is not
 * empty, and BASE_URL otherwise.
 */
package com.selritra.yyhj.net;

import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.util.PrefsStore;

public class ApiConfig {

    public static String getBaseUrl(){
        if (!PrefsStore.getInstance(MyApplication.getInstance()).getString("SERVER_URL").isEmpty()){
            return PrefsStore.getInstance(MyApplication.getInstance()).getString("SERVER_URL");
        }else{
            return BASE_URL;
        }
    }

    public final static String BASE_URL = "http://www.mall.example:80";

    public static  boolean isDebug = false;

    public static boolean showErrorToast = false;

    /**
     * Ten seconds, used as the connect timeout.
     */
    public static int timeoutMillis = 10 * 1000;

}
