/*
 * Holds the reply to ordering a need: a success flag, a message text and an order with the job
 * ordered and a member. Its nested JobBean has the same keys as
 * MyOrderBean.OrdersBean.PublicationBean apart from status and updated_at, yet the two types are
 * separate, so values must be copied field by field to move between them.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The need order data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class NeedOrderBean implements Serializable {

    private boolean success;
    /**
     * Null when the reply has no order key, so read it only after a null check.
     */
    private OrderBean order;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The order object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class OrderBean implements Serializable {

        /**
         * The type resolves to the nested NeedOrderBean.OrderBean.JobBean below, not the JobBean
         * in MarkSolveUpDataOtherBean, which holds solution and status instead.
         */
        private JobBean job;
        private MemberBean member;

        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * The job object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class JobBean implements Serializable {

            private String title;
            private String business;
            private String area;
            /**
             * The span is kept as raw text; nothing here parses the times or checks that began_at
             * precedes ended_at.
             */
            private String began_at;
            private String ended_at;
            private String type;
            /**
             * Reads 0 when the job has no id key.
             */
            private int id;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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
    }
}
