package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class FollowerBean implements Serializable {

    private RelationsBean relations;

    public RelationsBean getRelations() {
        return relations;
    }

    public void setRelations(RelationsBean relations) {
        this.relations = relations;
    }

    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class RelationsBean implements Serializable {

        private boolean is_followed;
        private boolean is_follower;

        public boolean isIs_followed() {
            return is_followed;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }

        public boolean isIs_follower() {
            return is_follower;
        }

        public void setIs_follower(boolean is_follower) {
            this.is_follower = is_follower;
        }

    }
}
