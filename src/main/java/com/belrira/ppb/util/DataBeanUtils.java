/*
 * Keeps app-wide lookup data in public static fields with getter and setter pairs: film job lists,
 * industries, organisations, cities, areas, languages, film categories, country codes and more.
 * DataResultUtils fills some of them from parsed server replies. Setters replace the stored
 * reference without copying, and getters return the live list, so a change made to a returned list
 * is seen by every later reader. Most lists start as empty ArrayLists, while filmsGenreTagBean,
 * addMayKnowPeopleBeans and addMayKnowPeopleBean start as null. Nothing here synchronizes access.
 */
package com.belrira.ppb.util;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AreaBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.CountryCodeBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.LanguagesBean;
import com.belrira.ppb.bean.LeaseBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedsLibrayBean;
import com.belrira.ppb.bean.ProjectBean;
import com.belrira.ppb.bean.ShootBean;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.bean.morning.FilmsGenreTagBean;
import com.belrira.ppb.bean.morning.MayKnowPeopleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合处理
 */

public class DataBeanUtils {

    /**
     * Null until setFilmsGenreTagBean is called, unlike the lists below, so readers must check it.
     */
    public static FilmsGenreTagBean filmsGenreTagBean;
    /**
     * Each list starts empty and is replaced whole by its setter; a setter given null makes the
     * getter return null.
     */
    public static List<BoardJobTypeBean> businessesFilm = new ArrayList<>();
    public static List<BusinessesTreePersonBean> businessesTreePersonBeanArrayList = new ArrayList<>();//行业
    public static List<BusinessesTreePersonBean> orgBeanArrayList = new ArrayList<>();//机构
    public static List<NeedsLibrayBean> needsLibrayBeans = new ArrayList<>();//需求库
    public static List<CityBean> locationBean = new ArrayList<>();
    public static List<AreaBean> areaBean = new ArrayList<>();
    public static List<LanguagesBean> languagesBeanList = new ArrayList<>();
    public static List<FilterFilmCatesBean> filmCatesBeanList = new ArrayList<>();
    public static List<LeaseBean> LeaseBeanList = new ArrayList<>();
    public static List<ShootBean> shootBeanList = new ArrayList<>();
    public static List<ProjectBean>  projectBeans= new ArrayList<>();
    public static List<FilterFilmCatesBean> boardVideoType = new ArrayList<>();
    public static List<CountryCodeBean> countryCodeBeans = new ArrayList<>();
    public static List<FilmJobBean> filmJobBeans = new ArrayList<>();
    /**
     * filmJobBeans, filmJobBeansF and filmJobBeansMore are filled by
     * DataResultUtils.buildBusinessesTree for request codes 9019, 9022 and 9006 respectively.
     */
    public static List<FilmJobBean> filmJobBeansF = new ArrayList<>();
    public static List<FilmJobBean> filmJobBeansMore = new ArrayList<>();
    /**
     * DataResultUtils.buildMayKnowPeopleBean stores a list here only when the reply holds at least
     * one member, so an empty reply leaves the old value or null.
     */
    public static List<MemberBean> addMayKnowPeopleBeans;
    /**
     * DataResultUtils.buildAddressBooksSlogan replaces this only when the slogan reply reports
     * success.
     */
    public static List<String> addAddressBookAloganBeans=new ArrayList<>();

    public static List<FilmJobBean> getFilmJobBeansF() {
        return filmJobBeansF;
    }

    public static void setFilmJobBeansF(List<FilmJobBean> filmJobBeansF) {
        DataBeanUtils.filmJobBeansF = filmJobBeansF;
    }

    public static FilmsGenreTagBean getFilmsGenreTagBean() {
        return filmsGenreTagBean;
    }

    public static void setFilmsGenreTagBean(FilmsGenreTagBean filmsGenreTagBean) {
        DataBeanUtils.filmsGenreTagBean = filmsGenreTagBean;
    }

    public static List<BoardJobTypeBean> getBusinessesFilm() {
        return businessesFilm;
    }

    public static void setBusinessesFilm(List<BoardJobTypeBean> businessesFilm) {
        DataBeanUtils.businessesFilm = businessesFilm;
    }

    /**
     * Kols and peers of the may-know-people reply; null until a caller stores one.
     */
    public static MayKnowPeopleBean addMayKnowPeopleBean;

    public static MayKnowPeopleBean getAddMayKnowPeopleBean() {
        return addMayKnowPeopleBean;
    }

    public static void setAddMayKnowPeopleBean(MayKnowPeopleBean addMayKnowPeopleBean) {
        DataBeanUtils.addMayKnowPeopleBean = addMayKnowPeopleBean;
    }

    public static List<MemberBean> getAddMayKnowPeopleBeans() {
        return addMayKnowPeopleBeans;
    }

    public static void setAddMayKnowPeopleBeans(List<MemberBean> addMayKnowPeopleBeans) {
        DataBeanUtils.addMayKnowPeopleBeans = addMayKnowPeopleBeans;
    }

    public static List<String> getAddAddressBookAloganBeans() {
        return addAddressBookAloganBeans;
    }

    public static void setAddAddressBookAloganBeans(List<String> addAddressBookAloganBeans) {
        DataBeanUtils.addAddressBookAloganBeans = addAddressBookAloganBeans;
    }

    public static List<FilmJobBean> getFilmJobBeans() {
        return filmJobBeans;
    }

    public static void setFilmJobBeans(List<FilmJobBean> filmJobBeans) {
        DataBeanUtils.filmJobBeans = filmJobBeans;
    }


    public static List<FilmJobBean> getFilmJobBeansMore() {
        return filmJobBeansMore;
    }

    public static void setFilmJobBeansMore(List<FilmJobBean> filmJobBeansMore) {
        DataBeanUtils.filmJobBeansMore = filmJobBeansMore;
    }

    public static List<CountryCodeBean> getCountryCodeBeans() {
        return countryCodeBeans;
    }

    public static void setCountryCodeBeans(List<CountryCodeBean> countryCodeBeans) {
        DataBeanUtils.countryCodeBeans = countryCodeBeans;
    }

    /**
     * Stores the list as given, without the no-limit entry that the two-argument overload can add.
     */
    public static void setFilmCatesBeanList(List<FilterFilmCatesBean> filmCatesBeanList) {
        DataBeanUtils.filmCatesBeanList = filmCatesBeanList;
    }

    public static List<FilterFilmCatesBean> getBoardVideoType() {
        return boardVideoType;
    }

    public static void setBoardVideoType(List<FilterFilmCatesBean> boardVideoType) {
        DataBeanUtils.boardVideoType = boardVideoType;
    }

    public static List<ShootBean> getShootBeanList() {
        return shootBeanList;
    }

    public static void setShootBeanList(List<ShootBean> shootBeanList) {
        DataBeanUtils.shootBeanList = shootBeanList;
    }

    public static List<LeaseBean> getLeaseBeanList() {
        return LeaseBeanList;
    }

    public static void setLeaseBeanList(List<LeaseBean> leaseBeanList) {
        // The field name starts with a capital L, so it differs from the parameter by case and
        // needs no class prefix.
        LeaseBeanList = leaseBeanList;
    }

    public static List<ProjectBean> getProjectBeans() {
        return projectBeans;
    }

    public static void setProjectBeans(List<ProjectBean> projectBeans) {
        DataBeanUtils.projectBeans = projectBeans;
    }

    public static List<FilterFilmCatesBean> getFilmCatesBeanList() {
        return filmCatesBeanList;
    }

    /**
     * With isAddit true, a no-limit entry with id 0 and the localized filter_no_limit name is
     * inserted at index 0 of the list passed in, so [A, B] becomes [no limit, A, B]. The caller's
     * list is changed in place and must support add. Passing the same list twice with true gives
     * two such entries, and a null list with true throws NullPointerException.
     */
    public static void setFilmCatesBeanList(List<FilterFilmCatesBean> filmCatesBeanList,boolean isAddit) {
        DataBeanUtils.filmCatesBeanList = filmCatesBeanList;
        if(isAddit){
            FilterFilmCatesBean noLimit=new FilterFilmCatesBean();
            noLimit.setId(0);
            noLimit.setName(MyApplication.getInstance().getString(R.string.filter_no_limit));
            DataBeanUtils.filmCatesBeanList.add(0,noLimit);
        }

    }

    public static List<LanguagesBean> getLanguagesBeanList() {
        return languagesBeanList;
    }

    public static void setLanguagesBeanList(List<LanguagesBean> languagesBeanList) {
        DataBeanUtils.languagesBeanList = languagesBeanList;
    }

    public static List<AreaBean> getAreaBean() {
        return areaBean;
    }

    public static void setAreaBean(List<AreaBean> areaBean) {
        DataBeanUtils.areaBean = areaBean;
    }

    public static List<BusinessesTreePersonBean> getBusinessesTreePersonBeanArrayList() {
        return businessesTreePersonBeanArrayList;
    }

    public static void setBusinessesTreePersonBeanArrayList(List<BusinessesTreePersonBean> businessesTreePersonBeanArrayList) {
        DataBeanUtils.businessesTreePersonBeanArrayList = businessesTreePersonBeanArrayList;
    }

    public static List<CityBean> getLocationBean() {
        return locationBean;
    }

    public static void setLocationBean(List<CityBean> locationBean) {
        DataBeanUtils.locationBean = locationBean;
    }

    public static List<BusinessesTreePersonBean> getOrgBeanArrayList() {
        return orgBeanArrayList;
    }

    /**
     * Holds the same bean type as the industry list but is cached separately.
     */
    public static void setOrgBeanArrayList(List<BusinessesTreePersonBean> orgBeanArrayList) {
        DataBeanUtils.orgBeanArrayList = orgBeanArrayList;
    }

    public static List<NeedsLibrayBean> getNeedsLibrayBeans() {
        return needsLibrayBeans;
    }

    public static void setNeedsLibrayBeans(List<NeedsLibrayBean> needsLibrayBeans) {
        DataBeanUtils.needsLibrayBeans = needsLibrayBeans;
    }


}
