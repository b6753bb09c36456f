/*
 * Carries a page-information object and a list of FilmJobBean tags, with plain accessors that
 * store and return the given references.
 */
package com.belrira.ppb.bean.community;

import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning.FilmJobBean;

import java.util.List;

public class HotTagsBean {
    /**
     * tags : [{"name":"摄像","subtitle":"电影摄像飞一时之技"},{"name":"灯光","subtitle":"火可燎原,灯也可以！"},{"name":"制片","subtitle":"统筹全局，成就梦想"},{"name":"导演","subtitle":"我在前面，火力壮一个"},{"name":"美术","subtitle":"美好就是好啊好啊好啊！"},{"name":"化妆","subtitle":"让她趴着，让它躺下，让他站起来！"},{"name":"场记","subtitle":"好像是在说，记得记得"},{"name":"造型","subtitle":"每个造型都是招式，你总有一个胜的！"},{"name":"演员","subtitle":"投猿偷桃"},{"name":"剧务","subtitle":"做好自己，存在无价"}]
     */

    private PageInfoBean page_info;
    /**
     * Stays null until setTags runs, so callers iterating getTags must handle null as well as an
     * empty list.
     */
    private List<FilmJobBean> tags;

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public List<FilmJobBean> getTags() {
        return tags;
    }

    public void setTags(List<FilmJobBean> tags) {
        this.tags = tags;
    }

}
