// Stand-in for the customised EaseUI module: the "member" extension of a chat message.
package com.hyphenate.easeui.bean;

/**
 * Sender and receiver profiles sent with each message in its "member" attribute (fastjson).
 */
public class ChatMessageBean {
    private FromBean from;
    private ToBean to;

    public FromBean getFrom() {
        return from;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    public ToBean getTo() {
        return to;
    }

    public void setTo(ToBean to) {
        this.to = to;
    }

    /**
     * The sender's profile.
     */
    public static class FromBean {
        private String avatar_url;
        private String id;
        private String nonblank_name;
        private String kind;
        private boolean is_vip;
        private boolean is_authed;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public boolean isIs_authed() {
            return is_authed;
        }

        public void setIs_authed(boolean is_authed) {
            this.is_authed = is_authed;
        }
    }

    /**
     * The receiver's profile, with the same fields as the sender's.
     */
    public static class ToBean extends FromBean {
    }
}
