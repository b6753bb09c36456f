/*
 * Builds a registration request body from a top-level code and a PersonBean holding username,
 * mobile, password, password_confirmation and type. The caller fills both levels through the
 * setters; nothing in these classes validates or links the values.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The register request request body; fastjson writes the fields under their names as the JSON keys.
 */
public class RegisterRequestBean implements Serializable {

    /**
     * code sits at the top level beside person, not inside it, so it is set on the outer object.
     */
    private String code;
    /**
     * Stays null until setPerson is called, in which case the whole person block is absent.
     */
    private RegisterRequestBean.PersonBean person;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public RegisterRequestBean.PersonBean getPerson() {
        return person;
    }

    public void setPerson(RegisterRequestBean.PersonBean person) {
        this.person = person;
    }

    /**
     * The person object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class PersonBean implements Serializable {

        /**
         * password and password_confirmation are separate plain Strings. Nothing here compares
         * them or checks their length.
         */
        private String password;
        private String username;
        /**
         * Held as given, with no format or length check.
         */
        private String mobile;
        private String password_confirmation;
        /**
         * This is free text; no set of allowed values is defined here.
         */
        private String type;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPassword_confirmation() {
            return password_confirmation;
        }

        public void setPassword_confirmation(String password_confirmation) {
            this.password_confirmation = password_confirmation;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
