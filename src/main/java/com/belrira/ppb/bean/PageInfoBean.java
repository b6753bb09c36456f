/*
 * Carries three paging counters from the reply, next page, current page and total pages, as plain
 * ints with no check between them.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The page info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PageInfoBean implements Serializable {

    /**
     * All three default to 0 when a key is missing, so a 0 here cannot be told apart from an
     * absent key.
     */
    private int next_page;
    private int current_page;
    private int total_page;

    public int getNext_page() {
        return next_page;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
