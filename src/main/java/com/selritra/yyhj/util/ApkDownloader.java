/*
 * Fetches a file over HTTP on an IO thread into one fixed file, the package name plus ".apk", in
 * the app's external downloads folder. It then opens that file, on the main thread, with a view
 * intent typed as a package archive. download checks the address and starts the chain, fetch
 * streams the body to disk, and install builds the content URI. Errors from the fetch only show a
 * toast. Each download overwrites the same file.
 */
package com.selritra.yyhj.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version of the app into the app's download folder and, once the download is
 * complete, hands the APK to the system installer (through the app's FileProvider).
 */
public class ApkDownloader {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Context context;

    public ApkDownloader(Context context) {
        // The application context is kept so that a screen's context is not held while the
        // download runs.
        this.context = context.getApplicationContext();
    }

    public void download(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "下载地址无效");
            return;
        }
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                context.getPackageName() + ".apk");
        // fromCallable runs fetch only on subscription, on the IO scheduler. Its File result goes
        // to install on the main thread.
        Observable.fromCallable(() -> fetch(url, apk))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::install, error -> ToastUtil.show(context, "下载失败"));
        // This toast appears right after subscribing and before any bytes arrive, because the work
        // runs on another thread.
        ToastUtil.show(context, "正在下载新版本");
    }

    private static File fetch(String url, File apk) throws IOException {
        // Creates the downloads folder if it is missing. If that fails, the error surfaces when
        // FileOutputStream opens the file.
        apk.getParentFile().mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx reply, for example 404, throws. The error toast then shows, and no error
            // page gets saved as the APK.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                // read blocks until at least one byte is available, or returns -1 at the end of
                // the stream, so the loop stops only at the end.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return apk;
    }

    private void install(File apk) {
        Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME);
        // NEW_TASK is needed because an application context starts the activity. The read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
