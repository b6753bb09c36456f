/*
 * Carries the settings for one web page screen from the code that opens it to the screen that
 * shows it, as a Serializable value. Each constructor fills either a url or an id-and-type pair,
 * plus at most one extra option. The setters add the rest afterwards. Fields that no constructor
 * touches keep Java defaults: null strings, 0 ints and false booleans. The one exception is
 * haveShareBt, which starts true.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * What a web page screen shows: the page url, or type and id to build it, its title, share texts and the options of the screen.
 */
public class WebBean implements Serializable {

    /**
     * Starts true, so the share button shows unless a caller turns it off with
     * setHaveShareBt(false).
     */
    private boolean haveShareBt = true;
    private boolean unUpdataTitle;
    private boolean swipeRefreshUn;
    private String name;
    private String shareTitle;
    private boolean news;
    /**
     * Stays 0 for the url constructors; only the id-and-type constructors or setId give it a
     * value.
     */
    private int id;
    /**
     * Null for the id-and-type constructors until setUrl is called, so readers of getUrl must
     * allow for null.
     */
    private String url;
    private PublicArticleBean.ActivitiesBean activitiesBean;
    private String bitmapPath;
    private String type;
    /**
     * Defaults to 0, which is also the first row of a list, so a value of 0 cannot tell whether a
     * position was given.
     */
    private int position;
    private String shareSubTitle;

    public WebBean(String url) {
        this.url = url;
    }

    /**
     * unUpdataTitle true keeps the title of the screen instead of the page title.
     */
    public WebBean(String url, boolean unUpdataTitle) {
        this.url = url;
        this.unUpdataTitle = unUpdataTitle;
    }

    /**
     * The type of the second argument picks the overload: new WebBean(u, "Title") sets name, new
     * WebBean(u, 3) sets position and new WebBean(u, true) sets unUpdataTitle.
     */
    public WebBean(String url, String name) {
        this.url = url;
        this.name = name;
    }

    /**
     * position is the row of the list that opened the page, handed back when the page deletes it.
     */
    public WebBean(String url, int position) {
        this.url = url;
        this.position = position;
    }

    /**
     * The page is URL_CINEHELLO_107CINE + type + id, built when it is opened.
     */
    public WebBean(int id, String type) {
        // Argument order picks the overload: WebBean(7, "film") lands here with id 7 and type
        // "film", while WebBean("film", 7) takes the url-and-position constructor instead.
        this.id = id;
        this.type = type;
    }

    public WebBean(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public boolean isHaveShareBt() {
        return haveShareBt;
    }

    public void setHaveShareBt(boolean haveShareBt) {
        this.haveShareBt = haveShareBt;
    }

    public boolean isUnUpdataTitle() {
        return unUpdataTitle;
    }

    public void setUnUpdataTitle(boolean unUpdataTitle) {
        this.unUpdataTitle = unUpdataTitle;
    }

    public boolean isSwipeRefreshUn() {
        return swipeRefreshUn;
    }

    public void setSwipeRefreshUn(boolean swipeRefreshUn) {
        this.swipeRefreshUn = swipeRefreshUn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public boolean isNews() {
        return news;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PublicArticleBean.ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(PublicArticleBean.ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public String getBitmapPath() {
        return bitmapPath;
    }

    public void setBitmapPath(String bitmapPath) {
        this.bitmapPath = bitmapPath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    @Override
    public String toString() {
        // Prints only url, type, id, name and position; the share texts, flags, bitmap path and
        // activities bean are left out.
        return "WebBean{url=" + url + ", type=" + type + ", id=" + id + ", name=" + name + ", position=" + position + "}";
    }
}
