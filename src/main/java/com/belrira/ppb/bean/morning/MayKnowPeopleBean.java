/*
 * Holds two suggestion lists from one reply: kols built from the nested KolsBean and peers built
 * from MemberBean.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.MemberBean;

import java.io.Serializable;
import java.util.List;

/**
 * The may know people data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class MayKnowPeopleBean implements Serializable {

    /**
     * KolsBean keeps only avatar, signature and name, unlike KolBean, which also carries follow,
     * vip and kind fields; the two types are not interchangeable.
     */
    private List<KolsBean> kols;
    /**
     * Either list is null when its key is absent rather than empty, so check both before looping.
     */
    private List<MemberBean> peers;

    public List<KolsBean> getKols() {
        return kols;
    }

    public void setKols(List<KolsBean> kols) {
        this.kols = kols;
    }

    public List<MemberBean> getPeers() {
        return peers;
    }

    public void setPeers(List<MemberBean> peers) {
        this.peers = peers;
    }

    /**
     * The kols object inside the reply, filled by fastjson from the JSON keys of the same names.
     */
    public static class KolsBean implements Serializable {

        /**
         * Name, signature and avatar all stay null when missing; no fallback text is chosen here.
         */
        private String avatar_url;
        private String signature;
        private String nonblank_name;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getNonblank_name() {
            return nonblank_name;
        }

        public void setNonblank_name(String nonblank_name) {
            this.nonblank_name = nonblank_name;
        }
    }
}
