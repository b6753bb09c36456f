/*
 * Carries the outcome of one call: a success flag and message, a job, and a need that holds only
 * an id. The job nests a MemberBean from outside this file. The nested types implement
 * Serializable because Java serialization of the outer object walks every non-null field and
 * throws NotSerializableException at any field whose value is not Serializable; MemberBean has to
 * meet the same rule.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The put needs secess data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class PutNeedsSecessBean implements Serializable {

    /**
     * This is a primitive boolean, so an object whose success was never set reads as false.
     * Nothing here links it to message, so a message may be present in either case.
     */
    private boolean success;
    private JobBean job;
    private NeedBean need;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public JobBean getJob() {
        return job;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public NeedBean getNeed() {
        return need;
    }

    public void setNeed(NeedBean need) {
        this.need = need;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The job object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class JobBean implements Serializable {

        /**
         * This is an int id, reading 0 when unset, and it is independent of NeedBean's id.
         */
        private int id;
        private String business;
        /**
         * began_at and ended_at are both raw strings. No order between them is checked, and
         * neither is parsed.
         */
        private String began_at;
        private String ended_at;
        private String content;
        private String package_url;
        private String title;
        /**
         * This is the package-level MemberBean, and it is stored by reference. It may be null, so
         * chains such as getJob().getMember() need null checks at each step.
         */
        private MemberBean member;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }
    }
    /**
     * The need object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class NeedBean implements Serializable {

        /**
         * This is the only field of NeedBean; it reads 0 if never set.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
