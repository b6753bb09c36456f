package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.PageInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class FilmArticlesBean implements Serializable {

    private PageInfoBean page_info;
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class ItemsBean implements Serializable {

        private int viewType;
        private String pic_url;
        private String title;
        private KolBean kol;
        private List<FilmArticlesBean.ItemsBean.BusinessesBean> businesses;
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
         * Nested item of the reply; fastjson fills it from the JSON object of the same name.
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
