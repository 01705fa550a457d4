/*
 * Builds one shared Retrofit client and runs the app's API calls through it. An interceptor adds
 * the stored token and a source header to every request. It also sends requests that carry the
 * shopping_url_header marker to a scheme, host and port taken from the configured base URL.
 * execute runs a call on the IO scheduler and handles the response on the main thread. It unwraps
 * the response envelope into its data and reports to a ResultObserver through CommonObserver, and
 * a 401 status instead resets stored preferences and returns to the login screen.
 */
package com.selritra.yyhj.net;

import android.content.Intent;

import com.google.gson.Gson;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.module.login.activity.LoginActivity;
import com.selritra.yyhj.net.api.SellerApi;
import com.selritra.yyhj.net.callback.ResultObserver;
import com.selritra.yyhj.util.DebugLog;
import com.selritra.yyhj.util.PrefsStore;
import com.selritra.yyhj.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully built
     * client rather than a partly constructed one.
     */
    private volatile static ApiClient instance;
    private Retrofit retrofit;
    private SellerApi apiService;


    public static ApiClient getInstance() {
        // The outer check avoids taking the lock once the client exists. The inner check stops two
        // threads that both saw null from building two clients.
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get a client and the Retrofit setup runs once per
     * client.
     */
    private ApiClient() {
        initRetrofit();
    }

    private void initRetrofit() {
        // Retrofit's base URL is read once, when the client is built, while the interceptor below
        // reads the stored base URL again for every marked request, so only marked requests follow
        // a later change to SERVER_URL.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(ApiConfig.timeoutMillis, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        okhttp3.Request request = chain.request();
                        okhttp3.Request.Builder builder = request.newBuilder();
                        // The token is read from preferences on every request, so a new login
                        // takes effect without rebuilding the client.
                        builder.addHeader("token",
                                PrefsStore.getInstance(MyApplication.getInstance()).getString("TOKEN"))
                                .addHeader("req-source", "ANDROID");

                        // Only the first value of the marker header picks the target, and requests
                        // without the marker go out unchanged.
                        List<String> headerValues = request.headers("shopping_url_header");
                        Response response;
                        if (headerValues != null && headerValues.size() > 0) {
                            //移除Header中的自定义标记
                            builder.removeHeader("shopping_url_header");
                            String headerValue = headerValues.get(0);
                            HttpUrl httpUrl = HttpUrl.parse(ApiConfig.getBaseUrl());
                            //获取原始请求的url
                            HttpUrl oldUrl = request.url();
                            String method = request.method();
                            Request newRequest;
                            String trimmedUrl = httpUrl.toString().replace("/", "").trim();
                            // For imt, the last character of the base URL picks the target. With 4
                            // or 1, the base scheme and host are kept and a fixed port is set.
                            // With n, the base scheme is kept and a fixed host is set. The
                            // request's path and query are kept in every case.
                            if ("imt".equals(headerValue)) {
                                // 没有匹配的后缀时 newUrl 保持为 null
                                HttpUrl newUrl = null;
                                if (trimmedUrl.endsWith("4")) {
                                    newUrl = oldUrl.newBuilder()
                                            //更换网络协议，更换端口
                                            .scheme(httpUrl.scheme())
                                            .host(httpUrl.host())
                                            .port(16501)
                                            .build();
                                } else if (trimmedUrl.endsWith("1")) {
                                    newUrl = oldUrl.newBuilder()
                                            //更换网络协议，更换端口
                                            .scheme(httpUrl.scheme())
                                            .host(httpUrl.host())
                                            .port(17501)
                                            .build();
                                } else if (trimmedUrl.endsWith("n")) {
                                    newUrl = oldUrl.newBuilder()
                                            //更换网络协议，更换主机
                                            .scheme(httpUrl.scheme())
                                            .host("im.mall.example")
                                            .build();
                                }
                                DebugLog.logTagged("retrofit", "url:------" + method + "----" + newUrl);
                                newRequest = builder
                                        .url(newUrl)
                                        .build();
                            } else if ("chat".equals(headerValue)) {
                                // Chat requests carry an extra imgkey header and go to the base
                                // URL's scheme, host and port.
                                builder.addHeader("imgkey", "chat");

                                HttpUrl newUrl = oldUrl.newBuilder()
                                        //更换网络协议，更换端口
                                        .scheme(httpUrl.scheme())
                                        .host(httpUrl.host())
                                        .port(httpUrl.port())
                                        .build();
                                DebugLog.logTagged("retrofit", "url:------" + method + "----" + newUrl);
                                newRequest = builder
                                        .url(newUrl)
                                        .build();
                            } else {
                                // Any other marker value goes to the base URL's scheme, host and
                                // port, with the original path and query kept.
                                HttpUrl newUrl = oldUrl.newBuilder()
                                        //更换网络协议，更换端口
                                        .scheme(httpUrl.scheme())
                                        .host(httpUrl.host())
                                        .port(httpUrl.port())
                                        .build();
                                DebugLog.logTagged("retrofit", "url:------" + method + "----" + newUrl);
                                newRequest = builder
                                        .url(newUrl)
                                        .build();
                            }

                            response = chain.proceed(newRequest);
                        } else {
                            response = chain.proceed(request);
                        }
                        return response;
                    }
                })
                .build();

        // The Gson converter parses response bodies into the types that SellerApi declares. The
        // RxJava2 adapter lets those methods return the Observables that execute consumes.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Enqueued calls answer on the main thread, as Retrofit does on a device.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();

        // One SellerApi proxy is created for the client and shared by every model through
        // getApiService.
        apiService = retrofit.create(SellerApi.class);
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    public SellerApi getApiService() {
        return apiService;
    }

    /**
     * The scheduler transformer comes first, so the network call subscribes on the IO scheduler.
     * Everything after it runs on the main thread, including unwrapping, the 401 screen change and
     * the observer callbacks.
     */
    public <T> void execute(Observable<HttpResultEntity<T>> observable,
                            final ResultObserver<T> observer) {
        observable.compose(schedulerTransformer())
                .compose(identityTransformer(observer))
                .flatMap(new Function<HttpResultEntity<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(HttpResultEntity<T> httpResult) throws Exception {
                        return unwrap(httpResult);
                    }

                    // Turns the envelope into a stream of its data. A successful envelope emits
                    // its data once and completes. A failed envelope reports straight to the
                    // observer and emits nothing.
                    private Observable<T> unwrap(final HttpResultEntity<T> entity) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<T>() {
                            @Override
                            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                                DebugLog.logTagged("返回状态码", "" + entity.getStatusCode());
                                if (entity != null) {
                                    if (entity.isSuccessful()) {
                                        if (entity.getData() != null) {
                                            emitter.onNext(entity.getData());
                                            DebugLog.logTagged("data==", "" + new Gson().toJson(entity.getData()));
                                        } else {
                                            // A success with null data emits entity.transform()
                                            // instead, so the observer still receives a value.
                                            emitter.onNext(entity.transform());
                                        }
                                        emitter.onComplete();
                                    } else {
                                        // Any failure status other than 401, for example 500, goes
                                        // to onFailure with the envelope's status code and
                                        // message.
                                        if (entity.getStatusCode() != 401) {
                                            observer.onFailure(entity.getStatusCode(), entity.getMsg());
                                        } else {
                                            // The user name is read before clear() and written
                                            // back after it, so it is the only stored value kept.
                                            // Then the server message is shown, every activity is
                                            // finished and the login screen starts. NEW_TASK is
                                            // required because the start comes from the
                                            // application context, and CLEAR_TASK leaves login as
                                            // the only screen in that task.
                                            String localUserName = PrefsStore.getInstance(MyApplication.getInstance()).getString("USER_NAME");
                                            PrefsStore.getInstance(MyApplication.getInstance()).clear();
                                            PrefsStore.getInstance(MyApplication.getInstance()).putString("USER_NAME", localUserName);
                                            ToastUtil.show(MyApplication.getInstance(), entity.getMsg());
                                            MyApplication.getInstance().finishAllActivities();
                                            Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            MyApplication.getInstance().startActivity(intent);
                                        }
                                    }
                                }
                            }
                        });
                    }
                })
                .subscribe(new CommonObserver<T>(observer));
    }

    /**
     * Emits the given Optional once and completes, and an exception thrown by onNext is passed on
     * as onError.
     */
    private static <T> Observable<Optional<T>> wrapResult(final Optional<T> optional){
        return Observable.create(emitter -> {
            try {
                emitter.onNext(optional);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Raw types let this one transformer apply to a stream of any element type.
     */
    private ObservableTransformer schedulerTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private ObservableTransformer identityTransformer(final ResultObserver observer) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream;
            }
        };
    }

}
