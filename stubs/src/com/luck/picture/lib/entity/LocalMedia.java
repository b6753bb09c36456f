// Stand-in for PictureSelector 2.x: one picked picture, video or sound file.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A picked file: its path, its compressed copy, its mime type ("image/jpeg"), size and length.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String pictureType;
    private boolean compressed;
    private boolean checked;
    private long duration;
    private int width;
    private int height;
    private int position;
    private int num;

    public LocalMedia() {
    }

    /**
     * The mimeType argument is ignored in this stub, unlike the library's LocalMedia, which stores
     * it.
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.pictureType = pictureType;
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

    /** Sets the compressed copy; the media counts as compressed once it has one. */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
