/*
 * A learn content reply nested three levels deep. DataBean holds the title, picture, type, teacher
 * name and xueyuanjun_weixin. Below it is a list of MenusBean, each with a title and a list of
 * SubMenuBean. Both menu levels extend BaseGroupBean, so each carries what BaseGroupBean holds,
 * and either can be passed where a BaseGroupBean is expected. Every object and list is null until
 * set, so walking the tree needs a null check at each level.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The learn content data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LearnContentBean implements Serializable {

    /**
     * The whole payload; null when absent, and every read below starts from it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The data object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class DataBean implements Serializable {

        private String pre_pic;
        private String v_title;
        /**
         * Null when absent; an empty list and a missing key differ, since only the first gives
         * size 0 without a check.
         */
        private List<MenusBean> menus;
        private String xueyuanjun_weixin;
        /**
         * A plain string, not an enum, so any value the reply sends is kept as is; compare it with
         * equals.
         */
        private String type;
        private String teacher_name;

        public String getPre_pic() {
            return pre_pic;
        }

        public void setPre_pic(String pre_pic) {
            this.pre_pic = pre_pic;
        }

        public String getV_title() {
            return v_title;
        }

        public void setV_title(String v_title) {
            this.v_title = v_title;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        public String getXueyuanjun_weixin() {
            return xueyuanjun_weixin;
        }

        public void setXueyuanjun_weixin(String xueyuanjun_weixin) {
            this.xueyuanjun_weixin = xueyuanjun_weixin;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        /**
         * The menus object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class MenusBean extends BaseGroupBean implements Serializable {

            /**
             * Each menu and sub-menu has its own v_title, apart from DataBean's v_title, and
             * setting one does not change the others.
             */
            private String v_title;
            /**
             * The element type is written fully qualified, but it is the SubMenuBean nested just
             * below.
             */
            private List<LearnContentBean.DataBean.MenusBean.SubMenuBean> sub_menu;

            public String getV_title() {
                return v_title;
            }

            public void setV_title(String v_title) {
                this.v_title = v_title;
            }

            public List<LearnContentBean.DataBean.MenusBean.SubMenuBean> getSub_menu() {
                return sub_menu;
            }

            public void setSub_menu(List<LearnContentBean.DataBean.MenusBean.SubMenuBean> sub_menu) {
                this.sub_menu = sub_menu;
            }

            /**
             * The sub menu object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class SubMenuBean extends BaseGroupBean implements Serializable {

                /**
                 * qiniu_m3u8 and poly_code are kept as text and never checked here, so either may
                 * be null or empty.
                 */
                private String qiniu_m3u8;
                private String v_title;
                /**
                 * id, menu_id and num are ints that read 0 when absent; a sub-menu whose reply has
                 * no menu_id gives getMenu_id() == 0, which looks like a real menu id of 0.
                 */
                private int id;
                /**
                 * Stored next to the sub-menu's own id; nothing here checks that it matches an id
                 * among the menus.
                 */
                private int menu_id;
                private String poly_code;
                private int num;

                public String getQiniu_m3u8() {
                    return qiniu_m3u8;
                }

                public void setQiniu_m3u8(String qiniu_m3u8) {
                    this.qiniu_m3u8 = qiniu_m3u8;
                }

                public String getV_title() {
                    return v_title;
                }

                public void setV_title(String v_title) {
                    this.v_title = v_title;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getMenu_id() {
                    return menu_id;
                }

                public void setMenu_id(int menu_id) {
                    this.menu_id = menu_id;
                }

                public String getPoly_code() {
                    return poly_code;
                }

                public void setPoly_code(String poly_code) {
                    this.poly_code = poly_code;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
