package com.selritra.yyhj.widget.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Prepares picked pictures for upload off the main thread: each one is scaled down to at most
 * MAX_SIDE pixels on its longer side and saved as a JPEG in the cache folder. The listener then
 * gets the paths of the files to upload, in the order given. A picture that can't be decoded or
 * written is handed back with its own path.
 */
public class UploadImagesTask extends AsyncTask<Void, Void, List<String>> {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    private final OnPicUploadListener listener;
    private final List<String> paths;

    public <T extends Context & OnPicUploadListener> UploadImagesTask(T host, List<String> paths) {
        this.context = host.getApplicationContext() != null ? host.getApplicationContext() : host;
        this.listener = host;
        this.paths = new ArrayList<>(paths);
    }

    @Override
    protected List<String> doInBackground(Void... voids) {
        List<String> result = new ArrayList<>();
        for (String path : paths) {
            result.add(compress(path));
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        listener.onPicsReady(result, "");
    }

    private String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + "_"
                + Math.abs(path.hashCode()) + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                return path;
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
