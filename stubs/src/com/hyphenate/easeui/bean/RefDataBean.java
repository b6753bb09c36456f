// Stand-in for the customised EaseUI module: the "ref_data" extension of a chat message.
package com.hyphenate.easeui.bean;

/**
 * A card carried by a message in its "ref_data" attribute (fastjson): its type, whether it was
 * handled, its text and the data the card shows and opens.
 */
public class RefDataBean {
    private ActionDataBean action_data;
    private String message_type;
    private int processed;
    private String text;

    public ActionDataBean getAction_data() {
        return action_data;
    }

    public void setAction_data(ActionDataBean action_data) {
        this.action_data = action_data;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * What the card shows (a member, a job need) and what it opens.
     */
    public static class ActionDataBean {
        private String avatar_url;
        private String nonblank_name;
        private String signature;
        private String job_need_intro;
        private String kind;
        private int sid;
        private int u_id;
        private int videos_count;
        private int all_films_count;
        private int information_id;
        private String link_target;
        private ApplyMemberBean apply_member;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getJob_need_intro() {
            return job_need_intro;
        }

        public void setJob_need_intro(String job_need_intro) {
            this.job_need_intro = job_need_intro;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getU_id() {
            return u_id;
        }

        public void setU_id(int u_id) {
            this.u_id = u_id;
        }

        public int getVideos_count() {
            return videos_count;
        }

        public void setVideos_count(int videos_count) {
            this.videos_count = videos_count;
        }

        public int getAll_films_count() {
            return all_films_count;
        }

        public void setAll_films_count(int all_films_count) {
            this.all_films_count = all_films_count;
        }

        public int getInformation_id() {
            return information_id;
        }

        public void setInformation_id(int information_id) {
            this.information_id = information_id;
        }

        public String getLink_target() {
            return link_target;
        }

        public void setLink_target(String link_target) {
            this.link_target = link_target;
        }

        public ApplyMemberBean getApply_member() {
            return apply_member;
        }

        public void setApply_member(ApplyMemberBean apply_member) {
            this.apply_member = apply_member;
        }
    }

    /**
     * The member who applied, on follow-application cards.
     */
    public static class ApplyMemberBean {
        private int id;
        private String nonblank_name;
        private String avatar_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }

    @Override
    public String toString() {
        return "RefDataBean{message_type=" + message_type + ", processed=" + processed + ", text=" + text + "}";
    }
}
