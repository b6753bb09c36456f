/*
 * Wraps the server's list of film genre tags in one field.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The films genre tag data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmsGenreTagBean implements Serializable {

    /**
     * Null, not empty, when the reply lacks tags.
     */
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
