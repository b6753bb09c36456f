/*
 * Carries one page of film articles: a page_info object and a list of items. Each ItemsBean holds
 * a picture url, a title, an int id, a viewType, a KolBean and a list of BusinessesBean names, all
 * built by fastjson from the matching nested keys.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.PageInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * The film articles data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmArticlesBean implements Serializable {

    private PageInfoBean page_info;
    /**
     * Null when the reply lacks items; an empty array in the JSON gives an empty list instead.
     */
    private List<ItemsBean> items;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The items object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Sits beside the server fields with no annotation, so it reads 0 unless the reply sends a
         * viewType key.
         */
        private int viewType;
        private String pic_url;
        private String title;
        /**
         * Built from the nested kol object; null when that key is absent.
         */
        private KolBean kol;
        /**
         * Each business entry maps only name; fastjson ignores any other keys in those objects.
         */
        private List<FilmArticlesBean.ItemsBean.BusinessesBean> businesses;
        /**
         * An int, so a missing id becomes 0.
         */
        private int id;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public KolBean getKol() {
            return kol;
        }

        public void setKol(KolBean kol) {
            this.kol = kol;
        }

        public List<FilmArticlesBean.ItemsBean.BusinessesBean> getBusinesses() {
            return businesses;
        }

        public void setBusinesses(List<FilmArticlesBean.ItemsBean.BusinessesBean> businesses) {
            this.businesses = businesses;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The businesses object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class BusinessesBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
