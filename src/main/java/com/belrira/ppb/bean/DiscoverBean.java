/*
 * Holds one entry in a mixed list. It can carry a notice post, a board, an article, a board
 * resource or a favorite, each reusing the nested type from its own reply class. A viewType int
 * and a myself flag sit beside them.
 */
package com.belrira.ppb.bean;

import java.io.Serializable;

/**
 * The discover data as the server sends it; fastjson fills the fields from the JSON keys of the same names.
 */
public class DiscoverBean implements Serializable {

    /**
     * viewType is only stored. Nothing here links it to which of the five beans is filled, so code
     * that sets viewType must also set the matching bean. Code that reads one must check that bean
     * for null.
     */
    private int viewType;
    /**
     * myself stays false unless it is set.
     */
    private boolean myself;
    private BoardNoticesBean.PostsBean noticesBean;
    private PublicBoardsBean.BoardsBean boardsBean;
    private PublicArticleBean.ActivitiesBean articleBean;
    private BoardResourcesBean.ResourcesBean resourcesBean;
    private MyCollectBean.FavoritesBean favoritesBean;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isMyself() {
        return myself;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public BoardNoticesBean.PostsBean getNoticesBean() {
        return noticesBean;
    }

    public void setNoticesBean(BoardNoticesBean.PostsBean noticesBean) {
        this.noticesBean = noticesBean;
    }

    public PublicBoardsBean.BoardsBean getBoardsBean() {
        return boardsBean;
    }

    public void setBoardsBean(PublicBoardsBean.BoardsBean boardsBean) {
        this.boardsBean = boardsBean;
    }

    public PublicArticleBean.ActivitiesBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(PublicArticleBean.ActivitiesBean articleBean) {
        this.articleBean = articleBean;
    }

    public BoardResourcesBean.ResourcesBean getResourcesBean() {
        return resourcesBean;
    }

    public void setResourcesBean(BoardResourcesBean.ResourcesBean resourcesBean) {
        this.resourcesBean = resourcesBean;
    }

    public MyCollectBean.FavoritesBean getFavoritesBean() {
        return favoritesBean;
    }

    public void setFavoritesBean(MyCollectBean.FavoritesBean favoritesBean) {
        this.favoritesBean = favoritesBean;
    }
}
