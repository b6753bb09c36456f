package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class UpdataOrderBean implements Serializable {

    private boolean success;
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
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class OrderBean implements Serializable {

        private boolean marked;

        public boolean isMarked() {
            return marked;
        }

        public void setMarked(boolean marked) {
            this.marked = marked;
        }

    }
}
