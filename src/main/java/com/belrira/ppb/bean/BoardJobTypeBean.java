/*
 * Holds a two-level list of job types: a named type with an int id, and a children list of named
 * subtypes that have their own ids.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The board job type data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardJobTypeBean implements Serializable {

    private String name;
    /**
     * Null when the key is absent and empty when the reply sends an empty array; a caller walking
     * the subtypes must handle both.
     */
    private List<BoardJobTypeBean.ChildrenBean> children;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BoardJobTypeBean.ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<BoardJobTypeBean.ChildrenBean> children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The children object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ChildrenBean implements Serializable {

        /**
         * Subtypes carry no children field, so the nesting ends here.
         */
        private String name;
        private int id;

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
    }
}
