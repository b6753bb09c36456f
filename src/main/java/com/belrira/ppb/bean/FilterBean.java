/*
 * One row of a filter list. The only constructor fixes itemViewType, and the row then carries
 * whichever filter value fits that kind: a lease, shoot, area, film category, work string, auth or
 * money choice. Nothing ties the view type to the field that is filled. Every filter field stays
 * null until its setter is called, so a reader must choose the field by the view type. AuthBean
 * and MoneyBean hold an id and a name. AuthBeanBean and MoneyBeanBean hold only a name.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * A row of the filter list: its view type, and the filter it holds.
 */
public class FilterBean implements Serializable {

    private LeaseBean leaseBean;
    private ShootBean shootBean;
    private FilterAreaBean filterAreaBean;
    private FilterFilmCatesBean filmCatesBean;
    /**
     * The only filter held as a plain string rather than as a bean.
     */
    private String workData;
    private AuthBean authBean;
    private MoneyBean moneyBean;
    /**
     * Set at construction. A setter can still change it later, which would make the row read a
     * different filter field.
     */
    private int itemViewType;

    /**
     * There is no no-argument constructor, so every row needs its view type up front; the filter
     * values come later through setters.
     */
    public FilterBean(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public LeaseBean getLeaseBean() {
        return leaseBean;
    }

    public void setLeaseBean(LeaseBean leaseBean) {
        this.leaseBean = leaseBean;
    }

    public ShootBean getShootBean() {
        return shootBean;
    }

    public void setShootBean(ShootBean shootBean) {
        this.shootBean = shootBean;
    }

    public FilterAreaBean getFilterAreaBean() {
        return filterAreaBean;
    }

    public void setFilterAreaBean(FilterAreaBean filterAreaBean) {
        this.filterAreaBean = filterAreaBean;
    }

    public FilterFilmCatesBean getFilmCatesBean() {
        return filmCatesBean;
    }

    public void setFilmCatesBean(FilterFilmCatesBean filmCatesBean) {
        this.filmCatesBean = filmCatesBean;
    }

    public String getWorkData() {
        return workData;
    }

    public void setWorkData(String workData) {
        this.workData = workData;
    }

    public AuthBean getAuthBean() {
        return authBean;
    }

    public void setAuthBean(AuthBean authBean) {
        this.authBean = authBean;
    }

    public MoneyBean getMoneyBean() {
        return moneyBean;
    }

    public void setMoneyBean(MoneyBean moneyBean) {
        this.moneyBean = moneyBean;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    /**
     * The auth object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class AuthBean implements Serializable {

        /**
         * The id is a String here, while FilterFilmCatesBean and LeaseBean use int ids, so moving
         * an id between them needs conversion.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The money object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MoneyBean implements Serializable {

        /**
         * Same shape as AuthBean, an id and a name, both strings and null until set.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The auth bean object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class AuthBeanBean implements Serializable {

        /**
         * Has a name but no id, so it cannot stand in for AuthBean where an id is read; no
         * FilterBean field holds this type.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * The money bean object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MoneyBeanBean implements Serializable {

        /**
         * Name only, like AuthBeanBean; no FilterBean field holds this type either.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
