package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class BusinessesTreePersonBean implements Serializable {

    private int id;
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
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
