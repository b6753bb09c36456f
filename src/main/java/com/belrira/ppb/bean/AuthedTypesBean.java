/*
 * Holds five int values from the reply, one each under member, person_info, org_info, filmography
 * and deposit.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The authed types data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AuthedTypesBean implements Serializable {

    /**
     * All five are primitive ints, so a key the reply leaves out reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int member;
    private int person_info;
    private int org_info;
    private int filmography;
    private int deposit;

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getPerson_info() {
        return person_info;
    }

    public void setPerson_info(int person_info) {
        this.person_info = person_info;
    }

    public int getOrg_info() {
        return org_info;
    }

    public void setOrg_info(int org_info) {
        this.org_info = org_info;
    }

    public int getFilmography() {
        return filmography;
    }

    public void setFilmography(int filmography) {
        this.filmography = filmography;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
}
