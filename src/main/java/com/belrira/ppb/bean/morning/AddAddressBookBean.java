/*
 * The outer class holds no fields of its own and only names AddressBookBean, which pairs a
 * real_name with a list of MobilesBean entries that each carry a code. Fastjson builds these
 * nested objects from the JSON keys real_name, mobiles and code.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

/**
 * The add address book data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class AddAddressBookBean implements Serializable {


    /**
     * The address book object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class AddressBookBean implements Serializable {

        private String real_name;
        /**
         * One name may carry several mobiles entries; this is null, not an empty list, when the
         * reply has no mobiles key.
         */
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
         * The mobiles object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class MobilesBean implements Serializable {

            /**
             * code is the only field mapped for a mobile entry; fastjson ignores any other keys
             * inside it.
             */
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
