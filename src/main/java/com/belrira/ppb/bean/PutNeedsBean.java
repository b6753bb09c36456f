/*
 * Names the request keys for posting a need and records one field per construction. The
 * constructor writes its key and value into FilterConfigUtils.putNeedsMap and keeps name and
 * position on the instance, so creating a PutNeedsBean is itself the write.
 */
package com.belrira.ppb.bean;

import com.belrira.ppb.util.FilterConfigUtils;

public class PutNeedsBean {
    /**
     * Public static and not final, so a reassignment anywhere changes the key seen by all later
     * users.
     */
    public static String content="job[content]";
    public static String need_title="job[title]";
    public static String film_cate_id="job[film_cate_id]";
    public static String area_id="job[area_id]";
    public static String mobile="need[mobile]";
    public static String began_at="job[began_at]";
    public static String ended_at="job[ended_at]";
    public static String publication_kind_id="job[publication_kind_id]";
    public static String language_id="job[language_id]";
    public static String price="job[price]";
    public static String url="jobs";

    int position=-1;
    String name;

    public PutNeedsBean(String key,String value,String name,int position){
        FilterConfigUtils.putNeedsMap.put(key,value);
        setName(name);
        setPosition(position);
        setUrl(url);
    }

    /**
     * url is static, so setUrl changes the value for every instance and for every getUrl caller.
     */
    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        PutNeedsBean.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
