/*
 * Wraps one InterviewBean under the interview key; the caller fills the inner bean's four strings
 * and sets it here.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The add look group request body; fastjson writes the fields under their names as the JSON keys.
 */
public class AddLookGroupBean implements Serializable {

    /**
     * getInterview returns null until setInterview runs.
     */
    private AddLookGroupBean.InterviewBean interview;

    public AddLookGroupBean.InterviewBean getInterview() {
        return interview;
    }

    public void setInterview(AddLookGroupBean.InterviewBean interview) {
        this.interview = interview;
    }

    /**
     * The interview object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class InterviewBean implements Serializable {

        private String title;
        /**
         * The video and picture paths are plain strings; nothing here checks that they point to
         * anything.
         */
        private String video_path;
        private String pic_path;
        /**
         * kind is a free string rather than a fixed set, so any value set here is kept as it is.
         */
        private String kind;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_path() {
            return video_path;
        }

        public void setVideo_path(String video_path) {
            this.video_path = video_path;
        }

        public String getPic_path() {
            return pic_path;
        }

        public void setPic_path(String pic_path) {
            this.pic_path = pic_path;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }
    }
}
