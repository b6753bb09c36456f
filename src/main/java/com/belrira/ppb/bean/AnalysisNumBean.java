/*
 * Carries a single int count from the reply.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The analysis num data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AnalysisNumBean implements Serializable {

    /**
     * Stays 0 when the key is absent, the same as a real zero count.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
