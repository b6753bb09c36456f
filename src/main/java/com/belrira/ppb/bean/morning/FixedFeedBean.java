/*
 * Holds a fixed feed: a text and a list of items, each item pairing a cover_url with a TargetBean
 * that says where it leads through a type, an int id and a url. Fastjson builds the items and
 * their targets from the nested keys of the same names.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The fixed feed data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FixedFeedBean implements Serializable {

    /**
     * Null when the reply has no items; each entry's target may also be null if its key is absent.
     */
    private List<FixedFeedBean.ItemsBean> items;
    private String text;

    public List<FixedFeedBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<FixedFeedBean.ItemsBean> items) {
        this.items = items;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The items object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ItemsBean implements Serializable {

        private String cover_url;
        /**
         * ItemsBean and TargetBean are static nested types, so fastjson creates them without any
         * outer instance.
         */
        private TargetBean target;

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public TargetBean getTarget() {
            return target;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        /**
         * The target object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class TargetBean implements Serializable {

            /**
             * type, id and url are all kept; this class does not decide which of them picks the
             * target.
             */
            private String type;
            /**
             * An int that reads 0 when the target has no id key.
             */
            private int id;
            private String url;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
        }
    }
}
