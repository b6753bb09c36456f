/*
 * Holds one page of lease rows decoded from a server reply: a page_info block and the leases list,
 * where each row carries a publisher who in turn carries authed_types. Decoding matches keys to
 * field or setter names, underscores included, so a renamed field stops receiving its key. A
 * missing key leaves an object field null and a number 0. Nothing here checks or converts values,
 * so callers must handle null lists and nested objects themselves.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The libray leases data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LibrayLeasesBean implements Serializable {

    /**
     * Stays null if the reply has no page_info key.
     */
    private PageInfoBean page_info;
    /**
     * Rows of this page in reply order; null, not empty, when the leases key is absent, so loops
     * over it need a null check.
     */
    private List<LibrayLeasesBean.LeasesBean> leases;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<LibrayLeasesBean.LeasesBean> getLeases() {
        return leases;
    }

    public void setLeases(List<LibrayLeasesBean.LeasesBean> leases) {
        this.leases = leases;
    }

    /**
     * The leases object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class LeasesBean implements Serializable {

        private PublisherBean publisher;
        /**
         * A missing price reads as 0, which cannot be told apart from a real price of 0.
         */
        private int price;
        private String city;
        private String description;
        /**
         * Like price, height and square default to 0 when their keys are absent.
         */
        private int height;
        private int square;
        private String cate_name;
        private String name;
        /**
         * A missing id key also gives 0 here.
         */
        private int id;

        public PublisherBean getPublisher() {
            return publisher;
        }

        public void setPublisher(PublisherBean publisher) {
            this.publisher = publisher;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getSquare() {
            return square;
        }

        public void setSquare(int square) {
            this.square = square;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The publisher object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class PublisherBean implements Serializable {

            /**
             * avatar_url and nonblank_name stay null when absent, and id reads 0.
             */
            private String avatar_url;
            private String nonblank_name;
            private int id;
            /**
             * Null when the publisher has no authed_types key.
             */
            private AuthedTypesBean authed_types;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNonblank_name() {
                return nonblank_name;
            }

            public void setNonblank_name(String nonblank_name) {
                this.nonblank_name = nonblank_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public AuthedTypesBean getAuthed_types() {
                return authed_types;
            }

            public void setAuthed_types(AuthedTypesBean authed_types) {
                this.authed_types = authed_types;
            }
        }
    }
}
