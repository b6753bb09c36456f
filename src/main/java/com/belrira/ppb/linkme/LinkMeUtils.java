/*
 * Builds a shareable deep link from a LinkMeBean. The bean's channel index, feature, tag, url and
 * custom parameters fill a LinkProperties, and a universal object carries the title. The link SDK
 * is then asked for a short url through a callback. Apart from the two label arrays, the class
 * keeps no state.
 */
package com.belrira.ppb.linkme;

import android.content.Context;
import android.text.TextUtils;

import com.belrira.ppb.bean.morning.LinkMeBean;
import com.belrira.ppb.util.CineLog;
import com.microquation.linkedme.android.callback.LMLinkCreateListener;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.referral.LMError;
import com.microquation.linkedme.android.util.LinkProperties;

public class LinkMeUtils {

    /**
     * Channel labels indexed by LinkMeBean.getChannel(). The index must be 0 to 2, or the channel
     * lookup in getLinkMeUrl throws ArrayIndexOutOfBoundsException.
     */
    public static String[] shareChannel = { "微信好友", "微信朋友圈", "微信收藏" };

    static String[] linkFeature = { "分享" };

    public static String getLinkMeUrl(Context context, LinkMeBean linkMeBean) {
        // A one-element array lets the anonymous listener overwrite the result. It starts as the
        // bean's own url, and the method returns whatever the slot holds when the return statement
        // runs.
        final String[] linkUrl = {linkMeBean.getUrl()};
        //根据 url 和 分享渠道 生成 linkMe
        //生成一个LinkProperties，里面设置了渠道、功能、tag和h5URL。
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.setChannel(shareChannel[linkMeBean.getChannel()]);
        if (!TextUtils.isEmpty(linkMeBean.getFeature())) {
            linkProperties.setFeature(linkMeBean.getFeature());
        }
        if (!TextUtils.isEmpty(linkMeBean.getTag())) {
            linkProperties.addTag(linkMeBean.getTag());
        }
        linkProperties.setStage("Live");
        linkProperties.setH5Url(linkMeBean.getUrl());
        //设置自定义参数
        if (linkMeBean.getParams() != null) {
            for (String key : linkMeBean.getParams().keySet()) {
                linkProperties.addControlParameter(key, linkMeBean.getParams().get(key));
            }
        }
        //生成一个LMUniversalObject，标题优先用linkTitle，没有则用url。
        LMUniversalObject lmUniversalObject = new LMUniversalObject();
        if (TextUtils.isEmpty(linkMeBean.getLingkTitle())) {
            lmUniversalObject.setTitle(linkMeBean.getUrl());
        } else {
            lmUniversalObject.setTitle(linkMeBean.getLingkTitle());
        }
        //调用生成短链方法
        lmUniversalObject.generateShortUrl(context, linkProperties, new LMLinkCreateListener() {
            @Override
            public void onLinkCreate(String s, LMError lmError) {
                // The generated short link replaces the initial url in the shared slot. The error
                // argument is not inspected, so whatever string the callback passes is stored.
                linkUrl[0] = s;
                CineLog.e("linkme自动生成后的linkme地址= " + linkUrl[0]);
            }
        });
        return linkUrl[0];
    }
}
