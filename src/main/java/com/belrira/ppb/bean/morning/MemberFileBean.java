/*
 * Models a member's profile reply as a tree: info for text details and educations, films_group for
 * grouped film credits, a top-level videos list, interviews holding pictures, outbound links and
 * businesses. Every nested type is static and Serializable so the whole tree can go through Java
 * serialization; a non-serializable field type anywhere would make writing the outer object throw
 * NotSerializableException. No class declares a serialVersionUID, so the JVM derives one from each
 * class's shape, and adding or removing a field makes earlier serialized copies unreadable.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The member file data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MemberFileBean implements Serializable {

    /**
     * Null when the reply has no info object; callers of getInfo must check before reading intro
     * or educations.
     */
    private InfoBean info;
    /**
     * Each group pairs a name with its own films list, so films are reached in two levels, group
     * then film.
     */
    private List<MemberFileBean.FilmsGroupBean> films_group;
    /**
     * Typed with VideosBean, which is declared inside InterviewsBean, yet held at the top level;
     * InterviewsBean itself has only pics, so videos are read from here and not from interviews.
     */
    private List<MemberFileBean.InterviewsBean.VideosBean> videos;
    /**
     * Holds only the pics list; null when the interviews key is absent.
     */
    private InterviewsBean interviews;
    /**
     * Links keep url, title and origin as given; none is parsed or checked.
     */
    private List<MemberFileBean.LinksBean> links;
    /**
     * Businesses are a list separate from the films' filmographies, which hold their own
     * business_name per film.
     */
    private List<MemberFileBean.BusinessesBean> businesses;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<MemberFileBean.FilmsGroupBean> getFilms_group() {
        return films_group;
    }

    public void setFilms_group(List<MemberFileBean.FilmsGroupBean> films_group) {
        this.films_group = films_group;
    }

    public List<MemberFileBean.InterviewsBean.VideosBean> getVideos() {
        return videos;
    }

    public void setVideos(List<MemberFileBean.InterviewsBean.VideosBean> videos) {
        this.videos = videos;
    }

    public InterviewsBean getInterviews() {
        return interviews;
    }

    public void setInterviews(InterviewsBean interviews) {
        this.interviews = interviews;
    }

    public List<MemberFileBean.LinksBean> getLinks() {
        return links;
    }

    public void setLinks(List<MemberFileBean.LinksBean> links) {
        this.links = links;
    }

    public List<MemberFileBean.BusinessesBean> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(List<MemberFileBean.BusinessesBean> businesses) {
        this.businesses = businesses;
    }

    /**
     * The interviews object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class InterviewsBean implements Serializable {

        /**
         * Order follows the JSON array; each entry carries only package_url.
         */
        private List<PicsBean> pics;

        public List<PicsBean> getPics() {
            return pics;
        }

        public void setPics(List<PicsBean> pics) {
            this.pics = pics;
        }

        /**
         * The videos object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class VideosBean implements Serializable {

            /**
             * A primitive int, so a missing id reads as 0 and cannot be told apart from a real 0.
             */
            private int id;
            private String title;
            /**
             * package_url is stored as text and is not checked to be a well-formed URL.
             */
            private String package_url;
            /**
             * A single string, not a list, so several names arrive as one text value.
             */
            private String business_names;
            /**
             * release_at is kept as raw text with no date parsing, so any date ordering needs
             * parsing first.
             */
            private String release_at;
            /**
             * kind_i18n is kept as sent; nothing here translates or maps it.
             */
            private String kind_i18n;
            /**
             * Null when the video has no medium object, so check before reading its urls.
             */
            private MediumBean medium;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPackage_url() {
                return package_url;
            }

            public void setPackage_url(String package_url) {
                this.package_url = package_url;
            }

            public String getBusiness_names() {
                return business_names;
            }

            public void setBusiness_names(String business_names) {
                this.business_names = business_names;
            }

            public String getRelease_at() {
                return release_at;
            }

            public void setRelease_at(String release_at) {
                this.release_at = release_at;
            }

            public String getKind_i18n() {
                return kind_i18n;
            }

            public void setKind_i18n(String kind_i18n) {
                this.kind_i18n = kind_i18n;
            }

            public MediumBean getMedium() {
                return medium;
            }

            public void setMedium(MediumBean medium) {
                this.medium = medium;
            }

            /**
             * The medium object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class MediumBean implements Serializable {

                /**
                 * Either URL may be null; the class holds both with no rule picking one over the
                 * other.
                 */
                private String local_asset_url;
                private String external_url;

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
            }
        }
        /**
         * The pics object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class PicsBean implements Serializable {

            /**
             * Same key name as in VideosBean and FilmsBean, but a separate type, so a change in
             * one is not seen in the others.
             */
            private String package_url;

            public String getPackage_url() {
                return package_url;
            }

            public void setPackage_url(String package_url) {
                this.package_url = package_url;
            }
        }
    }
    /**
     * The info object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class InfoBean implements Serializable {

        /**
         * Free text such as intro is stored as sent; length and content are not limited here.
         */
        private String intro;
        /**
         * site_url is not checked to be a well-formed address.
         */
        private String site_url;
        private String weibo_name;
        private String weixin_name;
        /**
         * school and company are single strings alongside the educations list; nothing here keeps
         * them consistent with it.
         */
        private String school;
        private String company;
        /**
         * EducationsBean is referenced without an import or a nested declaration here, so it
         * resolves from this package.
         */
        private List<EducationsBean> educations;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getSite_url() {
            return site_url;
        }

        public void setSite_url(String site_url) {
            this.site_url = site_url;
        }

        public String getWeibo_name() {
            return weibo_name;
        }

        public void setWeibo_name(String weibo_name) {
            this.weibo_name = weibo_name;
        }

        public String getWeixin_name() {
            return weixin_name;
        }

        public void setWeixin_name(String weixin_name) {
            this.weixin_name = weixin_name;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public List<EducationsBean> getEducations() {
            return educations;
        }

        public void setEducations(List<EducationsBean> educations) {
            this.educations = educations;
        }
    }
    /**
     * The films group object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class FilmsGroupBean implements Serializable {

        /**
         * Group name as sent; groups keep the reply's order.
         */
        private String name;
        /**
         * Null when a group carries no films key; an empty array gives an empty list.
         */
        private List<MemberFileBean.FilmsGroupBean.FilmsBean> films;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MemberFileBean.FilmsGroupBean.FilmsBean> getFilms() {
            return films;
        }

        public void setFilms(List<MemberFileBean.FilmsGroupBean.FilmsBean> films) {
            this.films = films;
        }

        /**
         * The films object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class FilmsBean implements Serializable {

            /**
             * groupYear and last are camelCase unlike the reply's snake_case keys, so they stay
             * null and false unless the reply or later code sets them.
             */
            private String groupYear;
            /**
             * last is a plain flag; nothing here keeps it true on only one film per group.
             */
            private boolean last;
            /**
             * An absent is_followed reads as false, the same as an explicit false.
             */
            private boolean is_followed;
            private String package_url;
            private String title;
            /**
             * id and follows_count are primitive ints, so absent keys read as 0.
             */
            private int id;
            private int follows_count;
            /**
             * Dates stay raw text, as in VideosBean.
             */
            private String release_at;
            private String kind_i18n;
            /**
             * Each filmography entry pairs a business name with extra_info for this film; null
             * when the key is absent.
             */
            private List<MemberFileBean.FilmsGroupBean.FilmsBean.FilmographiesBean> filmographies;

            public String getGroupYear() {
                return groupYear;
            }

            public void setGroupYear(String groupYear) {
                this.groupYear = groupYear;
            }

            public boolean isLast() {
                return last;
            }

            public void setLast(boolean last) {
                this.last = last;
            }

            public boolean isIs_followed() {
                return is_followed;
            }

            public void setIs_followed(boolean is_followed) {
                this.is_followed = is_followed;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFollows_count() {
                return follows_count;
            }

            public void setFollows_count(int follows_count) {
                this.follows_count = follows_count;
            }

            public String getRelease_at() {
                return release_at;
            }

            public void setRelease_at(String release_at) {
                this.release_at = release_at;
            }

            public String getKind_i18n() {
                return kind_i18n;
            }

            public void setKind_i18n(String kind_i18n) {
                this.kind_i18n = kind_i18n;
            }

            public List<MemberFileBean.FilmsGroupBean.FilmsBean.FilmographiesBean> getFilmographies() {
                return filmographies;
            }

            public void setFilmographies(List<MemberFileBean.FilmsGroupBean.FilmsBean.FilmographiesBean> filmographies) {
                this.filmographies = filmographies;
            }

            /**
             * The filmographies object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class FilmographiesBean implements Serializable {

                private String business_name;
                /**
                 * extra_info is stored as sent and may be null when the reply omits it.
                 */
                private String extra_info;

                public String getBusiness_name() {
                    return business_name;
                }

                public void setBusiness_name(String business_name) {
                    this.business_name = business_name;
                }

                public String getExtra_info() {
                    return extra_info;
                }

                public void setExtra_info(String extra_info) {
                    this.extra_info = extra_info;
                }
            }
        }
    }
    /**
     * The businesses object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class BusinessesBean implements Serializable {

        /**
         * years is text, not a number range, so comparing spans needs parsing.
         */
        private String years;
        private String name;
        /**
         * film_cate_names and languages each arrive as one string rather than a list.
         */
        private String film_cate_names;
        private String languages;

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFilm_cate_names() {
            return film_cate_names;
        }

        public void setFilm_cate_names(String film_cate_names) {
            this.film_cate_names = film_cate_names;
        }

        public String getLanguages() {
            return languages;
        }

        public void setLanguages(String languages) {
            this.languages = languages;
        }
    }
    /**
     * The links object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class LinksBean implements Serializable {

        /**
         * url, title and origin are stored unchecked; any may be null.
         */
        private String url;
        private String title;
        private String origin;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }
    }
}
