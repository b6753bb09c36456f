/*
 * Holds one live-cast record as plain mutable state. It keeps text fields for title, status,
 * begin, end and live times, the HLS, RTMP and replay addresses, and room and cast identifiers. It
 * also holds an owning member, a linked container and a list of poster entries described by the
 * nested class. Each accessor reads or writes one field with no checks or conversion, so times and
 * counts stay as the strings they were given and nothing ties them together. Java serialization of
 * an instance succeeds only when every non-null referenced object, including the member, the
 * container and each poster, is serializable as well.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a member changes it, and bytes written before the change then fail to read
 * back with an InvalidClassException.
 */
public class CommunityLiveBean implements Serializable {

    private String title;
    private MemberBean member;
    /**
     * Status is a free string; nothing here limits it to a fixed set of values, so callers must
     * handle any text, including null.
     */
    private String cast_status;
    private String package_url;
    private String cast_begin_time;
    private String cast_end_time;
    /**
     * cast_number is a String, not a number, so sorting or comparing by it is textual: "10" sorts
     * before "9".
     */
    private String cast_number;
    private String cast_hls_url;
    private String cast_rtmp_url;
    private String cast_live_at;
    private String cast_replay_url;
    private String cast_room_id;
    private List<CastPostersBean> cast_posters;

    /**
     * This is a boxed Boolean rather than a boolean, so it stays null when never set. Unboxing the
     * result of getCast_is_external into a boolean then throws NullPointerException, so callers
     * should test for null first.
     */
    private Boolean cast_is_external;

    /**
     * This is a primitive, so it reads 0 when never set, which looks the same as a real zero
     * duration.
     */
    private int video_played_duration;

    private int id;
    private String description;
    /**
     * Defaults to 0.0 when unset, and no range is enforced, so any double passes through
     * unchanged.
     */
    private double video_played_percent;
    private String cast_id;

    public int getVideo_played_duration() {
        return video_played_duration;
    }

    public void setVideo_played_duration(int video_played_duration) {
        this.video_played_duration = video_played_duration;
    }

    public double getVideo_played_percent() {
        return video_played_percent;
    }

    public void setVideo_played_percent(double video_played_percent) {
        this.video_played_percent = video_played_percent;
    }

    public String getCast_id() {
        return cast_id;
    }

    public void setCast_id(String cast_id) {
        this.cast_id = cast_id;
    }

    public Boolean getCast_is_external() {
        return cast_is_external;
    }

    public void setCast_is_external(Boolean cast_is_external) {
        this.cast_is_external = cast_is_external;
    }

    private CommunityDataBean linked_container;

    /**
     * Returns the stored list itself, so changes made through the result alter this bean's
     * posters.
     */
    public List<CastPostersBean> getCast_posters() {
        return cast_posters;
    }

    public void setCast_posters(List<CastPostersBean> cast_posters) {
        this.cast_posters = cast_posters;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public CommunityDataBean getLinked_container() {
        return linked_container;
    }

    public void setLinked_container(CommunityDataBean linked_container) {
        this.linked_container = linked_container;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCast_status() {
        return cast_status;
    }

    public void setCast_status(String cast_status) {
        this.cast_status = cast_status;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getCast_begin_time() {
        return cast_begin_time;
    }

    public void setCast_begin_time(String cast_begin_time) {
        this.cast_begin_time = cast_begin_time;
    }

    public String getCast_end_time() {
        return cast_end_time;
    }

    public void setCast_end_time(String cast_end_time) {
        this.cast_end_time = cast_end_time;
    }

    public String getCast_live_at() {
        return cast_live_at;
    }

    public void setCast_live_at(String cast_live_at) {
        this.cast_live_at = cast_live_at;
    }

    public String getCast_number() {
        return cast_number;
    }

    public void setCast_number(String cast_number) {
        this.cast_number = cast_number;
    }

    public String getCast_room_id() {
        return cast_room_id;
    }

    public void setCast_room_id(String cast_room_id) {
        this.cast_room_id = cast_room_id;
    }

    public String getCast_hls_url() {
        return cast_hls_url;
    }

    public void setCast_hls_url(String cast_hls_url) {
        this.cast_hls_url = cast_hls_url;
    }

    public String getCast_rtmp_url() {
        return cast_rtmp_url;
    }

    public void setCast_rtmp_url(String cast_rtmp_url) {
        this.cast_rtmp_url = cast_rtmp_url;
    }

    public String getCast_replay_url() {
        return cast_replay_url;
    }

    public void setCast_replay_url(String cast_replay_url) {
        this.cast_replay_url = cast_replay_url;
    }

    /**
     * Holds one entry of cast_posters. It is Serializable too, so serializing the outer bean
     * writes every poster in the list, and reward reads 0 when absent.
     */
    public static class CastPostersBean implements Serializable {

        private String container_name;
        private String background_url;
        private String raw_url;
        private int reward;

        public String getBackground_url() {
            return background_url;
        }

        public void setBackground_url(String background_url) {
            this.background_url = background_url;
        }

        public String getContainer_name() {
            return container_name;
        }

        public void setContainer_name(String container_name) {
            this.container_name = container_name;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public String getRaw_url() {
            return raw_url;
        }

        public void setRaw_url(String raw_url) {
            this.raw_url = raw_url;
        }
    }
}
