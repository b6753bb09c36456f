/*
 * Shows a post's picked media as a grid whose data is not held by the adapter but read from the
 * static CameraMorningUtils.selectList, so the picker screen and this grid change one shared list.
 * The item count and the view type both come from that list's size measured against selectMax.
 * Positions 0 to size-1 are pictures, and position size is the add cell, which exists only while
 * size is below the cap. Both cell kinds share one layout and holder, and binding switches which
 * views show. The holder's delete mark removes from the shared list and sends the matching change
 * notices.
 */
package com.belrira.ppb.activity.morning.post;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.util.CameraMorningUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Grid of the media picked for a post (the shared CameraMorningUtils.selectList), each with a
 * delete mark, followed by an add cell while fewer than selectMax are picked. The add cell asks
 * the screen to open the picker; a media cell reports its position to the item listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the add cell, the one at position list().size(); TYPE_PICTURE marks every media
     * cell.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater mInflater;
    /**
     * Cap on picked items; once the list reaches it, getItemCount drops the add cell.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * The add cell was tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * A picked media cell was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * Reads the static list on every call, so changes made elsewhere show up at once in counts,
     * but the RecyclerView only redraws after a notify call.
     */
    private List<LocalMedia> list() {
        return CameraMorningUtils.selectList;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 picked gives 4 cells, the last being the add cell; with 9
        // picked it gives 9 cells and no add cell.
        return list().size() < selectMax ? list().size() + 1 : list().size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full, getItemCount equals size, so position size is never asked for and
        // no add cell type appears.
        return position == list().size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored here; onBindViewHolder sets visibility instead.
        return new ImageHolder(mInflater.inflate(R.layout.screens_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageHolder holder = (ImageHolder) viewHolder;
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Visibility is set on every bind because a holder can be recycled from one kind of
            // cell to the other.
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.fiv.setVisibility(View.INVISIBLE);
            holder.tvDel.setVisibility(View.INVISIBLE);
        } else {
            LocalMedia media = list().get(position);
            // A compressed copy is shown when there is one.
            String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
            holder.tvAdd.setVisibility(View.GONE);
            holder.fiv.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(path)) {
                holder.fiv.setImageURL(path.startsWith("/") ? "file://" + path : path);
            }
        }
    }

    class ImageHolder extends BaseViewHolder {

        @BindView(R.id.fiv)
        FrescoImage fiv;
        @BindView(R.id.tvDel)
        TextViewIcon tvDel;
        @BindView(R.id.tvAdd)
        TextViewIcon tvAdd;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after removals; it is negative while the holder has no adapter
                    // position.
                    int position = getAdapterPosition();
                    if (position < 0) return;
                    // Same test as getItemViewType: position size is the add cell.
                    if (position == list().size()) {
                        if (mOnAddPicClickListener != null) mOnAddPicClickListener.onAddPicClick();
                    } else if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(position, v);
                    }
                }
            });
            tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The bounds check rejects the add cell's hidden delete mark and stale
                    // positions.
                    if (position >= 0 && position < list().size()) {
                        // Removing shifts every later item down by one, which is why the range
                        // change below follows.
                        list().remove(position);
                        notifyItemRemoved(position);
                        // A full grid had no add cell; it comes back after the last picture.
                        if (list().size() == selectMax - 1) notifyItemInserted(list().size());
                        // Rebinds from the removed position onward so the cells that moved up show
                        // their new items; the extra one covers the add cell.
                        notifyItemRangeChanged(position, list().size() + 1);
                    }
                }
            });
        }
    }
}
