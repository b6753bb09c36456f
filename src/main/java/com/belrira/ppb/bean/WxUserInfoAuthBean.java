/*
 * Builds the nested body sent to authorize with user info. It holds an app_auth_hash with provider
 * and uid, an info object with the user's profile and a credentials object with the tokens. The
 * caller creates each nested object, sets it on its parent and then sets the outer hash on this
 * bean. Nothing here creates the nested objects, so any part the caller skips stays null.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The wx user info auth request body; fastjson writes the fields under their names as the JSON keys.
 */
public class WxUserInfoAuthBean implements Serializable {

    /**
     * The only field, so app_auth_hash is the body's single top-level key.
     */
    private WxUserInfoAuthBean.AppAuthHash app_auth_hash;

    public WxUserInfoAuthBean.AppAuthHash getApp_auth_hash() {
        return app_auth_hash;
    }

    public void setApp_auth_hash(WxUserInfoAuthBean.AppAuthHash app_auth_hash) {
        this.app_auth_hash = app_auth_hash;
    }

    /**
     * The app auth hash object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class AppAuthHash implements Serializable {

        /**
         * Plain strings with no checks; provider and uid go out exactly as set.
         */
        private String provider;
        private String uid;
        /**
         * info and credentials are separate nested objects; each needs its own instance, built and
         * filled before setInfo or setCredentials is called.
         */
        private WxUserInfoAuthBean.AppAuthHash.InfoBean info;
        private WxUserInfoAuthBean.AppAuthHash.CredentialsBean credentials;

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public WxUserInfoAuthBean.AppAuthHash.InfoBean getInfo() {
            return info;
        }

        public void setInfo(WxUserInfoAuthBean.AppAuthHash.InfoBean info) {
            this.info = info;
        }

        public WxUserInfoAuthBean.AppAuthHash.CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(WxUserInfoAuthBean.AppAuthHash.CredentialsBean credentials) {
            this.credentials = credentials;
        }

        /**
         * The info object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class InfoBean implements Serializable {

            private String openid;
            /**
             * A primitive boolean, so it always has a value and reads false when never set.
             * WxUserInfoBean holds sex as an int, so copying between the two needs an explicit
             * mapping.
             */
            private boolean sex;
            private String headimgurl;
            private String nickname;

            public String getOpenid() {
                return openid;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }

            public boolean getSex() {
                return sex;
            }

            public void setSex(boolean sex) {
                this.sex = sex;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
        /**
         * The credentials object inside the reply, filled by fastjson from the JSON keys of the same names.
         */
        public static class CredentialsBean implements Serializable {

            /**
             * token and refresh_token are plain strings; nothing here checks that either one is
             * present before the body is sent.
             */
            private String token;
            private String refresh_token;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getRefresh_token() {
                return refresh_token;
            }

            public void setRefresh_token(String refresh_token) {
                this.refresh_token = refresh_token;
            }
        }
    }
}
