/*
 * Describes one community resource, such as a course, cast, talks, whitepaper, book, special,
 * topic or calendar entry, as the kind list in the sample names. It holds title and pricing text,
 * links, cast schedule and guests, play progress, expiry, tags, prices and a nested list of
 * CommunityItemsBean children. It extends CommunityBaseBean and is Serializable, so every non-null
 * object in its lists and nested beans must also be serializable for Java serialization to
 * succeed. All methods are plain getters and setters and the class computes nothing, so pairs such
 * as expired_at and is_expired, or the cast times and cast_status, stay consistent only through
 * whoever fills them.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

public class CommunityDataBean extends CommunityBaseBean implements Serializable{

    /**
     * type : topic //主题
     * kind :  课程案例 course 课程 cast 直播 talks 干货 whitepaper 白皮书 book 新书 special 专题 topic 话题 calendar 日历
     * id : 5997  课程Id
     * title : ddd
     * sub_title :
     * promotions : 75折/2.0
     * url : http://www.baidu.com
     * source_link :
     * sid :
     */

    private boolean is_buyable;

    private String type;
    /**
     * Holds one of the codes listed in the sample, such as course, cast, talks, whitepaper, book,
     * special, topic or calendar; the class does not check the value.
     */
    private String kind;
    private String title;
    private String sub_title;
    /**
     * Free text such as the sample's discount string, kept as a String and not parsed into a
     * number here.
     */
    private String promotions;
    private String icon_url;
    private String url;
    private String package_url;
    private SourceLinkBean source_link;
    private String created_at;
    /**
     * An int, so it reads 0 when never set.
     */
    private int sid;
    private String expired_at;
    private ParentBean parent;
    private int resource_count;
    private String sub_kind;
    private String price_id;
    private String description;
    private int members_count;
    private double total_played_percent;
    private MemberBean resource_member;

    private List<TagsBean> tags;
    /**
     * Its camelCase name does not follow the snake_case style of the sample keys;
     * setCommunityInfoBean is the direct way to fill it.
     */
    private CommunityInfoBean communityInfoBean;
    private List<CastGuestsBean> cast_guests;
    private String cast_number;
    /**
     * Package-private, unlike the other fields, so classes in com.belrira.ppb.bean.community can
     * read or replace the list without getPrices or setPrices.
     */
    List<PricesBean> prices;
    /**
     * cast_status, cast_begin_time and cast_end_time are Strings stored as received; no time
     * parsing or comparison happens in this class.
     */
    private String cast_status;
    private String cast_begin_time;
    private String cast_end_time;
    /**
     * Child entries of this resource. Each CommunityItemsBean can itself hold an items list of
     * ItemsBean, so the data nests from this bean to its CommunityItemsBean children and then to
     * their ItemsBean entries.
     */
    private List<CommunityItemsBean> items;
    /**
     * Kept independently of expired_at; setting one does not update the other.
     */
    private boolean is_expired;
    /**
     * Its accessors are isChildItemVideo and setChildItemVideo, so bean introspection names the
     * property childItemVideo, not the field name isChildItemVideo.
     */
    private boolean isChildItemVideo;
    public MemberBean getResource_member() {
        return resource_member;
    }

    public void setResource_member(MemberBean resource_member) {
        this.resource_member = resource_member;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public boolean isChildItemVideo() {
        return isChildItemVideo;
    }

    public void setChildItemVideo(boolean childItemVideo) {
        isChildItemVideo = childItemVideo;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public int getMembers_count() {
        return members_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public double getTotal_played_percent() {
        return total_played_percent;
    }

    public void setTotal_played_percent(double total_played_percent) {
        this.total_played_percent = total_played_percent;
    }

    /**
     * isIs_buyable and isIs_expired follow one pattern: introspection strips one "is" and
     * lowercases the next letter, yielding the properties is_buyable and is_expired that match the
     * fields.
     */
    public boolean isIs_buyable() {
        return is_buyable;
    }

    public void setIs_buyable(boolean is_buyable) {
        this.is_buyable = is_buyable;
    }

    public String getCast_status() {
        return cast_status;
    }

    public void setCast_status(String cast_status) {
        this.cast_status = cast_status;
    }

    public String getCast_begin_time() {
        return cast_begin_time;
    }

    public void setCast_begin_time(String cast_begin_time) {
        this.cast_begin_time = cast_begin_time;
    }

    public String getCast_end_time() {
        return cast_end_time;
    }

    public void setCast_end_time(String cast_end_time) {
        this.cast_end_time = cast_end_time;
    }

    public String getCast_number() {
        return cast_number;
    }

    public void setCast_number(String cast_number) {
        this.cast_number = cast_number;
    }

    public List<CastGuestsBean> getCast_guests() {
        return cast_guests;
    }

    public void setCast_guests(List<CastGuestsBean> cast_guests) {
        this.cast_guests = cast_guests;
    }
    public boolean isIs_expired() {
        return is_expired;
    }

    public void setIs_expired(boolean is_expired) {
        this.is_expired = is_expired;
    }

    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    public String getSub_kind() {
        return sub_kind;
    }

    public void setSub_kind(String sub_kind) {
        this.sub_kind = sub_kind;
    }

    public int getResource_count() {
        return resource_count;
    }

    public void setResource_count(int resource_count) {
        this.resource_count = resource_count;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CommunityInfoBean getCommunityInfoBean() {
        return communityInfoBean;
    }

    public void setCommunityInfoBean(CommunityInfoBean communityInfoBean) {
        this.communityInfoBean = communityInfoBean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public SourceLinkBean getSource_link() {
        return source_link;
    }

    public void setSource_link(SourceLinkBean source_link) {
        this.source_link = source_link;
    }

    public List<CommunityItemsBean> getItems() {
        return items;
    }

    public void setItems(List<CommunityItemsBean> items) {
        this.items = items;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }
}
