/*
 * Holds one page of member applications: a page_info block with paging counts and a
 * member_applications list of MemberApplicationsBean records. Each record carries an application's
 * status, its localized label, intro text, timestamps and the applying MemberBean. Both classes
 * only store fields behind plain getters and setters, so any reading of status or paging counts
 * happens in the calling code.
 */
package com.belrira.ppb.bean;

import java.util.List;

public class UserAuditBean {

    /**
     * page_info : {"current_page":1,"total_pages":1,"total_entries":1}
     * member_applications : []
     */

    private PageInfoBean page_info;
    /**
     * Can be an empty list when there are no applications, as in the sample above, and is null
     * until a setter or parser fills it, so callers should check for both.
     */
    private List<MemberApplicationsBean> member_applications;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<MemberApplicationsBean> getMember_applications() {
        return member_applications;
    }

    public void setMember_applications(List<MemberApplicationsBean> member_applications) {
        this.member_applications = member_applications;
    }

    /**
     * Static nested, so instances are created without an enclosing UserAuditBean.
     */
    public static class MemberApplicationsBean {
        /**
         * id : 333
         * status : "pending"
         * status_i18n : "待处理"
         * comment : null
         * accepted_at : null
         * intro : "希望成为真理电影网VIP"
         */

        private int id;
        private String status;
        /**
         * Carries the display-language text for status, as the sample pairs the code "pending"
         * with a localized label; the two are stored separately, so keep them in step when setting
         * either by hand.
         */
        private String status_i18n;
        /**
         * comment and accepted_at are typed Object and null in the sample, so whatever the parser
         * builds is stored as is and callers must check the runtime type before casting.
         */
        private Object comment;
        private String created_at;
        private Object accepted_at;
        private String intro;
        private MemberBean member;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_i18n() {
            return status_i18n;
        }

        public void setStatus_i18n(String status_i18n) {
            this.status_i18n = status_i18n;
        }

        public Object getComment() {
            return comment;
        }

        public void setComment(Object comment) {
            this.comment = comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public Object getAccepted_at() {
            return accepted_at;
        }

        public void setAccepted_at(Object accepted_at) {
            this.accepted_at = accepted_at;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }


    }
}
