/*
 * Holds a three-level tree of places. Each level has a name_zh and an int id. The top and middle
 * levels also hold a children list, while the leaf type ChildrenBean has none, so the tree always
 * stops at three levels.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The board city data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class BoardCityBean implements Serializable {

    /**
     * For a reply with a top entry, one middle entry and one leaf, with ids 1, 2 and 3,
     * getChildren().get(0).getChildren().get(0).getId() returns 3; each children list is null when
     * its key is missing, so check it before each get.
     */
    private List<BoardCityBean.ChildrenBeanX> children;
    private String name_zh;
    /**
     * The int ids default to 0 at every level when absent.
     */
    private int id;

    public List<BoardCityBean.ChildrenBeanX> getChildren() {
        return children;
    }

    public void setChildren(List<BoardCityBean.ChildrenBeanX> children) {
        this.children = children;
    }

    public String getName_zh() {
        return name_zh;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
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
    public static class ChildrenBeanX implements Serializable {

        /**
         * ChildrenBean here is the nested leaf type, not BoardJobTypeBean.ChildrenBean, which has
         * the same simple name.
         */
        private List<BoardCityBean.ChildrenBeanX.ChildrenBean> children;
        private String name_zh;
        private int id;

        public List<BoardCityBean.ChildrenBeanX.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<BoardCityBean.ChildrenBeanX.ChildrenBean> children) {
            this.children = children;
        }

        public String getName_zh() {
            return name_zh;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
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

            private String name_zh;
            private int id;

            public String getName_zh() {
                return name_zh;
            }

            public void setName_zh(String name_zh) {
                this.name_zh = name_zh;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
