/*
 * Builds the body for a post made of images: a post object holding resource ids, anonymity, type,
 * status, medium attributes and content, written through the getters.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The post img group request body; fastjson writes the fields under their names as the JSON keys.
 */
public class PostImgGroupBean implements Serializable {

    private PostImgGroupBean.PostBean post;

    public PostImgGroupBean.PostBean getPost() {
        return post;
    }

    public void setPost(PostImgGroupBean.PostBean post) {
        this.post = post;
    }

    /**
     * The post object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PostBean implements Serializable {

        /**
         * Boxed Integer ids, so a null element is possible; list order is written as set.
         */
        private List<Integer> resource_ids;
        /**
         * Its getter is getIs_anonymous rather than isIs_anonymous; both forms still name the
         * property is_anonymous, so the written key matches the field.
         */
        private boolean is_anonymous;
        /**
         * type and status are free strings; nothing here limits them to known values.
         */
        private String type;
        private String status;
        /**
         * When left null, fastjson by default leaves the key out of the written JSON; when set,
         * its int id is always written, as 0 if never set.
         */
        private PostImgGroupBean.PostBean.MediumAttributesbean medium_attributes;
        /**
         * content is written as given; no length or empty check is made here.
         */
        private String content;

        public List<Integer> getResource_ids() {
            return resource_ids;
        }

        public void setResource_ids(List<Integer> resource_ids) {
            this.resource_ids = resource_ids;
        }

        public boolean getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(boolean is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public PostImgGroupBean.PostBean.MediumAttributesbean getMedium_attributes() {
            return medium_attributes;
        }

        public void setMedium_attributes(PostImgGroupBean.PostBean.MediumAttributesbean medium_attributes) {
            this.medium_attributes = medium_attributes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The medium attributesbean object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class MediumAttributesbean implements Serializable {

            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
