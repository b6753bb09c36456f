package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * fastjson bean of the server reply; fields are named as the JSON keys.
 */
public class AddAddressBookBean implements Serializable {


    /**
     * Nested item of the reply; fastjson fills it from the JSON object of the same name.
     */
    public static class AddressBookBean implements Serializable {

        private String real_name;
        private List<AddAddressBookBean.AddressBookBean.MobilesBean> mobiles;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public List<AddAddressBookBean.AddressBookBean.MobilesBean> getMobiles() {
            return mobiles;
        }

        public void setMobiles(List<AddAddressBookBean.AddressBookBean.MobilesBean> mobiles) {
            this.mobiles = mobiles;
        }

        /**
         * Nested item of the reply; fastjson fills it from the JSON object of the same name.
         */
        public static class MobilesBean implements Serializable {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

        }
    }
}
