/*
 * Holds one page of films as FilmEditDataBean entries plus a PageInfoBean. Both are stored as the
 * references passed to the setters and stay null until set.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user info works data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class UserInfoWorksBean implements Serializable {

    private List<FilmEditDataBean> films;
    private PageInfoBean page_info;

    public List<FilmEditDataBean> getFilms() {
        return films;
    }

    public void setFilms(List<FilmEditDataBean> films) {
        this.films = films;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }
}
