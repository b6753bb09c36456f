/*
 * The detail of one lease listing. It holds an owner MemberBean, a name, city, address and
 * description, an int price, height and square as strings, a CateBean category and a list of
 * PhotosBean urls. favorited is a plain flag, changed only through its setter or the reply.
 * Objects and lists stay null when absent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The leases detailed data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LeasesDetailedBean implements Serializable {

    /**
     * False by default, so a reply without the flag reads as not favorited.
     */
    private boolean favorited;
    private int id;
    private MemberBean member;
    private String name;
    private String city;
    private LeasesDetailedBean.CateBean cate;
    /**
     * An int, so it holds whole units only, and a missing price reads 0, the same as a price of 0.
     */
    private int price;
    /**
     * height and square are strings, so arithmetic on them needs parsing first; "3.5" parses as a
     * double but makes Integer.parseInt throw.
     */
    private String height;
    private String square;
    private String address;
    /**
     * Null when absent; each PhotosBean holds only a url, so a photo without one gives null from
     * getUrl.
     */
    private List<LeasesDetailedBean.PhotosBean> photos;
    private String description;

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LeasesDetailedBean.CateBean getCate() {
        return cate;
    }

    public void setCate(LeasesDetailedBean.CateBean cate) {
        this.cate = cate;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSquare() {
        return square;
    }

    public void setSquare(String square) {
        this.square = square;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<LeasesDetailedBean.PhotosBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<LeasesDetailedBean.PhotosBean> photos) {
        this.photos = photos;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The cate object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class CateBean implements Serializable {

        /**
         * kind and name are both strings; compare kind with equals.
         */
        private String kind;
        private String name;

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The photos object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PhotosBean implements Serializable {

        /**
         * The only field, null until set; nothing here checks its form.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
