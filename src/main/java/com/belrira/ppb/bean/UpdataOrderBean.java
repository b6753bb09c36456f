/*
 * Holds a success flag, a message and an order. The order is typed as
 * SelectPersonBean.PublicationBean.OrdersBean, so it carries the same id, marked, viewType and
 * member fields as the selection list entries.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The updata order request body; fastjson writes the fields under their names as the JSON keys.
 */
public class UpdataOrderBean implements Serializable {

    /**
     * This is a primitive boolean, so it reads false when never set.
     */
    private boolean success;
    /**
     * May be null, so readers check it before calling isMarked or getMember on it.
     */
    private SelectPersonBean.PublicationBean.OrdersBean order;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public SelectPersonBean.PublicationBean.OrdersBean getOrder() {
        return order;
    }

    public void setOrder(SelectPersonBean.PublicationBean.OrdersBean order) {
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
         * This is a primitive boolean read through isMarked, and it defaults to false.
         */
        private boolean marked;

        public boolean isMarked() {
            return marked;
        }

        public void setMarked(boolean marked) {
            this.marked = marked;
        }
    }
}
