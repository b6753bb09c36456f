/*
 * Describes one downloadable resource: its title, name, description, icon, size text, url and
 * numeric id, whether downloading is forbidden, a package url and the container it is linked to.
 * The linked container is a nested object with its own title, icon and sid. Every field is filled
 * from the JSON or through setters; nothing here computes or checks values.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;

/**
 * The down load lib data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DownLoadLibBean implements Serializable {

    private String title;
    /**
     * Null when the reply has no linked_container, so getLinked_container().getSid() needs a null
     * check first.
     */
    private Linked_containerBean linked_container;
    private String package_url;
    /**
     * The size is a string as sent, so it can be shown directly but must be parsed before any
     * comparison or sum.
     */
    private String resource_size;
    private String resource_name;
    private String resource_description;
    private String resource_icon;
    /**
     * A primitive int, so a reply without resource_id reads as 0.
     */
    private int resource_id;
    /**
     * Primitive, so a missing key reads as false, the same as a resource that allows downloading;
     * it is read through getResource_forbid_download rather than an is accessor.
     */
    private boolean resource_forbid_download;
    private String resource_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Linked_containerBean getLinked_container() {
        return linked_container;
    }

    public void setLinked_container(Linked_containerBean linked_container) {
        this.linked_container = linked_container;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getResource_size() {
        return resource_size;
    }

    public void setResource_size(String resource_size) {
        this.resource_size = resource_size;
    }

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
    }

    public String getResource_description() {
        return resource_description;
    }

    public void setResource_description(String resource_description) {
        this.resource_description = resource_description;
    }

    public String getResource_icon() {
        return resource_icon;
    }

    public void setResource_icon(String resource_icon) {
        this.resource_icon = resource_icon;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public boolean getResource_forbid_download() {
        return resource_forbid_download;
    }

    public void setResource_forbid_download(boolean resource_forbid_download) {
        this.resource_forbid_download = resource_forbid_download;
    }

    public String getResource_url() {
        return resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    /**
     * The linked container object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Linked_containerBean implements Serializable {

        private String title;
        private String icon_url;
        /**
         * A primitive int, so a linked container without sid reads as 0.
         */
        private int sid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }
    }
}
