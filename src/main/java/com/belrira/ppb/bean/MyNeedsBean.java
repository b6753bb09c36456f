/*
 * Holds one page of need rows from a server reply, each a NeedsBean.PublicationsBean extended by
 * two keys, project_name and new_orders_count. Because the row type is a subclass, a list of these
 * rows can be handed to any code that takes the parent type.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The my needs data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MyNeedsBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * The simple name resolves to this file's nested subclass, so fastjson builds each row as the
     * subclass and fills the inherited fields and the two added here.
     */
    private List<PublicationsBean> publications;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<PublicationsBean> getPublications() {
        return publications;
    }

    public void setPublications(List<PublicationsBean> publications) {
        this.publications = publications;
    }

    /**
     * The publications object inside the reply, filled by fastjson from the JSON keys of the same names. It is a
     * need's row with the counts of its owner's list, so the screens that take a need take it too.
     */
    public static class PublicationsBean extends NeedsBean.PublicationsBean implements Serializable {

        private String project_name;
        /**
         * Reads 0 when the key is missing, the same as a need with no new orders.
         */
        private int new_orders_count;

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public int getNew_orders_count() {
            return new_orders_count;
        }

        public void setNew_orders_count(int new_orders_count) {
            this.new_orders_count = new_orders_count;
        }
    }
}
