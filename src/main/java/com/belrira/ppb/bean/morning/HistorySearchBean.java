/*
 * Groups search-page data: tag and film-job lists of FilmJobBean, article entries of
 * SearchRecommendArticleBean.DataBean, and a string-to-string history map. The fields are
 * package-private and declared next to their accessors, and each stays null until its setter runs.
 */
package com.belrira.ppb.bean.morning;

import com.belrira.ppb.bean.BaseDataBean;

import java.util.LinkedHashMap;
import java.util.List;

public class HistorySearchBean extends BaseDataBean {
    List<FilmJobBean> tags;

    public List<FilmJobBean> getTags() {
        return tags;
    }

    public void setTags(List<FilmJobBean> tags) {
        this.tags = tags;
    }

    List<SearchRecommendArticleBean.DataBean> articleListBeans;

    public List<SearchRecommendArticleBean.DataBean> getArticleListBeans() {
        return articleListBeans;
    }

    public void setArticleListBeans(List<SearchRecommendArticleBean.DataBean> articleListBeans) {
        this.articleListBeans = articleListBeans;
    }

    List<FilmJobBean> filmJobBeans;

    public List<FilmJobBean> getFilmJobBeans() {
        return filmJobBeans;
    }

    public void setFilmJobBeans(List<FilmJobBean> filmJobBeans) {
        this.filmJobBeans = filmJobBeans;
    }

    /**
     * With an insertion-ordered LinkedHashMap, entries iterate in the order they were put, and
     * putting an existing key again keeps its original place.
     */
    LinkedHashMap<String, String> historyBeans;

    public LinkedHashMap<String, String> getHistoryBeans() {
        return historyBeans;
    }

    public void setHistoryBeans(LinkedHashMap<String, String> historyBeans) {
        this.historyBeans = historyBeans;
    }
}
