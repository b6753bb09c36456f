/*
 * Carries a payment submission made of three parts: a token, a PaymentBean naming what is paid
 * for, and a PayCenterBean naming how the payment center should handle it. In the sample,
 * payable_type is PurchaseOrder and payable_id is a numeric id, which ties this request to an
 * existing purchase order by its id. Unlike the order beans, none of these classes implements
 * Serializable.
 */
package com.belrira.ppb.bean.community.pay;

/**
 app_name     string   应用名称
 token        string   身份认证 token
 */
public class SubmitPayBean {


    /**
     * token : xxx
     * payment : {"payable_id":28,"payable_type":"PurchaseOrder","plans":"","platform":"app"}
     * pay_center : {"trade_type":"pay_with_code","app_name":"sj"}
     */

    private String token;
    /**
     * Both nested beans start as null and must be set before the request is used; nothing here
     * fills in defaults.
     */
    private PaymentBean payment;
    private PayCenterBean pay_center;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public void setPayment(PaymentBean payment) {
        this.payment = payment;
    }

    public PayCenterBean getPay_center() {
        return pay_center;
    }

    public void setPay_center(PayCenterBean pay_center) {
        this.pay_center = pay_center;
    }

    public static class PaymentBean {
        /**
         * payable_id : 28
         * payable_type : PurchaseOrder
         * plans :
         * platform : app
         */

        private int payable_id;
        /**
         * payable_type names the kind of record that payable_id refers to. The int id reads as 0
         * when it is never set.
         */
        private String payable_type;
        /**
         * Empty in the sample and kept as an unparsed string.
         */
        private String plans;
        private String platform;

        public String getPlans() {
            return plans;
        }

        public void setPlans(String plans) {
            this.plans = plans;
        }

        public int getPayable_id() {
            return payable_id;
        }

        public void setPayable_id(int payable_id) {
            this.payable_id = payable_id;
        }

        public String getPayable_type() {
            return payable_type;
        }

        public void setPayable_type(String payable_type) {
            this.payable_type = payable_type;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * trade_type and app_name are free strings; no allowed values are checked here, and both stay
     * null until set.
     */
    public static class PayCenterBean {
        /**
         * trade_type : pay_with_code
         * app_name : sj
         */
        private String trade_type;
        private String app_name;
        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }
    }
}
