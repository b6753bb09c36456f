/*
 * Adapter for download lists that turns M3U8Task items into rows, choosing the holder from each
 * item's view type and from whether the context is a LocalGroupActivity. A replay row,
 * LocalLiveReplayViewHolder, draws the title, cover, state text, size and progress. A tap on its
 * right-hand area starts or pauses the download through M3U8Downloader, and a tap on the cover
 * opens a player screen for the task. Download callbacks reach it through notifyChanged, which
 * replaces the matching item and triggers a payload bind that redraws everything but the cover.
 */
package com.belrira.ppb.activity.morning.download;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.VideoPlayActivity;
import com.belrira.ppb.activity.morning.download.holder.CommunityGroupHolder;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.NewBaseStandardAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

import jaygoo.library.m3u8downloader.M3U8Downloader;
import jaygoo.library.m3u8downloader.bean.M3U8Task;

class LocalLiveAdapter extends NewBaseStandardAdapter<M3U8Task, BaseViewHolder> {


    /**
     * Row types are stored on each M3U8Task with setViewType, and getItemViewType returns them
     * unchanged, so each item needs one before it is added.
     */
    public final int TYPE_EMPTY = -1;
    public final int TYPE_LIVE_REPLAY = 1;
    public final int TYPE_COMMUNITY_LEARN = 2;
    public final int TYPE_COMMUNITY = 3;

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public LocalLiveAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, M3U8Task bean, List<Object>... payloads) {
        // Must choose the same holder class as onCreateViewHolder for the same item, or the casts
        // below fail; empty rows have nothing to bind.
        if (TYPE_EMPTY != bean.getViewType()) {
            if (mContext instanceof LocalGroupActivity) {
                ((CommunityGroupHolder) holder).buildData(bean);
            } else {
                if (bean.getViewType() == TYPE_COMMUNITY) {
                    ((CommunityGroupHolder) holder).buildData(bean);
                } else {
                    ((LocalLiveReplayViewHolder) holder).bindData(bean, payloads);
                }
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_EMPTY != viewType) {
            // In a LocalGroupActivity every non-empty row gets a CommunityGroupHolder whatever its
            // type. Elsewhere only TYPE_COMMUNITY does, and all other types get
            // LocalLiveReplayViewHolder on the same row layout.
            if (mContext instanceof LocalGroupActivity) {
                return new CommunityGroupHolder(mLayoutInflater.inflate(R.layout.item_local_live_replay, parent, false), mContext, onItemClickListener);
            } else {
                if (viewType == TYPE_COMMUNITY) {
                    return new CommunityGroupHolder(mLayoutInflater.inflate(R.layout.item_local_live_replay, parent, false), mContext, onItemClickListener);
                } else {
                    return new LocalLiveReplayViewHolder(mLayoutInflater.inflate(R.layout.item_local_live_replay, parent, false));
                }
            }
        } else
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
    }

    @Override
    public int getItemViewType(int position) {

        return getDataList().get(position).getViewType();
    }

    public class LocalLiveReplayViewHolder extends BaseViewHolder {

        @BindView(R.id.imgCover)
        FrescoImage imgCover;

        @BindView(R.id.tvName)
        CineTextView tvName;
        @BindView(R.id.tvStatus)
        CineTextView tvStatus;

        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvSize)
        CineTextView tvSize;
        @BindView(R.id.tvProgressStatus)
        CineTextView tvProgressStatus;

        M3U8Task m3U8Task;


        public LocalLiveReplayViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A non-empty payload comes from notifyChanged; that path skips setImgHead, so a progress
         * update does not reload the cover.
         */
        public void bindData(M3U8Task bean, List<Object>... payloads) {
            this.m3U8Task = bean;
            if (!isPayloadsEmpty(payloads)) {
                refreshView();
                return;
            }
            CineLog.e("adapter",m3U8Task.getTitle()+"\n"+m3U8Task.getCover());
            setImgHead(imgCover, m3U8Task.getCover(), AppUtils.imgFormW200H200);
            refreshView();
        }

        private void refreshView() {
            tvName.setText(m3U8Task.getTitle());
            setStateText(tvStatus, m3U8Task);

            // The size view keeps its layout visibility until the task has a non-empty formatted
            // size.
            if (!TextUtils.isEmpty(m3U8Task.getFormatTotalSize())) {
                tvSize.setText(m3U8Task.getFormatTotalSize());
                tvSize.setVisibility(View.VISIBLE);
            }

            // getProgress is read as a fraction, as in setStateText: 0.456 becomes 45.6, which the
            // int cast cuts to 45 on the bar.
            int progress = (int) (m3U8Task.getProgress() * 100.0F);
            progressBar.setProgress(progress);

        }


        @OnClick({R.id.imgCover, R.id.viewRight})
        void onSelected(View view) {
            int i = view.getId();
            if (i == R.id.imgCover) {
                coverClick();
            } else if (i == R.id.viewRight) {
                rightClick();
            }

        }

        /**
         * The action depends on the task's state. States 0, 4 and 5 call download for the task, 2
         * pauses it by URL, and any other state acts like a cover tap. setStateText shows 4 as an
         * error to retry and 5 as paused.
         */
        private void rightClick() {
            if (m3U8Task != null) {
                int state = m3U8Task.getState();
                switch (state) {
                    case 4:
                    case 0:
                        M3U8Downloader.getInstance().download(m3U8Task);
                        break;
                    case 2:
                        M3U8Downloader.getInstance().pause(m3U8Task.getUrl());
                        break;
                    case 5:
                        M3U8Downloader.getInstance().download(m3U8Task);
                        break;
                    default:
                        coverClick();
                        break;
                }
            }
        }

        /**
         * Replay rows open LiveActivity with the task id stored under LiveActivity's class name,
         * plus the COMMUNITY_LIVE_KEY flag. Learn rows open VideoPlayActivity with the id stored
         * under its class name. TYPE_COMMUNITY rows and other types open nothing.
         */
        private void coverClick() {
            if (m3U8Task != null && m3U8Task.getViewType() != TYPE_EMPTY) {

                switch (m3U8Task.getViewType()) {
                    case TYPE_LIVE_REPLAY: {
                        Bundle bundle = new Bundle();
                        bundle.putInt(LiveActivity.class.getName(), m3U8Task.getId());
                        bundle.putBoolean("COMMUNITY_LIVE_KEY", true);
                        OpenActivityUtils.openAct(mContext, LiveActivity.class, bundle);
                        break;
                    }
                    case TYPE_COMMUNITY_LEARN:
                        Bundle bundle = new Bundle();
                        bundle.putInt(VideoPlayActivity.class.getName(), m3U8Task.getId());
                        OpenActivityUtils.openAct(mContext, VideoPlayActivity.class, bundle);
                        break;
                }
            }

        }


        private void setStateText(TextView stateTv, M3U8Task m3U8Task) {
            // When the downloader reports the URL's M3U8 as existing, that takes precedence over
            // the task state: the row reads as complete and the progress bar and percent line are
            // hidden.
            if (M3U8Downloader.getInstance().checkM3U8IsExist(m3U8Task.getUrl())) {
                stateTv.setText("下载完成");
                progressBar.setVisibility(View.GONE);
                tvProgressStatus.setVisibility(View.GONE);
                return;
            }
            // Shown again here because a recycled row may have had the bar hidden by a finished
            // task.
            progressBar.setVisibility(View.VISIBLE);

            switch (m3U8Task.getState()) {
                case -1:
                    stateTv.setText("等待中");
                    break;
                case 1:
                    stateTv.setText("准备中");
                    break;
                case 2:
                    stateTv.setText("正在下载");
                    if (tvProgressStatus.getVisibility() == View.GONE)
                        tvProgressStatus.setVisibility(View.VISIBLE);
                    // For example, progress 0.456 gives "45.6 %" followed by four spaces and the
                    // formatted speed. The line is set only in state 2 and keeps its last text in
                    // other states.
                    tvProgressStatus.setText(String.format("%.1f ", m3U8Task.getProgress() * 100) + "%    " + m3U8Task.getFormatSpeed());
                    break;
                case 5:
                    stateTv.setText("暂停");
                    break;
                case 4:
                    stateTv.setText("下载异常，点击重试");
                    break;
                case 6:
                    stateTv.setText("存储空间不足");
                    break;
                case 3:
                    stateTv.setText("下载完成");
                    progressBar.setVisibility(View.GONE);
                    tvProgressStatus.setVisibility(View.GONE);
                    break;
                // Any state not listed above, 0 included, shows the same text as state 5.
                default:
                    stateTv.setText("暂停");
                    break;
            }
        }

    }


    /**
     * Updates every item equal to task, not just the first. Each match is replaced by the passed
     * object and forced to TYPE_LIVE_REPLAY, so getItemViewType keeps the replay holder. It is
     * then redrawn with TYPE_LIVE_REPLAY as the payload, which bindData checks only for being
     * non-empty. taskList is expected to be this adapter's own data list, as refreshAdapter passes
     * it.
     */
    public void notifyChanged(List<M3U8Task> taskList, M3U8Task task) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemData(i).equals(task)) {
                task.setViewType(TYPE_LIVE_REPLAY);
                taskList.set(i, task);
                notifyItemChanged(i, TYPE_LIVE_REPLAY);
            }
        }
    }

}
