/*
 * Pairs an int viewType with a video entry and a picture entry, both nested types of
 * UserinfoInterviewsBean, in one holder with plain accessors.
 */
package com.belrira.ppb.bean;

public class UserinfoInterviewsDataBean {
    /**
     * The fields are package-private, so code in the same package can read or write them without
     * the accessors.
     */
    int viewType;
    UserinfoInterviewsBean.VideosBean videosBean;
    UserinfoInterviewsBean.PicsBean picsBean;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public UserinfoInterviewsBean.VideosBean getVideosBean() {
        return videosBean;
    }

    public void setVideosBean(UserinfoInterviewsBean.VideosBean videosBean) {
        this.videosBean = videosBean;
    }

    public UserinfoInterviewsBean.PicsBean getPicsBean() {
        return picsBean;
    }

    public void setPicsBean(UserinfoInterviewsBean.PicsBean picsBean) {
        this.picsBean = picsBean;
    }
}
