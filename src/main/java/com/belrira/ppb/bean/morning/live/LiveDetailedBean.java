/*
 * Holds one live broadcast: whether it is live, its cover, stream and replay urls, its id, and the
 * title, subtitle and link used when sharing it.
 */
package com.belrira.ppb.bean.morning.live;

import java.io.Serializable;

/**
 * The live detailed data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LiveDetailedBean implements Serializable {

    /**
     * The getter is isIs_live because the JavaBeans rule puts "is" before the capitalised name of
     * a boolean field.
     */
    private boolean is_live;
    private String cover;
    /**
     * The stream and replay urls are independent strings; nothing here ties which one is filled to
     * is_live.
     */
    private String rtmp_url;
    private String replay_url;
    private String share_link;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int id;
    /**
     * The share fields stay null when nothing sets them.
     */
    private String share_title;
    private String share_subtitle;

    public boolean isIs_live() {
        return is_live;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRtmp_url() {
        return rtmp_url;
    }

    public void setRtmp_url(String rtmp_url) {
        this.rtmp_url = rtmp_url;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_subtitle() {
        return share_subtitle;
    }

    public void setShare_subtitle(String share_subtitle) {
        this.share_subtitle = share_subtitle;
    }
}
