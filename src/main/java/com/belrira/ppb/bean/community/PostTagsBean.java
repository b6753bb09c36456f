/*
 * Carries the query for a tag search: a keyword or partial name, the kinds to match, a container
 * id, paging and a token. The caller fills each field before sending. page and container_id
 * default to 0, and only_tags defaults to false, when they are not set.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * The post tags request body; fastjson writes the fields under their names as the JSON keys.
 */
public class PostTagsBean implements Serializable {

    private String keyword;
    /**
     * A list, so several kinds go out as one JSON array; null when never set.
     */
    private List<String> kind;
    private String partial_name;
    private boolean only_tags;
    private int container_id;
    private int page;
    /**
     * per_page is a String while page is an int, so the page size goes out as text exactly as
     * given.
     */
    private String per_page;
    private String token;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<String> getKind() {
        return kind;
    }

    public void setKind(List<String> kind) {
        this.kind = kind;
    }

    public String getPartial_name() {
        return partial_name;
    }

    public void setPartial_name(String partial_name) {
        this.partial_name = partial_name;
    }

    public boolean getOnly_tags() {
        return only_tags;
    }

    public void setOnly_tags(boolean only_tags) {
        this.only_tags = only_tags;
    }

    public int getContainer_id() {
        return container_id;
    }

    public void setContainer_id(int container_id) {
        this.container_id = container_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
