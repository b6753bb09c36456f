/*
 * Holds a PageInfoBean and a list of shortcuts. Each shortcut pairs a DataBean with a raw
 * updated_at string.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The short data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class ShortBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * Stays null until set, and the list reference passed to the setter is kept as is.
     */
    private List<ShortBean.ShortcutsBean> shortcuts;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<ShortBean.ShortcutsBean> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<ShortBean.ShortcutsBean> shortcuts) {
        this.shortcuts = shortcuts;
    }

    /**
     * The shortcuts object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ShortcutsBean implements Serializable {

        /**
         * DataBean is declared elsewhere. It is stored as given and may be null.
         */
        private DataBean data;
        /**
         * This is raw text. Nothing here parses it or uses it to order shortcuts.
         */
        private String updated_at;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
