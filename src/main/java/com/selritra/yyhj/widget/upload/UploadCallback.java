package com.selritra.yyhj.widget.upload;

/**
 * Result of one file upload through ApiRequests: success and the URL the server gave back
 * (empty on failure).
 */
public interface UploadCallback {
    void onUploadResult(boolean success, String url);
}
