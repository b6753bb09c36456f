/*
 * Wraps a list of recommended articles, each a title and a url, as plain fields read and written
 * only through getters and setters, with no checks or defaults.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The search recommend article data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class SearchRecommendArticleBean implements Serializable {

    /**
     * No initializer, so this stays null until setData runs; read it with a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The data object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
