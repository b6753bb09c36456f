/*
 * Query-parameter names for in-app links; CodeScanUtils.openAct reads KEY_DEEPLINK_ID from scanned
 * links.
 */
package com.belrira.ppb.util;

public class DataTagUtils {

    public static final String KEY_ETK="etk";  //路由标识位
    public static final String KEY_DEEPLINK_ID="id";
    public static final String KEY_FUID="fuid";
    public static final String TAG_FILM_CLAIM_POSTER_VIEW="?etk=film.claim.poster.view";

}
