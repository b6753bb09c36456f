/*
 * Describes an open page entry: an id, a type, a url and a global_link, plus a nested ParamsBean
 * carrying a title and content. Fastjson fills the outer fields and builds ParamsBean from the
 * reply's params object.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;

/**
 * The activites detailed open page data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ActivitesDetailedOpenPageBean implements Serializable {

    private String id;
    /**
     * Null when the reply has no params object, so check getParams() before reading its title or
     * content.
     */
    private ParamsBean params;
    /**
     * global_link and url come from separate keys; this class does not choose between them.
     */
    private String global_link;
    private String type;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getGlobal_link() {
        return global_link;
    }

    public void setGlobal_link(String global_link) {
        this.global_link = global_link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The params object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ParamsBean implements Serializable {

        /**
         * A static nested class, so fastjson can create it on its own without an outer instance.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
