/*
 * Builds the request for placing a purchase order. An outer object carrying a promotion kind and a
 * token wraps one PurchaseOrderBean, which in turn wraps a list of PurchaseItemsAttributesBean
 * items. Callers assemble it bottom-up: fill each item, put the items in a list, set that list on
 * the order, then set the order on the outer bean. Every level implements Serializable, so the
 * whole tree can be serialized as one object as long as the list implementation is serializable
 * too.
 */
package com.belrira.ppb.bean.community.pay;

import java.io.Serializable;
import java.util.List;

public class PutOrdersBean implements Serializable{
    /**
     * promotion_kind : ticket
     * purchase_order : {"coupon_id":"","promotion_id":"","purchase_items_attributes":[{"purchaseable_id":8,"purchaseable_type":"Container","price_id":"a9eba0f1-b38c-4d98-a637-0522f7754071"}]}
     * token : xxx
     */
    private String promotion_kind;
    /**
     * Null until setPurchase_order is called; the outer bean never creates an order itself.
     */
    private PurchaseOrderBean purchase_order;
    private String token;

    public String getPromotion_kind() {
        return promotion_kind;
    }

    public void setPromotion_kind(String promotion_kind) {
        this.promotion_kind = promotion_kind;
    }

    public PurchaseOrderBean getPurchase_order() {
        return purchase_order;
    }

    public void setPurchase_order(PurchaseOrderBean purchase_order) {
        this.purchase_order = purchase_order;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class PurchaseOrderBean implements Serializable {
        /**
         * coupon_id :
         * promotion_id :
         * purchase_items_attributes : [{"purchaseable_id":8,"purchaseable_type":"Container","price_id":"a9eba0f1-b38c-4d98-a637-0522f7754071"}]
         */

        private String coupon_id;
        /**
         * The sample sends both ids as empty strings; nothing here turns null into an empty
         * string, so an unset id stays null.
         */
        private String promotion_id;
        /**
         * The setter stores the caller's list by reference, so later changes to that list show up
         * in the order.
         */
        private List<PurchaseItemsAttributesBean> purchase_items_attributes;

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getPromotion_id() {
            return promotion_id;
        }

        public void setPromotion_id(String promotion_id) {
            this.promotion_id = promotion_id;
        }

        public List<PurchaseItemsAttributesBean> getPurchase_items_attributes() {
            return purchase_items_attributes;
        }

        public void setPurchase_items_attributes(List<PurchaseItemsAttributesBean> purchase_items_attributes) {
            this.purchase_items_attributes = purchase_items_attributes;
        }



        public static class PurchaseItemsAttributesBean implements Serializable {
            /**
             * purchaseable_id : 8
             * purchaseable_type : Container
             * price_id : a9eba0f1-b38c-4d98-a637-0522f7754071
             */

            private int purchaseable_id;
            /**
             * Defaults to "Container", so an item built without setPurchaseable_type still carries
             * the type the sample uses; passing null to the setter replaces that default.
             */
            private String purchaseable_type="Container";
            /**
             * Stored as an opaque string with no format check.
             */
            private String price_id;

            public int getPurchaseable_id() {
                return purchaseable_id;
            }

            public void setPurchaseable_id(int purchaseable_id) {
                this.purchaseable_id = purchaseable_id;
            }

            public String getPurchaseable_type() {
                return purchaseable_type;
            }

            public void setPurchaseable_type(String purchaseable_type) {
                this.purchaseable_type = purchaseable_type;
            }

            public String getPrice_id() {
                return price_id;
            }

            public void setPrice_id(String price_id) {
                this.price_id = price_id;
            }
        }
    }
}
