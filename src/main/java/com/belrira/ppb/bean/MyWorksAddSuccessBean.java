/*
 * Models a result with a success flag, a message and one MemberBusinessBean; that bean nests its
 * own MemberBean, which in turn holds two empty types, AreaBean and AuthedTypesBean. Every field
 * is plain storage behind getters and setters, with defaults of false, 0 or null until set.
 */
package com.belrira.ppb.bean;

public class MyWorksAddSuccessBean  {

    /**
     * Read through isSuccess and false by default, so an instance that was never filled in reads
     * as unsuccessful.
     */
    private boolean success;
    private MemberBusinessBean member_business;
    /**
     * Independent of success, since the class sets neither field from the other.
     */
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MemberBusinessBean getMember_business() {
        return member_business;
    }

    public void setMember_business(MemberBusinessBean member_business) {
        this.member_business = member_business;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Has the same id, price_low, price_high, years, business and film_cates fields as
     * MyWorksTypeBean, but the two are unrelated types, so values move between them field by
     * field.
     */
    public static class MemberBusinessBean {

        private int id;
        /**
         * Prices are ints here while MyWorksAddBean.Member_business holds them as Strings, and
         * nothing here ensures that price_low <= price_high.
         */
        private int price_low;
        private int price_high;
        private int years;
        /**
         * Inside this class, MemberBean names the nested MemberBusinessBean.MemberBean below, not
         * com.belrira.ppb.bean.MemberBean. The inner declaration shadows the package type, so the
         * two are not assignable to each other.
         */
        private MemberBean member;
        /**
         * A single String here, whereas MyWorksAddBean.Member_business has business_id and a
         * List<Integer> of film category ids; film_cates below is also a single String.
         */
        private String business;
        private String film_cates;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrice_high() {
            return price_high;
        }

        public void setPrice_high(int price_high) {
            this.price_high = price_high;
        }

        public int getPrice_low() {
            return price_low;
        }

        public void setPrice_low(int price_low) {
            this.price_low = price_low;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        /**
         * To call setMember from outside, build a
         * MyWorksAddSuccessBean.MemberBusinessBean.MemberBean; a package-level MemberBean will not
         * compile as the argument.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getFilm_cates() {
            return film_cates;
        }

        public void setFilm_cates(String film_cates) {
            this.film_cates = film_cates;
        }

        public static class MemberBean {

            private int id;
            private String real_name;
            private String nonblank_name;
            /**
             * Typed as Object, so a reader must check its runtime type with instanceof before
             * casting; getAvatar_url returns it unchanged.
             */
            private Object avatar_url;
            private String username;
            /**
             * Stored as an int, so fractional values cannot be held.
             */
            private int deposit;
            private String sharecode;
            private String kind;
            private AreaBean area;
            /**
             * Both businesses and languages are single Strings, not lists, so any splitting is
             * left to the reader.
             */
            private String businesses;
            private String languages;
            /**
             * Null until set, and the AuthedTypesBean type declares no members.
             */
            private AuthedTypesBean authed_types;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public Object getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(Object avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public int getDeposit() {
                return deposit;
            }

            public void setDeposit(int deposit) {
                this.deposit = deposit;
            }

            public String getSharecode() {
                return sharecode;
            }

            public void setSharecode(String sharecode) {
                this.sharecode = sharecode;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public AreaBean getArea() {
                return area;
            }

            public void setArea(AreaBean area) {
                this.area = area;
            }

            public String getBusinesses() {
                return businesses;
            }

            public void setBusinesses(String businesses) {
                this.businesses = businesses;
            }

            public String getLanguages() {
                return languages;
            }

            public void setLanguages(String languages) {
                this.languages = languages;
            }

            public AuthedTypesBean getAuthed_types() {
                return authed_types;
            }

            public void setAuthed_types(AuthedTypesBean authed_types) {
                this.authed_types = authed_types;
            }

            /**
             * Declares no fields or methods, so an AreaBean carries no data and getArea can show
             * only whether one was set.
             */
            public static class AreaBean {
            }

            /**
             * Empty like AreaBean, so any content under authed_types has nowhere to be stored in
             * this class.
             */
            public static class AuthedTypesBean {
            }
        }
    }
}
