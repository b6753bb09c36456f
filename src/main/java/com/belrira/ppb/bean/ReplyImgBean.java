/*
 * Builds a comment request body: the target id and type, the text, two optional flags, an optional
 * quote id and a list of resource ids. The caller sets only what applies; the boxed fields and the
 * list stay null otherwise.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The reply img request body; fastjson writes the fields under their names as the JSON keys.
 */
public class ReplyImgBean implements Serializable {

    /**
     * This is a primitive int, so it always has a value, 0 if never set. The Boolean fields, by
     * contrast, can be left null.
     */
    private int commentable_id;
    private String commentable_type;
    private String content;
    /**
     * is_anonymous and need_sync_to_activity are boxed Booleans, so each has three states: null
     * when never set, true or false. They do not default to false the way a primitive would.
     */
    private Boolean is_anonymous;
    private Boolean need_sync_to_activity;
    /**
     * This is a String even though resource_ids holds Integers. It stays null when no quote is
     * given.
     */
    private String quote_id;
    /**
     * Stored by reference. It may be null or empty, and duplicates are kept because it is a List.
     */
    private List<Integer> resource_ids;

    public int getCommentable_id() {
        return commentable_id;
    }

    public void setCommentable_id(int commentable_id) {
        this.commentable_id = commentable_id;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    public void setCommentable_type(String commentable_type) {
        this.commentable_type = commentable_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(Boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public Boolean getNeed_sync_to_activity() {
        return need_sync_to_activity;
    }

    public void setNeed_sync_to_activity(Boolean need_sync_to_activity) {
        this.need_sync_to_activity = need_sync_to_activity;
    }

    public String getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(String quote_id) {
        this.quote_id = quote_id;
    }

    public List<Integer> getResource_ids() {
        return resource_ids;
    }

    public void setResource_ids(List<Integer> resource_ids) {
        this.resource_ids = resource_ids;
    }
}
