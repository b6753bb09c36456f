/*
 * Carries one audio item between components as a Serializable value. The constructor sets url and
 * title, and the setters add cover, artist and the decoded cover bitmap.
 */
package com.belrira.ppb.bean.audio;

import android.graphics.Bitmap;
import java.io.Serializable;

/**
 * An audio to play: its url and title, artist and cover.
 */
public class SongInfoBean implements Serializable {

    private String cover;
    private String artist;
    private String title;
    /**
     * Transient, so Java serialization skips it: a deserialized copy has a null coverBitmap while
     * the cover string survives, and the image must be loaded again from cover.
     */
    private transient Bitmap coverBitmap;
    private String url;

    public SongInfoBean(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        this.coverBitmap = coverBitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
