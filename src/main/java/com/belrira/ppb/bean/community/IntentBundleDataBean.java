/*
 * Groups six values into one Serializable object that can be handed around as a single value: a
 * community info bean, one of its tabs, a community data bean, an intent type from
 * CommunityIntentEnum, an API address string and a keyword. There is no constructor and no check,
 * so every field starts null and callers decide which ones to fill.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.enums.CommunityIntentEnum;

import java.io.Serializable;

/**
 * Serializing an instance needs every non-null field to be serializable. The enum type always is,
 * but the bean fields depend on their own classes.
 */
public class IntentBundleDataBean implements Serializable {

    private CommunityInfoBean communityInfoBean;

    private CommunityIntentEnum.CommunityIntentType communityIntentType;

    private String apiUrl;

    private CommunityDataBean communityDataBean;

    private CommunityInfoBean.TabsBean tabsBean;

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public CommunityInfoBean getCommunityInfoBean() {
        return communityInfoBean;
    }

    public void setCommunityInfoBean(CommunityInfoBean communityInfoBean) {
        this.communityInfoBean = communityInfoBean;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public CommunityIntentEnum.CommunityIntentType getCommunityIntentType() {
        return communityIntentType;
    }

    public void setCommunityIntentType(CommunityIntentEnum.CommunityIntentType communityIntentType) {
        this.communityIntentType = communityIntentType;
    }

    public CommunityDataBean getCommunityDataBean() {
        return communityDataBean;
    }

    public void setCommunityDataBean(CommunityDataBean communityDataBean) {
        this.communityDataBean = communityDataBean;
    }

    public CommunityInfoBean.TabsBean getTabsBean() {
        return tabsBean;
    }

    public void setTabsBean(CommunityInfoBean.TabsBean tabsBean) {
        this.tabsBean = tabsBean;
    }
}
