/*
 * Lists media search results in a RecyclerView, where each item's own view type picks its row. A
 * type of -1 yields an empty placeholder, and any other value yields a video row filled by
 * VideoHolder. A video row shows a 16:9 thumbnail, the author's avatar and name, the title with
 * the current search text highlighted, and the duration. A tap opens a web page for the item's id,
 * with the base URL chosen by the item's type.
 */
package com.belrira.ppb.activity.morning.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.SearchPostsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class SearchVideoAdapter extends BaseStandardAdapter<SearchPostsBean.MediaBean, BaseViewHolder> {


    public SearchVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data, so the same -1 check in onCreateViewHolder and
        // convert decides which holder a position gets.
        return getItemData(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchPostsBean.MediaBean item) {
        // Placeholder items are skipped because their holder is an EmptyHolder, and the cast to
        // VideoHolder would fail.
        if (item.getViewType() != -1)
            ((VideoHolder) holder).buildData(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        } else
            return new VideoHolder(mLayoutInflater.inflate(R.layout.item_search_video_list, parent, false));
    }

    class VideoHolder extends BaseViewHolder {

        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvTitle)
        CineTextView tvTitle;
        @BindView(R.id.imgHead24)
        FrescoImage imgHead24;
        @BindView(R.id.tvVideoTime)
        CineTextView tvVideoTime;

        public VideoHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative position means the row is no longer tied to an adapter item, so
                    // the tap is dropped instead of indexing the list with it.
                    int position = getAdapterPosition();
                    if (position < 0) return;
                    SearchPostsBean.MediaBean item = getDataList().get(position);
                    // Only the types Film and Post open a page; each uses its own base URL with
                    // the item id appended, and any other type does nothing.
                    if (item.getType().equals("Film")) {
                        String web_url = HttpConfig.URL_WEB_SEARCH_FILMS + item.getId();
                        openWebView(mContext, new WebBean(web_url));
                    }
                    if (item.getType().equals("Post")) {
                        String web_url = HttpConfig.STREAM_TRAN_107 + item.getId();
                        openWebView(mContext, new WebBean(web_url));
                    }
                }
            });
            // The thumbnail is 46% of the screen width at 16:9, and dividing by 16 before
            // multiplying truncates; for example, a 1080 px screen gives width 496 and height
            // 496/16*9 = 31*9 = 279.
            int imgWidth = (int) (AppUtils.getScreenWidth(mContext) * 0.460);
            int imgHeight = imgWidth / 16 * 9;
            imgHead.setLayoutParams(new FrameLayout.LayoutParams(imgWidth, imgHeight));
        }

        public void buildData(SearchPostsBean.MediaBean item) {
            imgHead.setImageURL(AppUtils.imgThumbnail(item.getPackage_url(), AppUtils.thumbnail50));
            setImgHead(imgHead24, item.getMember().getAvatar_url(), null, true);
            tvTitle.setSpannableRed(item.getTitle(), SearchActivity.searchContent);
            tvName.setSpannableRed(item.getMember().getNonblank_name(), SearchActivity.searchContent);
            // The duration is hidden when it is zero or negative, though its text is set either
            // way.
            tvVideoTime.setVisibility(item.getDuration() > 0 ? View.VISIBLE : View.GONE);
            tvVideoTime.setText(TimeUtil.formatSeconds(item.getDuration()));
        }

    }
}
