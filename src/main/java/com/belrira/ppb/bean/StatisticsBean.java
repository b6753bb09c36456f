/*
 * Models a set of counters for one id plus an IntegrityBean that splits its data into eleven
 * parts, each a small class holding an int percentage and, for seven of them, a tip string.
 * Everything is plain storage with no value computed from another. Nested parts stay null until
 * set, so chained reads such as getIntegrity().getTotal().getPercentage() throw
 * NullPointerException when either level is missing.
 */
package com.belrira.ppb.bean;

public class StatisticsBean {

    /**
     * An int id, 0 until set, and nothing here ties it to the ids in other beans.
     */
    private int id;
    /**
     * These counts are ints defaulting to 0, so a missing value and a real zero read the same.
     */
    private int member_businesses;
    private int jobs;
    /**
     * articles and boards are typed Object, unlike the int counts around them, so readers must
     * check the runtime type before using either as a number.
     */
    private Object articles;
    private Object boards;
    /**
     * This int count and IntegrityBean's FilmographiesBean are separate fields, so setting one
     * does not update the other.
     */
    private int filmographies;
    /**
     * follows and followers are distinct counters with no link kept between them.
     */
    private int follows;
    private int followers;
    private int favorites;
    /**
     * notices, like the other int counts, has no lower bound enforced, so negative values are
     * stored as given.
     */
    private int notices;
    /**
     * Null until set; getIntegrity returns the stored reference, so edits made through it change
     * this bean.
     */
    private IntegrityBean integrity;
    /**
     * Named comments_count, unlike the bare plural names of the other counters.
     */
    private int comments_count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember_businesses() {
        return member_businesses;
    }

    public void setMember_businesses(int member_businesses) {
        this.member_businesses = member_businesses;
    }

    public int getJobs() {
        return jobs;
    }

    public void setJobs(int jobs) {
        this.jobs = jobs;
    }

    public Object getArticles() {
        return articles;
    }

    public void setArticles(Object articles) {
        this.articles = articles;
    }

    public Object getBoards() {
        return boards;
    }

    public void setBoards(Object boards) {
        this.boards = boards;
    }

    public int getFilmographies() {
        return filmographies;
    }

    public void setFilmographies(int filmographies) {
        this.filmographies = filmographies;
    }

    public int getFollows() {
        return follows;
    }

    public void setFollows(int follows) {
        this.follows = follows;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFavorites() {
        return favorites;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public int getNotices() {
        return notices;
    }

    public void setNotices(int notices) {
        this.notices = notices;
    }

    public IntegrityBean getIntegrity() {
        return integrity;
    }

    public void setIntegrity(IntegrityBean integrity) {
        this.integrity = integrity;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    /**
     * Accessors for profile through interview_pics are listed before those for real_name, area_id
     * and person_info, and this order of methods has no effect on behaviour.
     */
    public static class IntegrityBean {

        private RealNameBean real_name;
        /**
         * area_id here is a nested AreaIdBean holding a percentage, not an id number.
         */
        private AreaIdBean area_id;
        private PersonInfoBean person_info;
        private ProfileBean profile;
        private InterviewsBean interviews;
        /**
         * TotalBean is stored like the other parts, not computed: setting the ten other
         * percentages leaves total unchanged, for example all at 100 while total stays 0.
         */
        private TotalBean total;
        private FilmographiesBean filmographies;
        private LanguagesBean languages;
        private MemberBusinessesBean member_businesses;
        private InterviewVideosBean interview_videos;
        /**
         * Each of the eleven fields above is set independently, so a partly filled IntegrityBean
         * leaves the rest null.
         */
        private InterviewPicsBean interview_pics;

        public ProfileBean getProfile() {
            return profile;
        }

        public void setProfile(ProfileBean profile) {
            this.profile = profile;
        }

        public InterviewsBean getInterviews() {
            return interviews;
        }

        public void setInterviews(InterviewsBean interviews) {
            this.interviews = interviews;
        }

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public FilmographiesBean getFilmographies() {
            return filmographies;
        }

        public void setFilmographies(FilmographiesBean filmographies) {
            this.filmographies = filmographies;
        }

        public LanguagesBean getLanguages() {
            return languages;
        }

        public void setLanguages(LanguagesBean languages) {
            this.languages = languages;
        }

        public MemberBusinessesBean getMember_businesses() {
            return member_businesses;
        }

        public void setMember_businesses(MemberBusinessesBean member_businesses) {
            this.member_businesses = member_businesses;
        }

        public InterviewVideosBean getInterview_videos() {
            return interview_videos;
        }

        public void setInterview_videos(InterviewVideosBean interview_videos) {
            this.interview_videos = interview_videos;
        }

        public InterviewPicsBean getInterview_pics() {
            return interview_pics;
        }

        public void setInterview_pics(InterviewPicsBean interview_pics) {
            this.interview_pics = interview_pics;
        }


        public RealNameBean getReal_name() {
            return real_name;
        }

        public void setReal_name(RealNameBean real_name) {
            this.real_name = real_name;
        }

        public AreaIdBean getArea_id() {
            return area_id;
        }

        public void setArea_id(AreaIdBean area_id) {
            this.area_id = area_id;
        }

        public PersonInfoBean getPerson_info() {
            return person_info;
        }

        public void setPerson_info(PersonInfoBean person_info) {
            this.person_info = person_info;
        }




        /**
         * RealNameBean, AreaIdBean and PersonInfoBean hold only an int percentage, with no tip.
         */
        public static class RealNameBean {

            /**
             * No range is enforced, so setPercentage(150) or setPercentage(-5) is stored as given.
             */
            private int percentage;

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        public static class AreaIdBean {

            private int percentage;

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        public static class PersonInfoBean {

            private int percentage;

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * ProfileBean and the later parts with a tip pair text with the percentage; the tip starts
         * null and is not tied to the number.
         */
        public static class ProfileBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * InterviewsBean has ProfileBean's tip and percentage layout but is a distinct class, so
         * the two cannot be assigned to each other.
         */
        public static class InterviewsBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * Holds only a percentage, like RealNameBean, and computes nothing from the other parts.
         */
        public static class TotalBean {

            private int percentage;

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * Like ProfileBean, this is a tip string plus an int percentage. The same shape repeats in
         * InterviewsBean, LanguagesBean, MemberBusinessesBean, InterviewVideosBean and
         * InterviewPicsBean, so a change to the shape needs repeating in each.
         */
        public static class FilmographiesBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        public static class LanguagesBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * Same tip and percentage layout, and its values are unrelated to the int
         * member_businesses count in StatisticsBean.
         */
        public static class MemberBusinessesBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * interview_videos and interview_pics are separate parts from interviews, each with its
         * own tip and percentage.
         */
        public static class InterviewVideosBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * Last of the seven tip-carrying parts; like the rest, its tip and percentage are set
         * separately, so one can be present while the other is still null or 0.
         */
        public static class InterviewPicsBean {

            private String tip;
            private int percentage;

            public String getTip() {
                return tip;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }


    }
}
