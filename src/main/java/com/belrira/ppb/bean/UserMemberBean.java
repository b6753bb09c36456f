/*
 * Holds a user account's parsed fields: identity values such as id, uuid, mobile and username, an
 * auth token, counters such as deposit, integrity, comments_count and sign_in_count, and several
 * Object-typed fields that are null in the sample. Every method is a direct getter or setter, so
 * the class keeps no rules between fields; for example, nothing links is_newbie to sign_in_count.
 */
package com.belrira.ppb.bean;

public class UserMemberBean {

    /**
     * area_id : 1
     * email : null
     * real_name : null
     * deposit : 0
     * kind : normal
     * businesses : ceo,app
     * authed_types : null
     * integrity : 20
     * comments_count : 0
     * city : null
     * is_newbie : true
     * sign_in_count : 0
     * actived_sites : null
     */

    private int id;
    private String uuid;
    /**
     * The string is held and returned unchanged; this bean does no checking or refreshing of it.
     */
    private String auth_token;
    private String mobile;
    private int area_id;
    /**
     * Like real_name, city and actived_sites, this is typed Object and null in the sample, so a
     * caller must test the runtime type before using it as text or a collection.
     */
    private Object email;
    private String username;
    private Object real_name;
    private String nonblank_name;
    private String avatar_url;
    /**
     * deposit and integrity are int, so only whole numbers are held; the sample values are 0 and
     * 20.
     */
    private int deposit;
    private String kind;
    /**
     * A single String such as "ceo,app" in the sample; splitting it into separate values is left
     * to callers.
     */
    private String businesses;
    /**
     * Typed as the empty AuthedTypesBean, so even when the JSON has an object here none of its
     * keys are kept; the sample value is null.
     */
    private AuthedTypesBean authed_types;
    private int integrity;
    private int comments_count;
    private Object city;
    private String actived_at;
    private boolean is_newbie;
    private int sign_in_count;
    private Object actived_sites;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Object getReal_name() {
        return real_name;
    }

    public void setReal_name(Object real_name) {
        this.real_name = real_name;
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

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getBusinesses() {
        return businesses;
    }

    public void setBusinesses(String businesses) {
        this.businesses = businesses;
    }

    public AuthedTypesBean getAuthed_types() {
        return authed_types;
    }

    public void setAuthed_types(AuthedTypesBean authed_types) {
        this.authed_types = authed_types;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getActived_at() {
        return actived_at;
    }

    public void setActived_at(String actived_at) {
        this.actived_at = actived_at;
    }

    /**
     * Bean introspection strips the is prefix from isIs_newbie and lowercases the next letter,
     * giving the property name is_newbie, which matches the field and the sample key.
     */
    public boolean isIs_newbie() {
        return is_newbie;
    }

    public void setIs_newbie(boolean is_newbie) {
        this.is_newbie = is_newbie;
    }

    public int getSign_in_count() {
        return sign_in_count;
    }

    public void setSign_in_count(int sign_in_count) {
        this.sign_in_count = sign_in_count;
    }

    public Object getActived_sites() {
        return actived_sites;
    }

    public void setActived_sites(Object actived_sites) {
        this.actived_sites = actived_sites;
    }

    /**
     * Has no fields or methods; an instance carries no data, so getAuthed_types being non-null is
     * all it can tell a caller.
     */
    public static class AuthedTypesBean {
    }
}
