/*
 * Groups an impressions string, a token, and two lists of integer ids named for confirmation and
 * rejection, with plain accessors. It is Serializable, but the List fields serialize only if the
 * assigned list implementations do; all fields are package-private, so same-package code can set
 * them directly.
 */
package com.belrira.ppb.bean.morning;

import java.io.Serializable;
import java.util.List;

public class PostFilmsClaimedBean implements Serializable {
    String impressions;
    String token;

    public String getImpressions() {
        return impressions;
    }

    public void setImpressions(String impressions) {
        this.impressions = impressions;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    List<Integer> confirm_ids;
    List<Integer> reject_ids;

    public List<Integer> getConfirm_ids() {
        return confirm_ids;
    }

    public void setConfirm_ids(List<Integer> confirm_ids) {
        this.confirm_ids = confirm_ids;
    }

    public List<Integer> getReject_ids() {
        return reject_ids;
    }

    public void setReject_ids(List<Integer> reject_ids) {
        this.reject_ids = reject_ids;
    }
}
