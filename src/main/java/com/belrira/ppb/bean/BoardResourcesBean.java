/*
 * Holds one page of board resources: a page_info object and a list of ResourcesBean. Each
 * ResourcesBean has an id, a codeScan flag, a name, a description, a url, a size and a creation
 * time.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The board resources data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardResourcesBean implements Serializable {

    private PageInfoBean page_info;
    private List<BoardResourcesBean.ResourcesBean> resources;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<BoardResourcesBean.ResourcesBean> getResources() {
        return resources;
    }

    public void setResources(List<BoardResourcesBean.ResourcesBean> resources) {
        this.resources = resources;
    }

    /**
     * The resources object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ResourcesBean implements Serializable {

        /**
         * A boxed Integer, unlike the int ids elsewhere, so a missing id stays null, and assigning
         * getId() to an int then throws NullPointerException.
         */
        private Integer id;
        /**
         * codeScan is camel case, unlike created_at; it is a primitive boolean, so it reads false
         * when unset.
         */
        private boolean codeScan;
        private String name;
        private String description;
        private String url;
        /**
         * size is a string, so any arithmetic on it needs parsing first; the text is kept exactly
         * as sent.
         */
        private String size;
        /**
         * created_at is also a plain string, with no date parsing here.
         */
        private String created_at;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public boolean isCodeScan() {
            return codeScan;
        }

        public void setCodeScan(boolean codeScan) {
            this.codeScan = codeScan;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
