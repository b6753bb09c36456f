/*
 * Extends BaseDataBean to hold one entry of a home list: a FixedFeedBean, an article activity
 * taken from PublicArticleBean, and the strings actType, emptyStr and feedType. Any of these may
 * be null, and nothing here chooses between them, so callers decide which field applies to an
 * entry.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.PublicArticleBean;

public class MorningHomeBean extends BaseDataBean {
    private FixedFeedBean fixedFeedBean;
    private PublicArticleBean.ActivitiesBean articleBean;
    /**
     * Package-private, unlike the other fields, so code in this package can read or set it without
     * the getter.
     */
    String actType;
    private String emptyStr;
    private String feedType;

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getEmptyStr() {
        return emptyStr;
    }

    public void setEmptyStr(String emptyStr) {
        this.emptyStr = emptyStr;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public FixedFeedBean getFixedFeedBean() {
        return this.fixedFeedBean;
    }

    public void setFixedFeedBean(FixedFeedBean fixedFeedBean) {
        this.fixedFeedBean = fixedFeedBean;
    }

    public PublicArticleBean.ActivitiesBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(PublicArticleBean.ActivitiesBean articleBean) {
        this.articleBean = articleBean;
    }
}
