/*
 * Describes one download job. Callers choose a constructor by whether the storage folder is
 * already known; the five-argument form leaves the path to be filled in later.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.enums.DownLoadLibTypeEnum;
import java.io.Serializable;

/**
 * A file to download: its id, link and name, what it belongs to, whether the download runs hidden, and where it is stored.
 */
public class DownloadFileBean implements Serializable {

    private boolean hide;
    private String link;
    private String localPath;
    private DownLoadLibTypeEnum downLoadLibTypeEnum;
    private String name;
    private int id;

    /**
     * The local path is made from the download folder and name when the download starts.
     */
    public DownloadFileBean(int id, String link, String name, DownLoadLibTypeEnum downLoadLibTypeEnum, boolean hide) {
        // This constructor leaves localPath null until setLocalPath is called.
        this.id = id;
        this.link = link;
        this.name = name;
        this.downLoadLibTypeEnum = downLoadLibTypeEnum;
        this.hide = hide;
    }

    /**
     * dir is the folder the file is stored in, under its name.
     */
    public DownloadFileBean(int id, String link, String name, DownLoadLibTypeEnum downLoadLibTypeEnum, boolean hide, String dir) {
        // Delegates first, so both constructors set id, link, name, type and hide the same way
        // before localPath is added.
        this(id, link, name, downLoadLibTypeEnum, hide);
        // Adds exactly one "/" between dir and name: dir "/sdcard/ppb" with name "a.pdf" gives
        // "/sdcard/ppb/a.pdf". A dir already ending in "/" gives a double slash, and a null dir or
        // name becomes the text "null". The path is fixed here, so a later setName does not change
        // it.
        this.localPath = dir + "/" + name;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public DownLoadLibTypeEnum getDownLoadLibTypeEnum() {
        return downLoadLibTypeEnum;
    }

    public void setDownLoadLibTypeEnum(DownLoadLibTypeEnum downLoadLibTypeEnum) {
        this.downLoadLibTypeEnum = downLoadLibTypeEnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
