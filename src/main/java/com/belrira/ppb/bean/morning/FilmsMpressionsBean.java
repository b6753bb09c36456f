/*
 * Wraps a list of impressions strings from the server in a single field.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The films mpressions data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmsMpressionsBean implements Serializable {

    /**
     * Null, not an empty list, when the reply has no impressions key, so check before iterating.
     */
    private List<String> impressions;

    public List<String> getImpressions() {
        return impressions;
    }

    public void setImpressions(List<String> impressions) {
        this.impressions = impressions;
    }
}
