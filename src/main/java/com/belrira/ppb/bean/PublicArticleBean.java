/*
 * Holds one page of activity entries together with a PageInfoBean, as fastjson builds them from
 * the reply. Each ActivitiesBean carries the post itself (content, title, images, video,
 * attachments), its counters and flags, an owner or anonym, and a ref_data object with a ref_type
 * string alongside it. The nested types are static, so each can be created on its own without an
 * outer instance, and all of them are Serializable. The whole tree can therefore be written with
 * Java serialization as long as the BoardOwnerBean, MemberBean and morning beans it holds are
 * serializable too.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.bean.morning.AttachmentsBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import java.io.Serializable;
import java.util.List;

/**
 * The public article data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PublicArticleBean implements Serializable {

    /**
     * The same PageInfoBean type that NeedsBean uses; null when the reply has no page_info key.
     */
    private PageInfoBean page_info;
    /**
     * Written with the outer class name, which names the same nested type as plain ActivitiesBean;
     * null if the key is missing, empty for an empty array.
     */
    private List<PublicArticleBean.ActivitiesBean> activities;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<PublicArticleBean.ActivitiesBean> getActivities() {
        return activities;
    }

    public void setActivities(List<PublicArticleBean.ActivitiesBean> activities) {
        this.activities = activities;
    }

    /**
     * The activities object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class ActivitiesBean implements Serializable {

        /**
         * Boxed Integer, unlike the int fields elsewhere, so a missing id or count stays null, and
         * unboxing it into an int, for example in arithmetic or a call taking int, throws
         * NullPointerException.
         */
        private Integer id;
        private Integer shares_count;
        private Integer replies_count;
        private Integer marks_count;
        /**
         * These five flags are primitive booleans, so a missing key reads false; getters such as
         * isIs_followed keep the is prefix before a name that already starts with is, and mappers
         * read the property back as is_followed.
         */
        private boolean is_followed;
        private boolean admin;
        private boolean need_delegate;
        private boolean is_anonymous;
        private boolean is_digested;
        private String content;
        /**
         * BoardOwnerBean, not the OwnerBean nested in Ref_dataBean, so the entry's owner and the
         * referenced item's owner have separate types and are not assignable to each other.
         */
        private BoardOwnerBean owner;
        private String created_at;
        /**
         * What the entry refers to; which of its many fields are set depends on what the reply
         * sends, and every one it omits stays null, 0 or false.
         */
        private Ref_dataBean ref_data;
        private String key;
        /**
         * Inside ActivitiesBean this simple name means ActivitiesBean.TargetBean, which has only
         * an id; Ref_dataBean declares its own TargetBean with jump_url and type, and that one is
         * what the name means inside Ref_dataBean.
         */
        private TargetBean target;
        /**
         * Held apart from owner; a reply may fill both, and nothing here chooses between them or
         * ties this object to the is_anonymous flag.
         */
        private AnonymBean anonym;
        /**
         * AttachmentsBean comes from the morning package through the import; null if absent, empty
         * for an empty array.
         */
        private List<AttachmentsBean> attachments;
        private String ref_type;
        private String package_url;
        /**
         * Image addresses kept as plain strings; null if the key is absent, empty for an empty
         * array.
         */
        private List<String> image_urls;
        private String title;
        private String video_url;
        /**
         * Primitive int, unlike the boxed counters above, so a missing value reads 0 rather than
         * null.
         */
        private int suggested_weight;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getShares_count() {
            return shares_count;
        }

        public void setShares_count(Integer shares_count) {
            this.shares_count = shares_count;
        }

        public Integer getReplies_count() {
            return replies_count;
        }

        public void setReplies_count(Integer replies_count) {
            this.replies_count = replies_count;
        }

        public Integer getMarks_count() {
            return marks_count;
        }

        public void setMarks_count(Integer marks_count) {
            this.marks_count = marks_count;
        }

        public boolean isIs_followed() {
            return is_followed;
        }

        public void setIs_followed(boolean is_followed) {
            this.is_followed = is_followed;
        }

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public boolean isNeed_delegate() {
            return need_delegate;
        }

        public void setNeed_delegate(boolean need_delegate) {
            this.need_delegate = need_delegate;
        }

        public boolean isIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(boolean is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        public boolean isIs_digested() {
            return is_digested;
        }

        public void setIs_digested(boolean is_digested) {
            this.is_digested = is_digested;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public BoardOwnerBean getOwner() {
            return owner;
        }

        public void setOwner(BoardOwnerBean owner) {
            this.owner = owner;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Ref_dataBean getRef_data() {
            return ref_data;
        }

        public void setRef_data(Ref_dataBean ref_data) {
            this.ref_data = ref_data;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public TargetBean getTarget() {
            return target;
        }

        public void setTarget(TargetBean target) {
            this.target = target;
        }

        public AnonymBean getAnonym() {
            return anonym;
        }

        public void setAnonym(AnonymBean anonym) {
            this.anonym = anonym;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsBean> attachments) {
            this.attachments = attachments;
        }

        public String getRef_type() {
            return ref_type;
        }

        public void setRef_type(String ref_type) {
            this.ref_type = ref_type;
        }

        public String getPackage_url() {
            return package_url;
        }

        public void setPackage_url(String package_url) {
            this.package_url = package_url;
        }

        public List<String> getImage_urls() {
            return image_urls;
        }

        public void setImage_urls(List<String> image_urls) {
            this.image_urls = image_urls;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getSuggested_weight() {
            return suggested_weight;
        }

        public void setSuggested_weight(int suggested_weight) {
            this.suggested_weight = suggested_weight;
        }

        /**
         * The ref data object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class Ref_dataBean implements Serializable {

            /**
             * FilmsBean comes from the morning package through the import; the list stays null
             * unless the reply includes films.
             */
            private List<FilmsBean> films;
            private String kind;
            private String video_url;
            private String package_url;
            private int id;
            private String title;
            /**
             * Resolves to Ref_dataBean.TargetBean, the variant carrying jump_url and type, not the
             * id-only ActivitiesBean.TargetBean.
             */
            private TargetBean target;
            /**
             * Written with its full package name because, unlike AttachmentsBean and FilmsBean, it
             * is not imported; the simple name alone would be looked up in this package instead.
             */
            private com.belrira.ppb.bean.morning.KolBean kol;
            /**
             * Resolves to Ref_dataBean.OwnerBean, a different type from the BoardOwnerBean held in
             * ActivitiesBean.owner.
             */
            private OwnerBean owner;
            private String business;
            private String area;
            private String began_at;
            private String ended_at;
            /**
             * Primitive int like id, so both read 0 when their keys are absent.
             */
            private int live_id;
            private String url;
            /**
             * Any non-null MemberBean in this list is written with the enclosing entry during Java
             * serialization, so it must be serializable for that to succeed.
             */
            private List<MemberBean> members;
            private String content;

            public List<FilmsBean> getFilms() {
                return films;
            }

            public void setFilms(List<FilmsBean> films) {
                this.films = films;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getPackage_url() {
                return package_url;
            }

            public void setPackage_url(String package_url) {
                this.package_url = package_url;
            }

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

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            public com.belrira.ppb.bean.morning.KolBean getKol() {
                return kol;
            }

            public void setKol(com.belrira.ppb.bean.morning.KolBean kol) {
                this.kol = kol;
            }

            public OwnerBean getOwner() {
                return owner;
            }

            public void setOwner(OwnerBean owner) {
                this.owner = owner;
            }

            public String getBusiness() {
                return business;
            }

            public void setBusiness(String business) {
                this.business = business;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getBegan_at() {
                return began_at;
            }

            public void setBegan_at(String began_at) {
                this.began_at = began_at;
            }

            public String getEnded_at() {
                return ended_at;
            }

            public void setEnded_at(String ended_at) {
                this.ended_at = ended_at;
            }

            public int getLive_id() {
                return live_id;
            }

            public void setLive_id(int live_id) {
                this.live_id = live_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<MemberBean> getMembers() {
                return members;
            }

            public void setMembers(List<MemberBean> members) {
                this.members = members;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The target object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class TargetBean implements Serializable {

                /**
                 * jump_url is kept as a raw string, and nothing here checks its form.
                 */
                private String jump_url;
                private String type;
                private int id;

                public String getJump_url() {
                    return jump_url;
                }

                public void setJump_url(String jump_url) {
                    this.jump_url = jump_url;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
            /**
             * The owner object inside the reply, filled by fastjson from the JSON keys of the same names.
             */
            public static class OwnerBean implements Serializable {

                /**
                 * Both flags read false when missing; the getters isIs_vip and isIs_authed map
                 * back to the properties is_vip and is_authed.
                 */
                private boolean is_vip;
                private boolean is_authed;
                private String kind;
                private int id;
                /**
                 * Kept as sent; this class does not itself check the value in any way.
                 */
                private String nonblank_name;
                private String avatar_url;
                private String signature;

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

                public String getKind() {
                    return kind;
                }

                public void setKind(String kind) {
                    this.kind = kind;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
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
            }
        }
        /**
         * The target object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class TargetBean implements Serializable {

            /**
             * The only field, so this is the id-only TargetBean that ActivitiesBean.target uses; a
             * missing id reads 0.
             */
            private int id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
        /**
         * The anonym object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class AnonymBean implements Serializable {

            /**
             * Uses the same nonblank_name and avatar_url keys as OwnerBean, but it is a distinct
             * type, so values are copied field by field to move between the two.
             */
            private String nonblank_name;
            private String avatar_url;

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
        }
    }
}
