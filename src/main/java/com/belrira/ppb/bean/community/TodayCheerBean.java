/*
 * Holds one entry with its own id, display texts, a background address and a raw address. It also
 * holds the container it belongs to by id, name and member count, and the posting member. The
 * accessors store and return each value unchanged. The class does not implement Serializable, so
 * Java serialization rejects it as is.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.MemberBean;

public class TodayCheerBean {

    private int id;
    private String background_url;
    private String content;
    /**
     * container_id is a String while id is an int, so comparing it with numeric ids needs explicit
     * conversion.
     */
    private String container_id;
    /**
     * Typed as Object, so it may hold a value of any type. Callers must check its runtime type
     * with instanceof before casting, or a ClassCastException follows.
     */
    private Object created_at;
    private String main_title;
    private String sub_title;
    private String name;
    private String container_name;
    /**
     * Reads 0 when never set, which looks the same as a container with no members.
     */
    private int container_members_count;
    private String raw_url;
    private MemberBean member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContainer_id() {
        return container_id;
    }

    public void setContainer_id(String container_id) {
        this.container_id = container_id;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContainer_name() {
        return container_name;
    }

    public void setContainer_name(String container_name) {
        this.container_name = container_name;
    }

    public int getContainer_members_count() {
        return container_members_count;
    }

    public void setContainer_members_count(int container_members_count) {
        this.container_members_count = container_members_count;
    }

    public String getRaw_url() {
        return raw_url;
    }

    public void setRaw_url(String raw_url) {
        this.raw_url = raw_url;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
