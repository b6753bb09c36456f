/*
 * Holds one member's profile as a passive data object, with nested static classes for the
 * sub-records it carries: media items, common friends, business, career, education, current
 * business, filmographies and two authority shapes. Fields are exposed through getter/setter pairs
 * that store and return the value as given, with no checks, conversion or derived values. The
 * @JSONField import shows the types are mapped by fastjson, which matches JSON keys to bean
 * property names taken from those getters and setters, so renaming an accessor changes which key
 * it binds. toString is the only method with logic, joining most fields into one line. No state is
 * shared between instances and no call order is required.
 */
package com.belrira.ppb.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// 用户信息
public class MemberBean extends BaseDataBean implements Serializable{


    /**
     * Primitive int, so a bean built without an id reads 0 rather than null, and code cannot tell
     * a missing id from a real id of 0. No field in this class has an initializer, so every int
     * here starts at 0, every boolean at false and every reference at null.
     */
    private int id;
    private String auth_token;
    private String uuid;
    private int area_id;
    /**
     * Typed Object rather than String, so this holds whatever value the JSON layer produced for
     * the key: a string, a number, a nested JSON object or null. Callers must check the runtime
     * type before casting. openid below is declared the same way.
     */
    private Object email;
    private String username;
    private String real_name;
    private String nonblank_name;
    private int deposit;
    private Object openid;
    private String kind;
    private String area;
    private String businesses;
    private AuthedTypesBean authed_types;
    private String languages;
    private String intro;
    private String name;
    private int integrity;
    private String sex;
    private boolean is_pair;
    private int comments_count;
    /**
     * career_years and career_year are two separate fields with separate accessors. Setting one
     * leaves the other unchanged, so code that reads one must not assume the other holds the same
     * number.
     */
    private int career_years;
    private int career_year;
    private boolean is_followed;
    private String role;
    /**
     * current_business, education, member_business and career each point to a single instance of
     * the nested static classes declared lower in this file, and stay null until their setters
     * run.
     */
    private CurrentBusiness current_business;
    private String mobile;
    private Education education;
    private MemberBusiness member_business;
    private Career career;
    /**
     * This field and the block of fields further down have package access, so code in
     * com.belrira.ppb.bean can read and write them directly without going through the setters.
     */
    BoardsSocialityBean boardsSocialityBean;
    /**
     * Camel-case like boardsSocialityBean, so its property name is auditId rather than an
     * underscore form. Renaming the accessors to match the other fields would change the key this
     * value binds to.
     */
    private int auditId;
    private boolean is_employee;
    String signature;

    private String avatar_url;
    String position;
    /**
     * other_media and film_media share the element type OtherMediaBean, so both lists carry the
     * same id, url and kind shape. The getters hand back the stored list itself, so adding or
     * removing elements through a returned reference changes this bean.
     */
    private List<OtherMediaBean> other_media;
    private List<OtherMediaBean> film_media;

    /**
     * Elements are FilmographiesBean, each carrying its own nested Authority record; that is a
     * different type from the AuthorityBean held in the authority field below.
     */
    private List<FilmographiesBean> filmographies;
    private AuthorityBean authority;


    boolean is_wechat_bound;
    boolean is_address_book_granted;


    /**
     * These accessors come before the business_item declaration. Java resolves field references
     * regardless of declaration order, so moving members around in this class has no effect at run
     * time.
     */
    public BusinessesBean getBusiness_item() {
        return business_item;
    }

    public void setBusiness_item(BusinessesBean business_item) {
        this.business_item = business_item;
    }

    // 用户商务名片
    private BusinessesBean business_item;

    public Set<Integer> getBusiness_ids() {
        return business_ids;
    }

    public void setBusiness_ids(Set<Integer> business_ids) {
        this.business_ids = business_ids;
    }

    /**
     * business_items is a List of BusinessesBean kept apart from the single business_item field.
     * Setting one never touches the other, so code that needs both consistent must set both.
     */
    public List<BusinessesBean> getBusiness_items() {
        return business_items;
    }

    public void setBusiness_items(List<BusinessesBean> business_items) {
        this.business_items = business_items;
    }

    /**
     * A Set, so repeated values keep one copy: ids 3, 3 and 7 are stored as two entries. The Set
     * contract also promises no order, unlike business_items beside it, which as a List keeps both
     * order and duplicates.
     */
    private Set<Integer> business_ids;
    private List<BusinessesBean> business_items;




    /**
     * 屏蔽通知
     */
    private Set<String> notify_type_black_list;

    /**
     * Returns the stored Set reference itself. A caller that adds a type to the returned set
     * changes what this bean holds without any setter call.
     */
    public Set<String> getNotify_type_black_list() {
        return notify_type_black_list;
    }

    public void setNotify_type_black_list(Set<String> notify_type_black_list) {
        this.notify_type_black_list = notify_type_black_list;
    }



    /**
     * None of this block has an initializer: has_privileges, has_freetime, has_offical_filmography
     * and isItemWhiteBg start false, the counts and filmography_id start 0, and communities,
     * alias_names and the Strings start null until a setter assigns them.
     */
    boolean has_privileges;
    int all_films_count;
    List<CommunitiesBean> communities;
    String joined_days;
    int educations_count;
    String grouped_films_count_description;
    int interview_pics_count;
    int videos_count;
    boolean has_freetime;
    String default_name;
    int filmography_id;
    /**
     * Declared as the concrete ArrayList rather than List, so setAlias_names accepts only an
     * ArrayList. A caller holding another List implementation must copy it into an ArrayList
     * first.
     */
    ArrayList<String> alias_names;
    /**
     * The field has the same name as its getter. Under JavaBeans naming the pair isItemWhiteBg()
     * and setItemWhiteBg() defines a property called itemWhiteBg, not isItemWhiteBg, so binding by
     * property name uses the shorter key.
     */
    boolean isItemWhiteBg;
    boolean has_offical_filmography;


    public boolean isHas_privileges() {
        return has_privileges;
    }

    public void setHas_privileges(boolean has_privileges) {
        this.has_privileges = has_privileges;
    }

    public int getAll_films_count() {
        return all_films_count;
    }

    public void setAll_films_count(int all_films_count) {
        this.all_films_count = all_films_count;
    }

    public List<CommunitiesBean> getCommunities() {
        return communities;
    }

    public void setCommunities(List<CommunitiesBean> communities) {
        this.communities = communities;
    }

    public String getJoined_days() {
        return joined_days;
    }

    public void setJoined_days(String joined_days) {
        this.joined_days = joined_days;
    }

    public int getEducations_count() {
        return educations_count;
    }

    public void setEducations_count(int educations_count) {
        this.educations_count = educations_count;
    }

    public String getGrouped_films_count_description() {
        return grouped_films_count_description;
    }

    public void setGrouped_films_count_description(String grouped_films_count_description) {
        this.grouped_films_count_description = grouped_films_count_description;
    }

    public int getInterview_pics_count() {
        return interview_pics_count;
    }

    public void setInterview_pics_count(int interview_pics_count) {
        this.interview_pics_count = interview_pics_count;
    }

    public int getVideos_count() {
        return videos_count;
    }

    public void setVideos_count(int videos_count) {
        this.videos_count = videos_count;
    }

    public boolean isHas_freetime() {
        return has_freetime;
    }

    public void setHas_freetime(boolean has_freetime) {
        this.has_freetime = has_freetime;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }

    public int getFilmography_id() {
        return filmography_id;
    }

    public void setFilmography_id(int filmography_id) {
        this.filmography_id = filmography_id;
    }

    public ArrayList<String> getAlias_names() {
        return alias_names;
    }

    public void setAlias_names(ArrayList<String> alias_names) {
        this.alias_names = alias_names;
    }

    public boolean isItemWhiteBg() {
        return isItemWhiteBg;
    }

    /**
     * The parameter is named itemWhiteBg, so the unqualified assignment reaches the field. If the
     * parameter were renamed to isItemWhiteBg, the line would assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setItemWhiteBg(boolean itemWhiteBg) {
        isItemWhiteBg = itemWhiteBg;
    }

    public boolean isHas_offical_filmography() {
        return has_offical_filmography;
    }

    public void setHas_offical_filmography(boolean has_offical_filmography) {
        this.has_offical_filmography = has_offical_filmography;
    }

    /**
     * The is prefix added to a name that already starts with is_ gives the property name
     * is_wechat_bound. Every boolean field here whose name starts with is_ is read through a
     * getter of this doubled isIs_ form.
     */
    public boolean isIs_wechat_bound() {
        return is_wechat_bound;
    }

    public void setIs_wechat_bound(boolean is_wechat_bound) {
        this.is_wechat_bound = is_wechat_bound;
    }

    public boolean isIs_address_book_granted() {
        return is_address_book_granted;
    }

    public void setIs_address_book_granted(boolean is_address_book_granted) {
        this.is_address_book_granted = is_address_book_granted;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getUtm_tags() {
        return utm_tags;
    }

    public void setUtm_tags(String utm_tags) {
        this.utm_tags = utm_tags;
    }

    public String getVisited_at() {
        return visited_at;
    }

    public void setVisited_at(String visited_at) {
        this.visited_at = visited_at;
    }


    public String getCompany_size() {
        return company_size;
    }

    public void setCompany_size(String company_size) {
        this.company_size = company_size;
    }

    /**
     * The accessor keeps the field's spelling exactly. Because the property name comes from the
     * getter, the bound key is skiped_unclaimed_count as written, and correcting the spelling in
     * one place only would break the match.
     */
    public int getSkiped_unclaimed_count() {
        return skiped_unclaimed_count;
    }

    public void setSkiped_unclaimed_count(int skiped_unclaimed_count) {
        this.skiped_unclaimed_count = skiped_unclaimed_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getAll_unclaimed_count() {
        return all_unclaimed_count;
    }

    public void setAll_unclaimed_count(int all_unclaimed_count) {
        this.all_unclaimed_count = all_unclaimed_count;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public boolean isIs_authing() {
        return is_authing;
    }

    public void setIs_authing(boolean is_authing) {
        this.is_authing = is_authing;
    }

    /**
     * following_count, viewers_count, friends_count and relations_count are Strings, while
     * followers_count and follows_count are ints. Compare or add the String ones only after
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    public String getViewers_count() {
        return viewers_count;
    }

    public void setViewers_count(String viewers_count) {
        this.viewers_count = viewers_count;
    }

    /**
     * The outer business_id is a String, while MemberBusiness.business_id and
     * FilmographiesBean.business_id are ints. Matching across them needs a conversion, e.g.
     * "12".equals(String.valueOf(12)) is true, but "12".equals(12) is false.
     */
    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getBackground_type() {
        return background_type;
    }

    public void setBackground_type(String background_type) {
        this.background_type = background_type;
    }

    public String getHomepage_id() {
        return homepage_id;
    }

    public void setHomepage_id(String homepage_id) {
        this.homepage_id = homepage_id;
    }

    public int getCommon_friends_count() {
        return common_friends_count;
    }

    public void setCommon_friends_count(int common_friends_count) {
        this.common_friends_count = common_friends_count;
    }

    /**
     * Returns the stored list. common_friends_count is held separately and nothing here ties it to
     * this list's size, so a count of 5 alongside a list of 3 entries is possible.
     */
    public List<CommonFriends> getCommon_friends() {
        return common_friends;
    }

    public void setCommon_friends(List<CommonFriends> common_friends) {
        this.common_friends = common_friends;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public boolean isIs_authed() {
        return is_authed;
    }

    public void setIs_authed(boolean is_authed) {
        this.is_authed = is_authed;
    }

    public int getUnclaimed_filmographies_count() {
        return unclaimed_filmographies_count;
    }

    public void setUnclaimed_filmographies_count(int unclaimed_filmographies_count) {
        this.unclaimed_filmographies_count = unclaimed_filmographies_count;
    }

    public String getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(String friends_count) {
        this.friends_count = friends_count;
    }

    public String getRelations_count() {
        return relations_count;
    }

    public void setRelations_count(String relations_count) {
        this.relations_count = relations_count;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public int getActivities_count() {
        return activities_count;
    }

    public void setActivities_count(int activities_count) {
        this.activities_count = activities_count;
    }

    public int getShares_count() {
        return shares_count;
    }

    public void setShares_count(int shares_count) {
        this.shares_count = shares_count;
    }

    public int getFollows_count() {
        return follows_count;
    }

    public void setFollows_count(int follows_count) {
        this.follows_count = follows_count;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public List<String> getActived_sites() {
        return actived_sites;
    }

    public void setActived_sites(List<String> actived_sites) {
        this.actived_sites = actived_sites;
    }

    public boolean isIs_employee() {
        return is_employee;
    }

    public void setIs_employee(boolean is_employee) {
        this.is_employee = is_employee;
    }

    public int getAuditId() {
        return auditId;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public MemberBusiness getMember_business() {
        return member_business;
    }

    public void setMember_business(MemberBusiness member_business) {
        this.member_business = member_business;
    }

    public Career getCareer() {
        return career;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    public Education getEducation() {
        return education;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public BoardsSocialityBean getBoardsSocialityBean() {
        return boardsSocialityBean;
    }

    public void setBoardsSocialityBean(BoardsSocialityBean boardsSocialityBean) {
        this.boardsSocialityBean = boardsSocialityBean;
    }



    public CurrentBusiness getCurrent_business() {
        return current_business;
    }

    public void setCurrent_business(CurrentBusiness current_business) {
        this.current_business = current_business;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public int getCareer_years() {
        return career_years;
    }

    public void setCareer_years(int career_years) {
        this.career_years = career_years;
    }

    public int getCareer_year() {
        return career_year;
    }

    public void setCareer_year(int career_year) {
        this.career_year = career_year;
    }

    /**
     * These fields back many of the accessors above. Their position in the class has no effect, so
     * a field and its getter and setter may sit hundreds of lines apart.
     */
    List<String> actived_sites;
    int follows_count;
    int shares_count;
    int activities_count;
    String background_url;
    String business_name;
    String friends_count;
    String relations_count;
    int unclaimed_filmographies_count;
    int all_unclaimed_count;
    int skiped_unclaimed_count;
    boolean is_authed;
    boolean is_vip;
    int common_friends_count;
    List<CommonFriends> common_friends;
    String homepage_id;
    String background_type;
    String business_id;
    String following_count;
    String viewers_count;
    boolean is_authing;
    String city;
    String placeholder;
    String follow_status;
    String company_size;
    String visited_at;
    String utm_tags;
    String slogan;
    int followers_count;
    /**
     * The only private field in this trailing block. It is reached only through its accessors, and
     * it does not appear in the toString output.
     */
    private int filmography_count;


    public int getFilmography_count() {
        return filmography_count;
    }

    public void setFilmography_count(int filmography_count) {
        this.filmography_count = filmography_count;
    }



    /**
     * Element type for both other_media and film_media. Like the other nested classes it
     * implements Serializable, because Java serialization of a MemberBean throws
     * NotSerializableException if any non-null field reached from it holds an object that does
     * not.
     */
    public static class OtherMediaBean implements Serializable {

        private int id;
        private String url;
        /**
         * Maps the JSON key kind onto kindX. Without the annotation the property name taken from
         * getKindX and setKindX would be kindX, and an incoming kind value would not be matched to
         * this field.
         */
        @JSONField(name = "kind")
        private String kindX;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getKindX() {
            return kindX;
        }

        public void setKindX(String kindX) {
            this.kindX = kindX;
        }
    }

    /**
     * One entry of common_friends: a reduced member record with id, uuid, nonblank_name,
     * avatar_url, signature, kind and two flags. It does not extend MemberBean, so it cannot be
     * passed where a MemberBean is expected and must be copied field by field.
     */
    public static class CommonFriends implements Serializable {

        private int id;
        private String uuid;
        private String nonblank_name;
        private String avatar_url;
        private String signature;
        private String kind;
        private boolean is_vip;
        private boolean is_authed;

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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public boolean isIs_authed() {
            return is_authed;
        }

        public void setIs_authed(boolean is_authed) {
            this.is_authed = is_authed;
        }
    }

    /**
     * film_cates is a String and film_cate_ids a List<Integer>, with no code linking them. Setting
     * the id list does not change the String, so both must be updated together to stay consistent.
     */
    public static class MemberBusiness implements Serializable{

        private int id;
        private int business_id;
        private String years;
        private String business_name;
        private String film_cates;
        private List<Integer> film_cate_ids;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(int business_id) {
            this.business_id = business_id;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
        }

        public String getFilm_cates() {
            return film_cates;
        }

        public void setFilm_cates(String film_cates) {
            this.film_cates = film_cates;
        }

        public List<Integer> getFilm_cate_ids() {
            return film_cate_ids;
        }

        public void setFilm_cate_ids(List<Integer> film_cate_ids) {
            this.film_cate_ids = film_cate_ids;
        }
    }

    /**
     * position is typed Object here, while the outer MemberBean.position is a String, so a Career
     * position must be type-checked before use as text. id is a String here and in Education,
     * whereas the other ids in this file are ints.
     */
    public static class Career implements Serializable {

        private String id;
        private String company;
        private Object position;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }
    }

    public static class Education implements Serializable{

        private String id;
        private String school;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }
    }

    /**
     * Carries only an int id and a name. The outer current_business field holds one instance of
     * it.
     */
    public static class CurrentBusiness implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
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
     * Each element of the filmographies list. created_at is kept as a String and film_release_at
     * as an int, and neither is parsed or converted here.
     */
    public static class FilmographiesBean implements Serializable{

        private Authority authority;
        private int business_id;
        private String business_name;
        private String created_at;
        private String title;
        private int id;
        private String url;
        private String film_title;
        private int film_release_at;
        private String film_director;

        public Authority getAuthority() {
            return authority;
        }

        public void setAuthority(Authority authority) {
            this.authority = authority;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(int business_id) {
            this.business_id = business_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public void setBusiness_name(String business_name) {
            this.business_name = business_name;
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

        public String getFilm_title() {
            return film_title;
        }

        public void setFilm_title(String film_title) {
            this.film_title = film_title;
        }

        public int getFilm_release_at() {
            return film_release_at;
        }

        public void setFilm_release_at(int film_release_at) {
            this.film_release_at = film_release_at;
        }

        public String getFilm_director() {
            return film_director;
        }

        public void setFilm_director(String film_director) {
            this.film_director = film_director;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Has the same four fields as AuthorityBean.MemberBeanX below (authable_type, authed, id,
         * status) but is a separate type. An instance of one cannot be assigned to a field of the
         * other, so moving a value across needs a field-by-field copy.
         */
        public static class Authority implements Serializable {

            private String authable_type;
            private boolean authed;
            private int id;
            private String status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isAuthed() {
                return authed;
            }

            public void setAuthed(boolean authed) {
                this.authed = authed;
            }

            public String getAuthable_type() {
                return authable_type;
            }

            public void setAuthable_type(String authable_type) {
                this.authable_type = authable_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    public AuthorityBean getAuthority() {
        return authority;
    }

    public void setAuthority(AuthorityBean authority) {
        this.authority = authority;
    }

    /**
     * Wraps a single MemberBeanX under the member property. member is null until setMember runs,
     * so a caller must check it before reading authed or status.
     */
    public static class AuthorityBean implements Serializable {

        MemberBeanX member;

        public MemberBeanX getMember() {
            return member;
        }

        public void setMember(MemberBeanX member) {
            this.member = member;
        }

        /**
         * authed is a plain boolean and status a separate String. Nothing here derives one from
         * the other, so each must be set on its own.
         */
        public static class MemberBeanX implements Serializable{

            private String authable_type;
            private boolean authed;
            private int id;
            private String status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isAuthed() {
                return authed;
            }

            public void setAuthed(boolean authed) {
                this.authed = authed;
            }

            public String getAuthable_type() {
                return authable_type;
            }

            public void setAuthable_type(String authable_type) {
                this.authable_type = authable_type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

    /**
     * Returns the list by reference, and it is null until setFilmographies runs, so iterating it
     * needs a null check first.
     */
    public List<FilmographiesBean> getFilmographies() {
        return filmographies;
    }

    public void setFilmographies(List<FilmographiesBean> filmographies) {
        this.filmographies = filmographies;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public boolean isIs_pair() {
        return is_pair;
    }

    public void setIs_pair(boolean is_pair) {
        this.is_pair = is_pair;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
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

    public Object getOpenid() {
        return openid;
    }

    public void setOpenid(Object openid) {
        this.openid = openid;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public List<OtherMediaBean> getFilm_media() {
        return film_media;
    }

    public void setFilm_media(List<OtherMediaBean> film_media) {
        this.film_media = film_media;
    }

    public List<OtherMediaBean> getOther_media() {
        return other_media;
    }

    public void setOther_media(List<OtherMediaBean> other_media) {
        this.other_media = other_media;
    }

    /**
     * Builds one line from most fields in a fixed order. String fields are wrapped in single
     * quotes and print as 'null' when unset. Other values go through string concatenation, so a
     * null list prints null and a filled list prints each element's toString.
     */
    @Override
    public String toString() {
        // For a bean with only id 7 and username "demo" set, the output starts MemberBean{id=7,
        // auth_token='null', uuid='null', area_id=0, email=null, username='demo' and ends with
        // notify_type_black_list=null}. None of the nested classes here override toString, so
        // career or education print as a class name and hash code. business_item, business_ids and
        // filmography_count are not included.
        return "MemberBean{" +
                "id=" + id +
                ", auth_token='" + auth_token + '\'' +
                ", uuid='" + uuid + '\'' +
                ", area_id=" + area_id +
                ", email=" + email +
                ", username='" + username + '\'' +
                ", real_name='" + real_name + '\'' +
                ", nonblank_name='" + nonblank_name + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", deposit=" + deposit +
                ", openid=" + openid +
                ", kind='" + kind + '\'' +
                ", area='" + area + '\'' +
                ", businesses='" + businesses + '\'' +
                ", authed_types=" + authed_types +
                ", languages='" + languages + '\'' +
                ", intro='" + intro + '\'' +
                ", name='" + name + '\'' +
                ", integrity=" + integrity +
                ", sex='" + sex + '\'' +
                ", is_pair=" + is_pair +
                ", comments_count=" + comments_count +
                ", filmographies=" + filmographies +
                ", authority=" + authority +
                ", career_years=" + career_years +
                ", career_year=" + career_year +
                ", is_followed=" + is_followed +
                ", role='" + role + '\'' +
                ", current_business=" + current_business +
                ", mobile='" + mobile + '\'' +
                ", education=" + education +
                ", member_business=" + member_business +
                ", career=" + career +
                ", boardsSocialityBean=" + boardsSocialityBean +
                ", auditId=" + auditId +
                ", is_employee=" + is_employee +
                ", actived_sites=" + actived_sites +
                ", signature='" + signature + '\'' +
                ", follows_count=" + follows_count +
                ", followers_count=" + followers_count +
                ", shares_count=" + shares_count +
                ", activities_count=" + activities_count +
                ", background_url='" + background_url + '\'' +
                ", business_name='" + business_name + '\'' +
                ", friends_count='" + friends_count + '\'' +
                ", relations_count='" + relations_count + '\'' +
                ", unclaimed_filmographies_count=" + unclaimed_filmographies_count +
                ", all_unclaimed_count=" + all_unclaimed_count +
                ", skiped_unclaimed_count=" + skiped_unclaimed_count +
                ", is_authed=" + is_authed +
                ", is_vip=" + is_vip +
                ", common_friends_count=" + common_friends_count +
                ", common_friends=" + common_friends +
                ", homepage_id='" + homepage_id + '\'' +
                ", background_type='" + background_type + '\'' +
                ", business_id='" + business_id + '\'' +
                ", following_count='" + following_count + '\'' +
                ", viewers_count='" + viewers_count + '\'' +
                ", is_authing=" + is_authing +
                ", city='" + city + '\'' +
                ", placeholder='" + placeholder + '\'' +
                ", follow_status='" + follow_status + '\'' +
                ", company_size='" + company_size + '\'' +
                ", visited_at='" + visited_at + '\'' +
                ", utm_tags='" + utm_tags + '\'' +
                ", position='" + position + '\'' +
                ", slogan='" + slogan + '\'' +
                ", is_address_book_granted=" + is_address_book_granted +
                ", is_wechat_bound=" + is_wechat_bound +
                ", has_offical_filmography=" + has_offical_filmography +
                ", isItemWhiteBg=" + isItemWhiteBg +
                ", alias_names=" + alias_names +
                ", filmography_id=" + filmography_id +
                ", default_name='" + default_name + '\'' +
                ", has_freetime=" + has_freetime +
                ", videos_count=" + videos_count +
                ", interview_pics_count=" + interview_pics_count +
                ", film_media=" + film_media +
                ", other_media=" + other_media +
                ", grouped_films_count_description='" + grouped_films_count_description + '\'' +
                ", educations_count=" + educations_count +
                ", joined_days='" + joined_days + '\'' +
                ", communities=" + communities +
                ", all_films_count=" + all_films_count +
                ", has_privileges=" + has_privileges +
                ", business_items=" + business_items +
                ", notify_type_black_list=" + notify_type_black_list +
                '}';
    }
}
