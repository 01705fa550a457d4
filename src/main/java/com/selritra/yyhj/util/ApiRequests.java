/*
 * Wraps calls to the backend through the shared ApiClient service. Multipart uploads report their
 * outcome through an UploadCallback, while the collection, real-name and message calls show
 * toasts, post an RxBus event or ignore the reply. Most calls are Retrofit Calls queued with
 * enqueue, so each method returns before its callback runs. The token refresh is instead an RxJava
 * chain that subscribes on the io scheduler, observes on the main thread and writes the token into
 * the application singleton. A separate helper writes a bitmap to a JPEG under external storage,
 * inserts it into the media store and asks the media scanner to index the file.
 */
package com.selritra.yyhj.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.hwangjr.rxbus.RxBus;
import com.selritra.yyhj.MyApplication;
import com.selritra.yyhj.net.ApiClient;
import com.selritra.yyhj.net.HttpResultEntity;
import com.selritra.yyhj.widget.upload.UploadCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequests {

    /**
     * 上传图片
     */
    public static void uploadImage(final Context context, String filePath,
                                   final UploadCallback callback) {
        File file = new File(filePath);
        // The part is always labelled image/png, whatever the file actually holds.
        RequestBody requestImageFile = RequestBody.create(
                MediaType.parse("image/png"), file);
        // The server receives the bytes under form field "file", with the file's own name as the
        // filename.
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData(
                "file", file.getName(), requestImageFile);
        // The request is queued asynchronously, so the callback fires later and the method returns
        // at once.
        ApiClient.getInstance().getApiService().uploadPicture(imageBody)
                .enqueue(new Callback<HttpResultEntity>() {
                    @Override
                    public void onResponse(Call<HttpResultEntity> call,
                                           Response<HttpResultEntity> response) {
                        // A non-2xx reply or null data reports false with an empty string.
                        if (!response.isSuccessful()) {
                            callback.onUploadResult(false, "");
                            return;
                        }
                        if (null == response.body().getData()) {
                            callback.onUploadResult(false, "");
                            return;
                        }
                        // The data's toString is taken as the uploaded file's address and handed
                        // to the callback with true.
                        String url = response.body().getData().toString();
                        // Printed only when ApiConfig.showErrorToast is on, as DebugLog gates
                        // every log.
                        DebugLog.logTagged("图片地址", url);
                        callback.onUploadResult(true, url);
                    }

                    @Override
                    public void onFailure(Call<HttpResultEntity> call,
                                          Throwable t) {
                        // Network or conversion failures report false with an empty string, then
                        // toast the throwable's message.
                        callback.onUploadResult(false, "");
                        ToastUtil.show(context, t.getMessage());
                    }
                });
    }

    /**
     * 上传文件
     */
    public static void uploadFile(final Context context, String filePath,
                                  final UploadCallback callback) {
        // Sends the same request as uploadImage to the same uploadPicture endpoint with the same
        // png type; only the logging and the fixed failure toast differ.
        File file = new File(filePath);
        RequestBody requestImageFile = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData(
                "file", file.getName(), requestImageFile);
        ApiClient.getInstance().getApiService().uploadPicture(fileBody)
                .enqueue(new Callback<HttpResultEntity>() {
                    @Override
                    public void onResponse(Call<HttpResultEntity> call,
                                           Response<HttpResultEntity> response) {
                        // Same rule as the image upload: a non-2xx reply or null data reports
                        // false with an empty string.
                        if (!response.isSuccessful()) {
                            callback.onUploadResult(false, "");
                            return;
                        }
                        if (null == response.body().getData()) {
                            callback.onUploadResult(false, "");
                            return;
                        }
                        String url = response.body().getData().toString();
                        callback.onUploadResult(true, url);
                    }

                    @Override
                    public void onFailure(Call<HttpResultEntity> call,
                                          Throwable t) {
                        callback.onUploadResult(false, "");
                        ToastUtil.show(context, "上传失败");
                    }
                });
    }

    /**
     * 发送消息
     */
    public static void sendTopicMessage(String sender, String topic, int type,
                                        String senderTopic) {

        // The four fields travel as a map body, with type boxed to an Integer.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sender", sender);
        params.put("topic", topic);
        params.put("type", type);
        params.put("senderTopic", senderTopic);
        // Both callbacks are empty, so neither success nor failure reaches the caller.
        ApiClient.getInstance().getApiService().setMessagesRead(params)
                .enqueue(new Callback<HttpResultEntity>() {
                    @Override
                    public void onResponse(Call<HttpResultEntity> call,
                                           Response<HttpResultEntity> response) {

                    }

                    @Override
                    public void onFailure(Call<HttpResultEntity> call,
                                          Throwable t) {

                    }
                });
    }

    public static void addCollection(String topicId, final Context mContext) {
        // The topic id travels under the key "id".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", topicId);
        ApiClient.getInstance().getApiService().collectMessage(params)
                .enqueue(new Callback<HttpResultEntity>() {
                    @Override
                    public void onResponse(Call<HttpResultEntity> call,
                                           Response<HttpResultEntity> response) {
                        // Both the HTTP status and the body's status code are checked before the
                        // success toast and event.
                        if (!response.isSuccessful()) {
                            // A non-2xx reply returns with no toast and no event.
                            return;
                        }
                        // A body status code of 0 means success; any other code shows the server's
                        // msg instead.
                        if (response.body().getStatusCode() != 0) {
                            ToastUtil.show(mContext, response.body().getMsg());
                            return;
                        }
                        ToastUtil.show(mContext, "收藏成功");
                        // The tag and the payload are the same string, so subscribers registered
                        // for that tag receive it.
                        RxBus.get()
                                .post("UPDATE_COLLECT_MESSAGE",
                                        "UPDATE_COLLECT_MESSAGE");

                    }

                    @Override
                    public void onFailure(Call<HttpResultEntity> call,
                                          Throwable t) {
                        ToastUtil.show(mContext, "收藏失败");
                    }
                });
    }

    public static void fetchToken(final Context context) {
        // The map stays empty, so the request carries no fields of its own.
        HashMap<String, Object> params = new HashMap();

        // subscribeOn runs the request on the io scheduler, and observeOn delivers both consumers
        // on the main thread.
        ApiClient.getInstance().getApiService().refreshToken(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResultEntity<String>>() {
                    @Override
                    public void accept(HttpResultEntity<String> entity) {
                        // The new token is read from the msg field, not from data, and replaces
                        // the application-wide token.
                        MyApplication.getInstance().token = entity.getMsg();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        ToastUtil.show(context, t.getMessage());
                    }
                });
    }

    public static void saveBitmapToGallery(Activity activity, Bitmap bmp) {
        // Runtime permissions apply only from API 23 upward.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            // Only the write permission is checked, yet both are requested with request code 1.
            // The request does not wait for the user's answer, so the save below runs at once in
            // the same call.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，需要在这里写申请权限的代码
                ActivityCompat.requestPermissions(activity, mPermissionList, 1);
            }
        }
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(),
                "Boohee");
        // The result of mkdirs is not checked; a failure surfaces as a FileNotFoundException when
        // the stream opens.
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The name is the current time in milliseconds plus ".jpg", so two saves in the same
        // millisecond target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The image is compressed at quality 100; if compress returns false, the stream is
            // closed and nothing is inserted or scanned.
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.close();
                return;
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // Write errors are printed and the gallery insert and scan below are skipped.
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 其次把文件插入到系统图库
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bmp, "", null);

        // 最后通知图库更新
        MediaScannerConnection.scanFile(
                activity,
                new String[]{file.getAbsolutePath()},
                null,
                null);
    }

    /**
     * 提交实名认证
     */
    public static void submitRealNameAuth(String otherInfo, String backImagePath,
                                          String idCard, String frontImagePath, String name, final Activity activity) {
        // The two image arguments are sent as given, under the IdBackImg and IdFrontImg keys.
        Map<String, Object> params = new HashMap<>();
        params.put("IdBackImg", backImagePath);
        params.put("IdCardNum", idCard);
        params.put("IdFrontImg", frontImagePath);
        params.put("trueName", name);
        ApiClient.getInstance().getApiService().updateShopSettingsRaw(params)
                .enqueue(new Callback<HttpResultEntity>() {
                    @Override
                    public void onResponse(Call<HttpResultEntity> call,
                                           Response<HttpResultEntity> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        // Status code 0 toasts success and closes the calling activity; any other
                        // code toasts the server's msg.
                        if (response.body().getStatusCode() == 0) {
                            ToastUtil.show(activity, "实名认证成功");
                            activity.finish();
                        } else {
                            ToastUtil.show(activity, response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResultEntity> call,
                                          Throwable t) {
                        // Network failures toast the throwable's message and leave the activity
                        // open.
                        ToastUtil.show(activity, t.getMessage());
                    }
                });

    }
}
