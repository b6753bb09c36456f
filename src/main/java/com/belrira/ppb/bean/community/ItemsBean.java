/*
 * Describes one community item as a flat set of fields on top of whatever CommunityBaseBean adds.
 * The fields cover identity, text, pricing, ownership, tags, expiry, cast schedule and playback
 * progress. Each accessor reads or writes one field directly with no derived values, so this class
 * does not keep related fields consistent, such as price and prices, or is_expired and expired_at.
 * Nested beans and lists are stored and returned by reference, so changes made through a returned
 * list affect this object.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable here does not cover the superclass by itself. If CommunityBaseBean is
 * not Serializable, its fields are not written, and they are rebuilt through its no-argument
 * constructor when an instance is read back. With no declared serialVersionUID, any change to this
 * class's members also changes the computed one.
 */
public class ItemsBean extends CommunityBaseBean implements Serializable {

    private int sid;
    private String icon_url;
    /**
     * A single price is kept as a double beside the prices list. Binary floating point cannot hold
     * most decimal amounts exactly: 0.1 + 0.2 gives 0.30000000000000004, so sums and equality
     * checks may need rounding.
     */
    private double price;
    /**
     * This field is package-private rather than private, so classes in this package can read or
     * replace the list without going through setPrices.
     */
    List<PricesBean> prices;
    /**
     * This and the other primitive counters below read 0 when never set, which looks the same as a
     * real zero.
     */
    private int resource_count;
    private String tip;
    private String resource_sn;
    private String type;
    private String kind;
    private String title;
    private String sub_title;
    private String description;
    private String package_url;
    private String url;
    private String sub_kind;

    /**
     * Stays null until set, so callers walking up through getParent must test for null.
     */
    private ParentBean parent;

    public String getSub_kind() {
        return sub_kind;
    }

    public void setSub_kind(String sub_kind) {
        this.sub_kind = sub_kind;
    }

    private MemberBean resource_member;
    private SourceLinkBean source_link;
    private String created_at;
    private List<TagsBean> tags;
    private String expired_at;
    /**
     * The getter is isIs_expired, so the JavaBean property name is is_expired; is_buyable follows
     * the same pattern. Nothing checks this flag against expired_at.
     */
    private boolean is_expired;
    private List<CastGuestsBean> cast_guests;
    /**
     * The cast number and times are strings, so ordering by them is textual, and any date or
     * number parsing is left to callers.
     */
    private String cast_number;
    private String cast_end_time;
    private String cast_begin_time;
    private String cast_status;

    private boolean is_buyable;
    private int members_count;
    /**
     * Both percentages are doubles that default to 0.0, and this class enforces no range on them.
     */
    private double total_played_percent;
    private double video_played_percent;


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

    public double getVideo_played_percent() {
        return video_played_percent;
    }

    public void setVideo_played_percent(double video_played_percent) {
        this.video_played_percent = video_played_percent;
    }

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

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }


    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }


    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }


    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getResource_count() {
        return resource_count;
    }

    public void setResource_count(int resource_count) {
        this.resource_count = resource_count;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getResource_sn() {
        return resource_sn;
    }

    public void setResource_sn(String resource_sn) {
        this.resource_sn = resource_sn;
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

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }




    public SourceLinkBean getSource_link() {
        return source_link;
    }

    public void setSource_link(SourceLinkBean source_link) {
        this.source_link = source_link;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }


}
