package com.selritra.yyhj.widget.upload;

import java.util.List;

/**
 * Told by UploadImagesTask once the picked pictures are ready to be uploaded: the local paths to
 * send, and a short message.
 */
public interface OnPicUploadListener {
    void onPicsReady(List<String> paths, String msg);
}
