/*
 * Holds two independent lists, pictures and videos. A picture carries a url, a viewType, a refresh
 * flag, percent text and a string id; a video carries a title and a string id.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The userinfo interviews data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class UserinfoInterviewsBean implements Serializable {

    /**
     * pics and videos can each be null on its own; nothing here keeps the two in step.
     */
    private List<UserinfoInterviewsBean.PicsBean> pics;
    private List<UserinfoInterviewsBean.VideosBean> videos;

    public List<UserinfoInterviewsBean.PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<UserinfoInterviewsBean.PicsBean> pics) {
        this.pics = pics;
    }

    public List<UserinfoInterviewsBean.VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<UserinfoInterviewsBean.VideosBean> videos) {
        this.videos = videos;
    }

    /**
     * The pics object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PicsBean implements Serializable {

        private int viewType;
        private String url;
        /**
         * This is a primitive boolean read through isRefresh, so the property name is refresh. It
         * defaults to false.
         */
        private boolean refresh;
        /**
         * Held as a String, so no numeric range such as 0 to 100 is checked here.
         */
        private String percent;
        /**
         * This is a String id, unlike the int ids in the other beans, so comparing it with those
         * ids needs a conversion.
         */
        private String id;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isRefresh() {
            return refresh;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
    /**
     * The videos object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class VideosBean implements Serializable {

        private String title;
        /**
         * This is also a String id, held and compared as text.
         */
        private String id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
