/*
 * Builds the parameter maps for the app-level calls (refreshToken, queryOfflineMessages,
 * checkAppUpdate, getUserCode and addShortUrl) and passes each service call to the ApiClient
 * singleton's execute along with the caller's ResultObserver. No method keeps state or returns a
 * value, and every result reaches the caller only through the observer. createShortLink is the
 * only method that needs a Context, which it uses to read the stored shop id.
 */
package com.selritra.yyhj.module.home.model;

import android.content.Context;

import com.selritra.yyhj.base.BaseModel;
import com.selritra.yyhj.bean.VersionBean;
import com.selritra.yyhj.bean.im.AllunlineMessageBean;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.PrefsStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppApi extends BaseModel {

    /**
     * Sends an empty parameter map, and the observer receives the response as a String.
     */
    public void fetchAppToken(final ResultObserver<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().refreshToken(params), callback);
    }

    public void fetchUnlineMessages(String userTopic, final ResultObserver<List<AllunlineMessageBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put( "userTopic", userTopic );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().queryOfflineMessages(params), callback);
    }

    /**
     * Both values go into the map unchanged; type is boxed to an Integer.
     */
    public void checkVersion(int type,String version, final ResultObserver<VersionBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put( "type", type );
        params.put( "version", version );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().checkAppUpdate(params), callback);
    }


    public void fetchRegisterLink( final ResultObserver callback) {

        HashMap<String, Object> params = new HashMap<>();
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().getUserCode(params),callback);
    }

    /**
     * 邀请注册-创建短链接
     *
     */

    public void createShortLink(Context context,String shortUrl, final ResultObserver<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // cost and times are sent as the strings "0" and "-1", not as numbers.
        params.put( "cost", "0" );
        //这里需要前拼规则，然后才是店铺id
        params.put( "destination", "http://www.shop.example:80/#/register?decode="+ PrefsStore.getInstance( context ).getString("SHOP_ID")  );
        params.put( "shortUrl", shortUrl );
        params.put( "times", "-1" );
        ApiClient.getInstance().execute(ApiClient.getInstance().getApiService().addShortUrl(params), callback);
    }

}
