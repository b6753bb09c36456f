/*
 * Describes one child entry of a community resource, such as the screencast in the sample. It
 * holds title and text, links, video position and progress, price, cast schedule and guests, tags,
 * and a further items list of ItemsBean. It extends BaseDataBean directly rather than
 * CommunityBaseBean and implements Serializable itself, so Java serialization of a parent
 * CommunityDataBean reaches these entries. Each non-null nested object, such as resource_member,
 * source_link, tags, cast_guests and items, must be serializable too. All methods are plain
 * getters and setters with no checks or derived values.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

public class CommunityItemsBean extends BaseDataBean implements Serializable {

    /**
     * video_id : 3076
     * description : null
     * sid : 0
     * type : screencast
     * id : 3076
     * kind : screencast
     * title : .在哪里学习理论物理
     * sub_title :
     * promotions :
     * url : null
     * icon_url : ""
     * tags : []
     * source_link : {"type":"screencast","id":3076}
     */
    private MemberBean resource_member;
    /**
     * A separate URL from url, package_url, icon_url and cast_replay_url; the bean does not choose
     * between them, so callers pick which link applies to the entry's kind.
     */
    private String video_url;
    private String created_at;
    private String description;
    /**
     * Defaults to 0 when unset; the sample entry also has sid 0.
     */
    private int sid;
    private String type;
    private String kind;
    private String title;
    private String sub_title;
    private String promotions;
    /**
     * Can be null, as in the sample, while source_link still identifies the entry by type and id,
     * so callers must not rely on url being present.
     */
    private String url;
    /**
     * In the sample video_id equals the entry's id (3076), but this class keeps video_id on its
     * own and does not link it to any id.
     */
    private int video_id;
    /**
     * video_played_duration, video_duration and video_played_at are ints and video_played_percent
     * is a double; the bean stores them as received and does not recompute the percentage from the
     * other values.
     */
    private int video_played_duration;
    private double video_played_percent;
    /**
     * May be an empty string rather than null, as the sample shows, so an emptiness check is
     * needed as well as a null check.
     */
    private String icon_url;
    private boolean vip_effect;
    private String package_url;
    private SourceLinkBean source_link;
    /**
     * A double, so it holds binary floating-point approximations; summing or comparing prices can
     * show rounding error, such as 0.1 + 0.2 differing from 0.3.
     */
    private double price;
    /**
     * The sample shows an empty list; when nothing sets it, the field stays null, so callers must
     * handle both cases.
     */
    private List<TagsBean> tags;
    private int resource_count;
    private String resource_sn;
    /**
     * Holds a replay link separate from video_url; no logic here picks one based on cast_status.
     */
    private String cast_replay_url;
    private String tip;
    private String sub_kind;
    private int video_duration;
    private int video_played_at;
    /**
     * cast_status, cast_begin_time, cast_end_time and cast_number repeat the cast fields of
     * CommunityDataBean with the same String types; each level is filled and read independently.
     */
    private String cast_status;
    private String cast_begin_time;
    private String cast_end_time;
    private String cast_number;
    private List<CastGuestsBean> cast_guests;
    /**
     * Nested ItemsBean entries one level below this item; like tags, it is null until set.
     */
    private List<ItemsBean> items;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public MemberBean getResource_member() {
        return resource_member;
    }

    public void setResource_member(MemberBean resource_member) {
        this.resource_member = resource_member;
    }

    public String getCast_replay_url() {
        return cast_replay_url;
    }

    public void setCast_replay_url(String cast_replay_url) {
        this.cast_replay_url = cast_replay_url;
    }

    public boolean isVip_effect() {
        return vip_effect;
    }

    public void setVip_effect(boolean vip_effect) {
        this.vip_effect = vip_effect;
    }

    public int getVideo_played_duration() {
        return video_played_duration;
    }

    public void setVideo_played_duration(int video_played_duration) {
        this.video_played_duration = video_played_duration;
    }

    public double getVideo_played_percent() {
        return video_played_percent;
    }

    public void setVideo_played_percent(double video_played_percent) {
        this.video_played_percent = video_played_percent;
    }

    public int getVideo_id() {
        return video_id;
    }

    public void setVideo_id(int video_id) {
        this.video_id = video_id;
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

    public String getPromotions() {
        return promotions;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public String getSub_kind() {
        return sub_kind;
    }

    public void setSub_kind(String sub_kind) {
        this.sub_kind = sub_kind;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public int getVideo_played_at() {
        return video_played_at;
    }

    public void setVideo_played_at(int video_played_at) {
        this.video_played_at = video_played_at;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }
    
}
