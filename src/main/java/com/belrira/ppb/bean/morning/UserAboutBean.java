/*
 * Collects pieces of a member profile in one BaseDataBean subclass: info, a film entry, business,
 * interview picture and video lists, links, a post, a MemberBean, two title strings and two
 * display flags. Each setter stores the reference as given, so lists are shared with the caller
 * rather than copied. Nothing ties the fields together, so any subset may be filled while the rest
 * stay null or false.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.MemberBean;

import java.util.List;

public class UserAboutBean extends BaseDataBean {
    MemberFileBean.InfoBean infoBean;
    MemberFileBean.FilmsGroupBean.FilmsBean filmsBean;
    List<MemberFileBean.BusinessesBean> businessesBeanList;
    List<MemberFileBean.InterviewsBean.PicsBean> picsBeanList;
    List<MemberFileBean.InterviewsBean.VideosBean> videosBeans;
    MemberBean memberBeans;
    String title;
    String filmTypeTitle;
    /**
     * The field is named isMy while its accessors are isMy() and setMy(boolean), so bean tools
     * that derive property names from accessors see a property called my.
     */
    boolean isMy;
    MemberFileBean.LinksBean linksBean;
    /**
     * Set to false explicitly, which is also the Java default for a boolean, so a new instance
     * reads false until setBgWhite(true) is called.
     */
    boolean bgWhite=false;

    public boolean isBgWhite() {
        return bgWhite;
    }

    public void setBgWhite(boolean bgWhite) {
        this.bgWhite = bgWhite;
    }

    /**
     * Like most fields here it is package-private, so same-package code can assign it without
     * going through the setter.
     */
    SearchPostsBean.PostsBean postsBean;

    public SearchPostsBean.PostsBean getPostsBean() {
        return postsBean;
    }

    public void setPostsBean(SearchPostsBean.PostsBean postsBean) {
        this.postsBean = postsBean;
    }

    public MemberFileBean.LinksBean getLinksBean() {
        return linksBean;
    }

    public void setLinksBean(MemberFileBean.LinksBean linksBean) {
        this.linksBean = linksBean;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public String getFilmTypeTitle() {
        return filmTypeTitle;
    }

    public void setFilmTypeTitle(String filmTypeTitle) {
        this.filmTypeTitle = filmTypeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MemberFileBean.InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(MemberFileBean.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public MemberFileBean.FilmsGroupBean.FilmsBean getFilmsBean() {
        return filmsBean;
    }

    public void setFilmsBean(MemberFileBean.FilmsGroupBean.FilmsBean filmsBean) {
        this.filmsBean = filmsBean;
    }

    public List<MemberFileBean.BusinessesBean> getBusinessesBeanList() {
        return businessesBeanList;
    }

    public void setBusinessesBeanList(List<MemberFileBean.BusinessesBean> businessesBeanList) {
        this.businessesBeanList = businessesBeanList;
    }

    public List<MemberFileBean.InterviewsBean.PicsBean> getPicsBeanList() {
        return picsBeanList;
    }

    public void setPicsBeanList(List<MemberFileBean.InterviewsBean.PicsBean> picsBeanList) {
        this.picsBeanList = picsBeanList;
    }

    public List<MemberFileBean.InterviewsBean.VideosBean> getVideosBeans() {
        return videosBeans;
    }

    public void setVideosBeans(List<MemberFileBean.InterviewsBean.VideosBean> videosBeans) {
        this.videosBeans = videosBeans;
    }

    public MemberBean getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(MemberBean memberBeans) {
        this.memberBeans = memberBeans;
    }
}
