/*
 * A list of learn items plus a has_school flag for the whole reply. Each DataBean carries its own
 * is_school flag and viewType, so one list can mix row kinds. The int fields read 0 and the flags
 * false when the reply leaves them out. The picture, label, notice and teacher name are plain
 * strings, null when absent.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The learn data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class LearnBean implements Serializable {

    /**
     * Belongs to the whole reply and is separate from each item's is_school; this class does
     * nothing to keep the two in step.
     */
    private boolean has_school;
    /**
     * Null when absent, so check it before iterating.
     */
    private List<LearnBean.DataBean> data;

    public boolean isHas_school() {
        return has_school;
    }

    public void setHas_school(boolean has_school) {
        this.has_school = has_school;
    }

    public List<LearnBean.DataBean> getData() {
        return data;
    }

    public void setData(List<LearnBean.DataBean> data) {
        this.data = data;
    }

    /**
     * The data object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class DataBean implements Serializable {

        private boolean is_school;
        /**
         * Set per item, so rows of different kinds can sit in one list; it reads 0 when unset, the
         * same as a real kind 0.
         */
        private int viewType;
        private String pre_pic;
        private String label;
        private String notice;
        private String teacher_name;
        /**
         * 0 when the reply has no id, so 0 cannot mark a real item apart from a missing one.
         */
        private int id;

        public boolean isIs_school() {
            return is_school;
        }

        public void setIs_school(boolean is_school) {
            this.is_school = is_school;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public String getPre_pic() {
            return pre_pic;
        }

        public void setPre_pic(String pre_pic) {
            this.pre_pic = pre_pic;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
