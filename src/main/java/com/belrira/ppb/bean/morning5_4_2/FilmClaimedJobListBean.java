/*
 * Pairs a MemberBean with a FilmsBean as one BaseDataBean entry; both references start null and
 * are stored exactly as given by their setters.
 */
package com.belrira.ppb.bean.morning5_4_2;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.FilmsBean;

public class FilmClaimedJobListBean extends BaseDataBean {
    MemberBean member;
    FilmsBean film;

    public FilmsBean getFilm() {
        return film;
    }

    public void setFilm(FilmsBean film) {
        this.film = film;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }
}
