/*
 * Replacement for PictureSelector's LocalMedia (com.luck.picture.lib): one picked image, as a file
 * path in the app's cache.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * No compression step runs here, so there is never a compressed copy.
     */
    public boolean isCompressed() {
        return false;
    }

    public String getCompressPath() {
        // Always null here. The library returns the compressed file's path.
        return null;
    }
}
