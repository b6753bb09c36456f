package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class BoardCityBean implements Serializable {

    private List<BoardCityBean.ChildrenBeanX> children;
    private String name_zh;
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class ChildrenBeanX implements Serializable {

        private List<BoardCityBean.ChildrenBeanX.ChildrenBean> children;
        private String name_zh;
        private String id;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Nested item of the reply; fastjson fills it from the JSON object of the same name.
         */
        public static class ChildrenBean implements Serializable {

            private String name_zh;
            private String id;

            public String getName_zh() {
                return name_zh;
            }

            public void setName_zh(String name_zh) {
                this.name_zh = name_zh;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

        }
    }
}
