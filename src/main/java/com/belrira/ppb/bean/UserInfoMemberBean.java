/*
 * Stores a membership record (id, names, creation time, a package value and its URL, and the
 * related MemberBean) behind plain accessors; the only mapping rule is the fastjson annotation
 * that binds the JSON key "package" to packageX.
 */
package com.belrira.ppb.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInfoMemberBean {


    /**
     * name : null
     * name_zh : null
     * package : active
     */

    private int id;
    /**
     * name and name_zh are Object and null in the sample, so their runtime type depends on what
     * the JSON holds.
     */
    private Object name;
    private Object name_zh;
    private String created_at;
    /**
     * "package" is a Java keyword and cannot be a field name, so this annotation maps that key
     * onto packageX.
     */
    @JSONField(name = "package")
    private String packageX;
    private String package_url;
    private MemberBean member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public Object getName_zh() {
        return name_zh;
    }

    public void setName_zh(Object name_zh) {
        this.name_zh = name_zh;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
