/*
 * Describes one community. It covers identity (id, sid, name, kind, sub_kind), display text and
 * icons, purchase data (prices, promotions, price, is_buyable, renew) and the member's vip status.
 * It also holds the parent community, page pop-up settings, an assistant, the list of tabs and two
 * circus scores. Lists and nested objects stay null when their keys are absent, so readers check
 * them before iterating or dereferencing. Five nested types declared below shape the tabs, vip
 * data, slogan, parent and page data.
 */
package com.belrira.ppb.bean.community;

import java.io.Serializable;
import java.util.List;

/**
 * The community info data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class CommunityInfoBean implements Serializable {

    /**
     * Primitive, so a missing is_buyable key reads as false, the same as a community that cannot
     * be bought.
     */
    private boolean is_buyable;
    /**
     * sid and id are Integer rather than int, so each stays null when its key is absent, and
     * unboxing a null one into an int throws NullPointerException.
     */
    private Integer sid;
    private Integer id;
    /**
     * Read through getWebView rather than isWebView; false by default.
     */
    private boolean webView;
    private boolean renew;
    /**
     * Null when the reply has no prices array; promotions and tabs behave the same way.
     */
    private List<PricesBean> prices;
    private List<PromotionsBean> promotions;
    /**
     * Null for a reply without vip_data, so a read like getVip_data().isVip_effect() needs a null
     * check first.
     */
    private Vip_dataBean vip_data;
    /**
     * kind and sub_kind are free strings; nothing here limits them to a fixed set of values.
     */
    private String sub_kind;
    private String kind;
    private String name;
    private SloganBean slogan;
    private String card_brand_icon_url;
    private String raw_url;
    /**
     * A string, not a number, so the price shows exactly as sent, and any arithmetic needs a parse
     * that can fail on text that is not a number.
     */
    private String price;
    /**
     * Resolves to the nested CommunityInfoBean.ParentBean, which has tiny_name, icon_url, id and
     * name. A member class shadows the top-level ParentBean of the same package, which has only a
     * title.
     */
    private ParentBean parent;
    private Page_dataBean page_data;
    private AssistantBean assistant;
    /**
     * package_url and description_web_url are links kept as sent; nothing here checks that they
     * are well formed.
     */
    private String package_url;
    private String description_web_url;
    /**
     * Qualified as CommunityInfoBean.TabsBean, although the simple name would resolve to the same
     * type; the list keeps the order of the JSON array.
     */
    private List<CommunityInfoBean.TabsBean> tabs;
    private String description;
    private String icon_url;
    /**
     * A ready-made string from the reply; nothing here computes it from a date.
     */
    private String humanized_age;
    /**
     * A primitive int, so a missing members_count reads as 0.
     */
    private int members_count;
    /** The member's circus score this period and last period; the header shows the trend. */
    private int this_circus_score;
    /**
     * Both scores default to 0 when their keys are absent, so a missing last_circus_score compares
     * as 0.
     */
    private int last_circus_score;

    public boolean isIs_buyable() {
        return is_buyable;
    }

    public void setIs_buyable(boolean is_buyable) {
        this.is_buyable = is_buyable;
    }

    public Integer getSid() {
        return sid;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean getWebView() {
        return webView;
    }

    public void setWebView(boolean webView) {
        this.webView = webView;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public List<PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

    public Vip_dataBean getVip_data() {
        return vip_data;
    }

    public void setVip_data(Vip_dataBean vip_data) {
        this.vip_data = vip_data;
    }

    public String getSub_kind() {
        return sub_kind;
    }

    public void setSub_kind(String sub_kind) {
        this.sub_kind = sub_kind;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SloganBean getSlogan() {
        return slogan;
    }

    public void setSlogan(SloganBean slogan) {
        this.slogan = slogan;
    }

    public String getCard_brand_icon_url() {
        return card_brand_icon_url;
    }

    public void setCard_brand_icon_url(String card_brand_icon_url) {
        this.card_brand_icon_url = card_brand_icon_url;
    }

    public String getRaw_url() {
        return raw_url;
    }

    public void setRaw_url(String raw_url) {
        this.raw_url = raw_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }

    public Page_dataBean getPage_data() {
        return page_data;
    }

    public void setPage_data(Page_dataBean page_data) {
        this.page_data = page_data;
    }

    public AssistantBean getAssistant() {
        return assistant;
    }

    public void setAssistant(AssistantBean assistant) {
        this.assistant = assistant;
    }

    public String getPackage_url() {
        return package_url;
    }

    public void setPackage_url(String package_url) {
        this.package_url = package_url;
    }

    public String getDescription_web_url() {
        return description_web_url;
    }

    public void setDescription_web_url(String description_web_url) {
        this.description_web_url = description_web_url;
    }

    public List<CommunityInfoBean.TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<CommunityInfoBean.TabsBean> tabs) {
        this.tabs = tabs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getHumanized_age() {
        return humanized_age;
    }

    public void setHumanized_age(String humanized_age) {
        this.humanized_age = humanized_age;
    }

    public int getMembers_count() {
        return members_count;
    }

    public void setMembers_count(int members_count) {
        this.members_count = members_count;
    }

    public int getThis_circus_score() {
        return this_circus_score;
    }

    public void setThis_circus_score(int this_circus_score) {
        this.this_circus_score = this_circus_score;
    }

    public int getLast_circus_score() {
        return last_circus_score;
    }

    public void setLast_circus_score(int last_circus_score) {
        this.last_circus_score = last_circus_score;
    }

    /**
     * The tabs object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class TabsBean implements Serializable {

        /** Copied into HomeTopTabBean (CopyObjectUtils.modelA2B): the tab's id and its title. */
        private String id;
        private String name;
        /**
         * api_url, kind and url are plain strings with no checks; like id and name, each stays
         * null when the tab's JSON lacks it.
         */
        private String api_url;
        private String kind;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApi_url() {
            return api_url;
        }

        public void setApi_url(String api_url) {
            this.api_url = api_url;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
    /**
     * The vip data object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Vip_dataBean implements Serializable {

        /**
         * Primitive flags: vip_effect and pre_vip both read false when their keys are absent.
         */
        private boolean vip_effect;
        private boolean pre_vip;
        private String member_no;
        /**
         * began_at, member_days and expired_at are kept as strings exactly as sent; nothing here
         * parses them into dates or numbers.
         */
        private String began_at;
        private String member_days;
        private String avatar_url;
        private String expired_at;

        public boolean isVip_effect() {
            return vip_effect;
        }

        public void setVip_effect(boolean vip_effect) {
            this.vip_effect = vip_effect;
        }

        public boolean isPre_vip() {
            return pre_vip;
        }

        public void setPre_vip(boolean pre_vip) {
            this.pre_vip = pre_vip;
        }

        public String getMember_no() {
            return member_no;
        }

        public void setMember_no(String member_no) {
            this.member_no = member_no;
        }

        public String getBegan_at() {
            return began_at;
        }

        public void setBegan_at(String began_at) {
            this.began_at = began_at;
        }

        public String getMember_days() {
            return member_days;
        }

        public void setMember_days(String member_days) {
            this.member_days = member_days;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getExpired_at() {
            return expired_at;
        }

        public void setExpired_at(String expired_at) {
            this.expired_at = expired_at;
        }
    }
    /**
     * The slogan object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class SloganBean implements Serializable {

        /**
         * A primitive int, so a slogan without an id reads as 0.
         */
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * The parent object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ParentBean implements Serializable {

        /**
         * Unlike the top-level ParentBean, this parent carries its id as a string along with
         * tiny_name, icon_url and name.
         */
        private String tiny_name;
        private String icon_url;
        private String id;
        private String name;

        public String getTiny_name() {
            return tiny_name;
        }

        public void setTiny_name(String tiny_name) {
            this.tiny_name = tiny_name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
     * The page data object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class Page_dataBean implements Serializable {

        /**
         * pop_text and pop_jump_url stay null when the page data lacks them.
         */
        private String pop_text;
        private String pop_jump_url;
        /**
         * Primitive flag, false when the key is absent.
         */
        private boolean tag_search;

        public String getPop_text() {
            return pop_text;
        }

        public void setPop_text(String pop_text) {
            this.pop_text = pop_text;
        }

        public String getPop_jump_url() {
            return pop_jump_url;
        }

        public void setPop_jump_url(String pop_jump_url) {
            this.pop_jump_url = pop_jump_url;
        }

        public boolean isTag_search() {
            return tag_search;
        }

        public void setTag_search(boolean tag_search) {
            this.tag_search = tag_search;
        }
    }
}
