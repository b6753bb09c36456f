/*
 * Shapes a nested record: an int puid with one JobBean, which pairs an int amount with a list of
 * OrdersAttributesBean entries, each carrying an id and a partner flag.
 */
package com.belrira.ppb.bean;

import java.util.List;

public class MarkSolveUpDataBean {

    private int puid;
    private JobBean job;

    public int getPuid() {
        return puid;
    }

    public void setPuid(int puid) {
        this.puid = puid;
    }

    public JobBean getJob() {
        return job;
    }

    public void setJob(JobBean job) {
        this.job = job;
    }

    public static class JobBean {

        private int amount;
        /**
         * The list is stored and returned by reference and is null until set, so code looping over
         * getOrders_attributes must check for null first.
         */
        private List<OrdersAttributesBean> orders_attributes;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public List<OrdersAttributesBean> getOrders_attributes() {
            return orders_attributes;
        }

        public void setOrders_attributes(List<OrdersAttributesBean> orders_attributes) {
            this.orders_attributes = orders_attributes;
        }

        public static class OrdersAttributesBean {

            private int id;
            private boolean partner;

            /**
             * The boolean accessor uses the is prefix, isPartner, while the other accessors in
             * this file use get.
             */
            public boolean isPartner() {
                return partner;
            }

            public void setPartner(boolean partner) {
                this.partner = partner;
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
