package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class ShortBean implements Serializable {

    private PageInfoBean page_info;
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class ShortcutsBean implements Serializable {

        private DataBean data;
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
