/*
 * Wraps the server's list of hot search keywords in one field.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * The search hot data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class SearchHotBean implements Serializable {

    /**
     * Null, not empty, when the reply has no keywords key, so check for null before iterating.
     */
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
