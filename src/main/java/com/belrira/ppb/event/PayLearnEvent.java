/*
 * Carries the WeChat SDK's BaseResp as received, unread and unchanged here.
 */
package com.belrira.ppb.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The WeChat pay result, passed on from the pay entry activity.
 */
public class PayLearnEvent {

    private BaseResp baseResp;

    public PayLearnEvent(BaseResp baseResp) {
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }
}
