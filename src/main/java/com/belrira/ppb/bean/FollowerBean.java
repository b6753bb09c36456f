/*
 * Wraps one RelationsBean holding two independent flags, is_followed and is_follower. Both flags
 * can be true at the same time. Each reads false when left out. relations itself is null until
 * set, so reading either flag needs a null check on getRelations() first.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The follower data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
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
     * The relations object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class RelationsBean implements Serializable {

        /**
         * The getters are isIs_followed and isIs_follower, the boolean getter prefix added to the
         * field names as they stand.
         */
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
