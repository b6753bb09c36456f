/*
 * Plain public-field holder for one video's file path, ID, title, duration and size.
 */
package com.belrira.ppb.activity.message.easeim.bean;

public class VideoEntity {
    public String filePath;
    public int ID;
    public String title;
    public int duration;
    public int size;
}
