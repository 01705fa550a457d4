// Stand-in for PictureSelector 2.x: only the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked picture: its path and, once compressed, the compressed file's path.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
