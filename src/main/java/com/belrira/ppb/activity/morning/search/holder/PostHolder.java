/*
 * Shows one post in search results and opens it in a web view on tap. The constructor sets the
 * image width to a third of the screen in the default and article modes. buildData stores the bean
 * and fills the row, and the click listener reads that stored bean, so buildData must run before
 * the row can be tapped. Rows of view type 15 get a compact article layout with a plain title,
 * while other rows show the highlighted title and the post content.
 */
package com.belrira.ppb.activity.morning.search.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.PostListFragment;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.child.holder.AboutBaseHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.SearchPostsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class PostHolder extends AboutBaseHolder {

    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    CineTextView tvName;
    @BindView(R.id.tvContext)
    CineTextView tvContext;
    @BindView(R.id.tvDate)
    CineTextView tvDate;

    /**
     * Set by buildData and read by the click listener; it stays null until the first bind.
     */
    SearchPostsBean.PostsBean item;
    /**
     * Null and POST_ARTICLE are the two values the constructor and buildData treat specially.
     */
    PostListFragment.ActType actType;
    int sW;


    public PostHolder(View itemView, final Context context, PostListFragment.ActType actTypes) {
        super(itemView, context);
        actType = actTypes;
        sW = AppUtils.getScreenWidth(context);
        // On a 1080 px screen the image gets a 360 px width and wraps its height; other modes keep
        // the layout's own size.
        if (actType == null)
            imgHead.setLayoutParams(new LinearLayout.LayoutParams(sW / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        else if (actType == PostListFragment.ActType.POST_ARTICLE) {
            imgHead.setLayoutParams(new LinearLayout.LayoutParams(sW / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null type ignores the tap. Article and Video both open the same URL
                // built from the id, and they pass the title along only when it is not empty.
                if (!TextUtils.isEmpty(item.getType())) {
                    if (item.getType().equals("Article")) {
                        String web_url = HttpConfig.STREAM_TRAN_107 + item.getId();
                        if (TextUtils.isEmpty(item.getTitle()))
                            openWebView(context, new WebBean(web_url));
                        else
                            openWebView(context, new WebBean(web_url, item.getTitle()));
                        CineLog.e("跳-搜索-文章");
                    }
                    if (item.getType().equals("Video")) {
                        String web_url = HttpConfig.STREAM_TRAN_107 + item.getId();
                        if (TextUtils.isEmpty(item.getTitle()))
                            openWebView(context, new WebBean(web_url));
                        else
                            openWebView(context, new WebBean(web_url, item.getTitle()));
                        CineLog.e("跳-搜索-视频");
                    }
                }
            }
        });
    }

    public void buildData(SearchPostsBean.PostsBean postsBean) {
        item = postsBean;
        // In article mode the bean itself is switched to view type 15, so the compact branch below
        // is taken whatever type the bean arrived with.
        if (actType != null) {
            switch (actType) {
                case POST_ARTICLE:
                    item.setViewType(15);
                    break;
            }
        }

        if (item.getViewType() == 15) {
            // The background is applied only in the default mode.
            if (actType == null)
                setBg(item.isWhiteBg());
            // An empty image URL hides the image instead of loading nothing into it.
            if (TextUtils.isEmpty(item.getPackage_url()))
                imgHead.setVisibility(View.GONE);
            else {
                imgHead.setVisibility(View.VISIBLE);
                setImgHead(imgHead, item.getPackage_url(), null, true);
            }
            tvName.setText(item.getTitle());
            tvDate.setText(TimeUtil.pubDate(item.getCreated_at()));
            tvContext.setVisibility(View.GONE);
        } else {
            setImgHead(imgHead, item.getPackage_url(), null, true);
            tvName.setSpannableRed(item.getTitle(), SearchActivity.searchContent);
            tvContext.setText(item.getContent());
            tvDate.setText(TimeUtil.pubDate(item.getCreated_at()));
        }
    }


}
