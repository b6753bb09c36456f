/*
 * Holds a film's edit data as a plain bean with no logic: scalars, string arrays and nested beans,
 * each with a get/set pair that fastjson uses. Nested JSON objects map to the static inner classes
 * MediumBean, PackageBean and Film_cateBean, and the filmographies array maps to a list of
 * FilmographiesBean. Every class here implements Serializable. Java serialization of a bean with a
 * non-null member also needs MemberBean to be serializable.
 */
package com.belrira.ppb.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * The film edit data data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class FilmEditDataBean implements Serializable {

    /**
     * Defaults to 0 when the reply has no viewType key; setViewType lets code set it after
     * parsing.
     */
    private int viewType;
    /**
     * An Integer rather than an int, so a reply without an id leaves null instead of 0, and code
     * that unboxes it must check first.
     */
    private Integer id;
    /**
     * Kept as the raw string; status_i18n carries the readable sentence.
     */
    private String status;
    private MemberBean member;
    /**
     * A top-level string key, separate from packageX, whose nested package object has its own url.
     */
    private String package_url;
    private String title;
    private MediumBean medium;
    /**
     * "package" is a Java keyword, so the field is packageX and this annotation maps it back to
     * the JSON key.
     */
    @JSONField(name = "package")
    private PackageBean packageX;
    private String director;
    /**
     * An int, so a missing key or a JSON null gives 0.
     */
    private int release_at;
    /**
     * Null, not empty, when the reply has no filmographies key, so loops over it need a null
     * check.
     */
    private List<FilmEditDataBean.FilmographiesBean> filmographies;
    private Film_cateBean film_cate;
    private String description;
    private String jump_url;
    /**
     * genre_list, region_list and feature_list are arrays filled from JSON arrays of strings; each
     * is null when its key is missing.
     */
    private String[] genre_list;
    private String[] region_list;
    private String[] feature_list;
    private String cate_name;
    private String genre;
    /**
     * Kept as a string, so no number parsing happens here and the reply's format is kept as is.
     */
    private String price;
    /** The status as a sentence for the user, e.g. why the film cannot be saved yet. */
    private String status_i18n;
    /** Whether the logged-in member has liked the film. */
    private boolean is_followed;
    /**
     * follows_count and shares_count are primitives and become 0 when their keys are absent.
     */
    private int follows_count;
    private int shares_count;

    public String getStatus_i18n() {
        return status_i18n;
    }

    public void setStatus_i18n(String status_i18n) {
        this.status_i18n = status_i18n;
    }

    /** Named getIs_followed (not isIs_followed) so that Kotlin reads it as is_followed. */
    public boolean getIs_followed() {
        return is_followed;
    }

    /**
     * fastjson takes the key is_followed from this setter's name, which is how the field gets
     * filled.
     */
    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public int getShares_count() {
        return shares_count;
    }

    public void setShares_count(int shares_count) {
        this.shares_count = shares_count;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null when the reply has no package object, so a read of its url has to check this first.
     */
    public PackageBean getPackageX() {
        return packageX;
    }

    public void setPackageX(PackageBean packageX) {
        this.packageX = packageX;
    }

    /**
     * Null when the reply has no medium object, so callers check it before reading duration or the
     * counters.
     */
    public MediumBean getMedium() {
        return medium;
    }

    public void setMedium(MediumBean medium) {
        this.medium = medium;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public int getRelease_at() {
        return release_at;
    }

    public void setRelease_at(int release_at) {
        this.release_at = release_at;
    }

    public List<FilmEditDataBean.FilmographiesBean> getFilmographies() {
        return filmographies;
    }

    public void setFilmographies(List<FilmEditDataBean.FilmographiesBean> filmographies) {
        this.filmographies = filmographies;
    }

    public Film_cateBean getFilm_cate() {
        return film_cate;
    }

    public void setFilm_cate(Film_cateBean film_cate) {
        this.film_cate = film_cate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String[] getGenre_list() {
        return genre_list;
    }

    public void setGenre_list(String[] genre_list) {
        this.genre_list = genre_list;
    }

    public String[] getRegion_list() {
        return region_list;
    }

    public void setRegion_list(String[] region_list) {
        this.region_list = region_list;
    }

    public String[] getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(String[] feature_list) {
        this.feature_list = feature_list;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The filmographies object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class FilmographiesBean implements Serializable {

        /**
         * An Integer, so an entry without an id gives null rather than 0.
         */
        private String business_name;
        private Integer business_id;

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public Integer getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(Integer business_id) {
            this.business_id = business_id;
        }
    }
    /**
     * The medium object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class MediumBean implements Serializable {

        /**
         * played_count and follows_count here belong to the medium and are separate from the
         * film's own follows_count.
         */
        private int played_count;
        /** Length in seconds; 0 when unknown. */
        private int duration;
        private int follows_count;
        /**
         * local_asset_url and external_url are two separate addresses for the medium; either may
         * be null.
         */
        private String local_asset_url;
        private String external_url;
        /**
         * A primitive int here, unlike the film's Integer id, so a missing key gives 0.
         */
        private int id;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getPlayed_count() {
            return played_count;
        }

        public void setPlayed_count(int played_count) {
            this.played_count = played_count;
        }

        public int getFollows_count() {
            return follows_count;
        }

        public void setFollows_count(int follows_count) {
            this.follows_count = follows_count;
        }

        public String getLocal_asset_url() {
            return local_asset_url;
        }

        public void setLocal_asset_url(String local_asset_url) {
            this.local_asset_url = local_asset_url;
        }

        public String getExternal_url() {
            return external_url;
        }

        public void setExternal_url(String external_url) {
            this.external_url = external_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
    /**
     * The cover package of a film: the picture's address.
     */
    public static class PackageBean implements Serializable {

        /**
         * Null when the package object has no url key.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * The film cate object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Film_cateBean implements Serializable {

        /**
         * The category's own name; cate_name on the outer bean is a separate top-level key.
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
