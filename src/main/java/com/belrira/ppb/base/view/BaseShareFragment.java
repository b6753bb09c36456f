/*
 * Base for fragments with a three-entry share menu. downSharBitmap fetches a cover image into
 * boardCover through this fragment's download callbacks. onItemClickShare dispatches by menu
 * position: web-page links go to a WeChat web share or the clipboard, and other links go to a
 * mini-program share, a generated poster or the board list. Users who are not logged in are sent
 * to the login screen instead.
 */
package com.belrira.ppb.base.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.LoadingDialog;
import com.belrira.ppb.wxapi.WXConfig;

public abstract class BaseShareFragment extends BaseFragment implements FrescoImage.IDownloadOnClick {

    /**
     * Filled asynchronously by onDownloadSuccress. It can still be null, or hold an earlier cover,
     * when menu item 0 is tapped.
     */
    public Bitmap boardCover;

    /**
     * Starts the download only for a non-empty URL. The result arrives later through this
     * fragment's onDownloadSuccress or onDownloadError.
     */
    public void downSharBitmap(FrescoImage frescoImage, String coverImage) {
        if (!TextUtils.isEmpty(coverImage)) {
            frescoImage.setiDownloadOnClick(this);
            frescoImage.downBitmap(coverImage);
        }
    }

    /**
     * Positions 0, 1 and 2 are handled, and any other position does nothing. Web links are the
     * jobs URL exactly, or links containing the member, film or activity paths. For those, 0
     * shares to the WeChat timeline, 1 shares to a chat and 2 copies shareUrl. id_link must not be
     * null, because contains is called on it.
     */
    public void onItemClickShare(View view, String id_link, int position, int articleId, String isTitle, final String isContent, String shareUrl, Bitmap bitmap) {
            if (MyApplication.appConfigBean().isLogin()) {
                if (TextUtils.equals(id_link, HttpConfig.URL_WEB_JOBS) ||id_link.contains(HttpConfig.URL_SHARE_MORNING_MEMBERS)
                        ||id_link.contains(HttpConfig.URL_SHARE_MORNING_FILMS)
                        ||id_link.contains(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED)) {
                    switch (position){
                        case 0:
                            WXConfig.shareWebPage(getContext(),shareUrl,WXConfig.WXSceneTimeline,isTitle,isContent,bitmap);
                            break;
                        case 1:
                            WXConfig.shareWebPage(getContext(),shareUrl,WXConfig.WXSceneSession,isTitle,isContent,bitmap);
                            break;
                        case 2:
                            AppUtils.copy(shareUrl, getContext());
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            // The mini-program share uses the cached boardCover, not the bitmap
                            // argument.
                            WXConfig.shareMini(getContext(), boardCover, articleId, isTitle, null, shareUrl, id_link);
                            break;
                        case 1:
                            shareFriend(id_link, articleId);
                            break;
                        case 2:
                            boardsBeanList(articleId);
                            break;

                    }
                }
            } else {
                OpenActivityUtils.openLoginAct(getContext());
            }
    }

    /**
     * Hands the article id to BoardListActivity through its static field and opens it in mode 2,
     * stored under its class-name key.
     */
    private void boardsBeanList(int articleId) {
        BoardListActivity.articleId = articleId;
        Bundle bundle = new Bundle();
        bundle.putInt(BoardListActivity.class.getName(), 2);
        openActivity(BoardListActivity.class, bundle);
    }

    /**
     * Builds the poster URL as URL_API_SHARE + id_link + articleId + ".png?" plus the token and
     * member id, so articleId 42 gives "...42.png?...". This needs a logged-in member, which
     * onItemClickShare checks first. The loading dialog is dismissed on both success and failure.
     */
    private void shareFriend(String id_link, int articleId) {

        final LoadingDialog loadingDialog = new LoadingDialog(getContext(), R.style.loadingDialog, "海报生成中");
        loadingDialog.show();

        String urlPath = HttpConfig.URL_API_SHARE + id_link + articleId + ".png?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token() + WXConfig.USER_ID + MyApplication.appConfigBean().getLoginBean().getMember().getId();
        final FrescoImage frescoImage = new FrescoImage(getContext());
        frescoImage.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
            @Override
            public void onDownloadSuccress(final Bitmap bitmap) {
                WXConfig.sharePicture(getContext(), bitmap, WXConfig.WXSceneTimeline);
                loadingDialog.dismiss();
            }

            @Override
            public void onDownloadError() {
                loadingDialog.dismiss();
            }
        });
        frescoImage.downLoadImg(urlPath);
    }


    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        boardCover = bitmap;
    }

    @Override
    public void onDownloadError() {
        CineToast.showLong(getString(R.string.net_error_share_un));
    }
}
