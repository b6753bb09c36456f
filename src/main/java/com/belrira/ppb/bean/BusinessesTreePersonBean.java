/*
 * Holds a two-level tree: a top entry with its own id and name holds a list of Children. Each
 * child is only a name and an id, with no list of its own. Any deeper nesting in the JSON has no
 * field to land in, and fastjson skips keys it cannot match.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The businesses tree person data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BusinessesTreePersonBean implements Serializable {

    private int id;
    /**
     * children is null, not empty, when the reply has no children key, so check for null before
     * looping. fastjson builds an ArrayList here because that is the declared field type.
     */
    private ArrayList<BusinessesTreePersonBean.Children> children;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<BusinessesTreePersonBean.Children> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<BusinessesTreePersonBean.Children> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The children object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Children implements Serializable {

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
