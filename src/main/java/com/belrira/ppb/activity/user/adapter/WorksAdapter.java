/*
 * Fills a list of FilmEditDataBean works into rows. Items whose own view type is -1 get an empty
 * placeholder. Every other item gets a WorksHolder showing its title, director with year,
 * category, position and authorization entries taken from the member's filmographies, genre and a
 * link. The adapter mode passed to the constructor changes the row: mode 5 shows the update/delete
 * bar, and mode 6 hides the authorization button unless some entry lacks an authority status.
 * Delete and authorization taps record checkPosition and go to the listener, while update and link
 * taps open screens directly.
 */
package com.belrira.ppb.activity.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.AddMyCollectionActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTextAndTextLeft;

public class WorksAdapter extends BaseStandardAdapter<FilmEditDataBean, BaseViewHolder> {

    /**
     * Adapter-wide mode fixed at construction and read by both convert and WorksHolder's
     * constructor; it is distinct from each item's own view type.
     */
    int viewType;

    /**
     * Null until setOnItemClickListener is called; onClicks invokes it without a check.
     */
    OnItemClickListener onItemClickListener;

    public WorksAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilmEditDataBean item) {
        // Rows of type -1 hold an EmptyHolder, so the cast below would fail; those rows are left
        // unfilled.
        if (!(item.getViewType() == -1)) {
           WorksHolder viewHolder = (WorksHolder) holder;
            // A title that already contains the opening guillemet is shown as is, and any other
            // title is passed through the tv_guillemet format string. An empty title leaves
            // whatever text a recycled row had.
            if (!TextUtils.isEmpty(item.getTitle())){
                if (item.getTitle().contains("《")){
                    viewHolder.tvTitle.setText(item.getTitle());
                }else {
                    viewHolder.tvTitle.setText(mContext.getString(R.string.tv_guillemet,item.getTitle()));
                }
            }

            // A release value of 0 means no year is shown. Otherwise a value such as 2019 is
            // formatted with tv_brackets and appended to the director name.
            if (item.getRelease_at()==0){
                viewHolder.tvDirector.getTextViewIcon2().setText(item.getDirector());
            }else {
                String str = mContext.getString(R.string.tv_brackets, String.valueOf(item.getRelease_at()));
                viewHolder.tvDirector.getTextViewIcon2().setText(item.getDirector()+str);
            }
            viewHolder.tvType.getTextViewIcon2().setText(item.getCate_name());
            // Clearing first stops a recycled row from piling up entries left by an earlier item.
            viewHolder.layoutPosition.removeAllViews();
            // In mode 6 the button is hidden on every bind and only re-shown by the loop below, so
            // a recycled row does not keep an earlier item's visibility.
            if (viewType == 6) {
                viewHolder.btAuth.setVisibility(View.GONE);
            }
            // getMember() is dereferenced without a check, so every non-empty item must carry a
            // member.
            if (item.getMember().getFilmographies()!=null&&item.getMember().getFilmographies().size()>0){

                for (int j = 0; j < item.getMember().getFilmographies().size(); j++) {
                    View facilities = View.inflate(mContext, R.layout.layout_position_status, null);

                    TextViewIcon tvStatus = facilities.findViewById(R.id.tvStatus);
                    TextViewIcon tvStatusIcon = facilities.findViewById(R.id.tvStatusIcon);
                    LayoutTextAndTextLeft tvPosition = facilities.findViewById(R.id.tvPosition);
                    tvPosition.getTextViewIcon2().setText(item.getMember().getFilmographies().get(j).getBusiness_name());
                    // Only the first entry shows the leading label; later ones use INVISIBLE
                    // rather than GONE so the space is kept and the names line up.
                    if (j!=0){
                        tvPosition.getTextViewIcon1().setVisibility(View.INVISIBLE);
                    }
                    // In mode 6, a missing authority or an empty status on any single entry is
                    // enough to reveal btAuth for the whole row.
                    if (item.getMember().getFilmographies().get(j).getAuthority()!=null){
                        if (!TextUtils.isEmpty(item.getMember().getFilmographies().get(j).getAuthority().getStatus())){
                            // Only "pending" and "confirmed" set fixed label text, and each
                            // inflated entry is new, so any other status leaves the text as
                            // inflated.
                            if (item.getMember().getFilmographies().get(j).getAuthority().getStatus().equals("pending")){
                                tvStatus.setText("认证中");
                            }
                            if (item.getMember().getFilmographies().get(j).getAuthority().getStatus().equals("confirmed")){
                                tvStatus.setText("已认证");
                            }
                            if (item.getMember().getFilmographies().get(j).getAuthority().getStatus().equals("rejected")){

                            }
                        }else {
                            if (viewType == 6) {
                                viewHolder.btAuth.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        if (viewType == 6) {
                            viewHolder.btAuth.setVisibility(View.VISIBLE);
                        }
                    }

                    // The status icon follows the label: it is shown for "confirmed" or "pending"
                    // and hidden whenever the text stayed empty.
                    tvStatusIcon.setVisibility(TextUtils.isEmpty(tvStatus.getText().toString()) ? View.GONE : View.VISIBLE);
                    viewHolder.layoutPosition.addView(facilities);
                }
            }

            // The genre line is hidden entirely when there is no genre, instead of showing an
            // empty value.
            if (TextUtils.isEmpty(item.getGenre())){
                viewHolder.tvStyle.setVisibility(View.GONE);
            }else {
                viewHolder.tvStyle.setVisibility(View.VISIBLE);
                viewHolder.tvStyle.getTextViewIcon2().setText(item.getGenre());
            }
            // When a link is present, the bean's external URL is overwritten with
            // URL_CINEHELLO_WORKS followed by the item id, so id 42 gives that prefix plus "42".
            // This rewritten value is both displayed and opened by the tvVideoUrl tap, and
            // rebinding produces the same value again.
            if (item.getMedium() != null) {
                if (TextUtils.isEmpty(item.getMedium().getExternal_url()) && TextUtils.isEmpty(item.getMedium().getExternal_url())) {
                    viewHolder.tvVideoUrl.setVisibility(View.GONE);
                } else {
                    viewHolder.tvVideoUrl.setVisibility(View.VISIBLE);
                    item.getMedium().setExternal_url(HttpConfig.URL_CINEHELLO_WORKS + (item.getId() + ""));
                    viewHolder.tvVideoUrl.getTextViewIcon2().setText(item.getMedium().getExternal_url());
                    viewHolder.tvVideoUrl.getTextViewIcon2().setTextColor(ContextCompat.getColor(mContext,R.color.color4999AD));
                }
            } else {
                viewHolder.tvVideoUrl.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Here viewType is the per-item value returned by getItemViewType, which shadows the
        // adapter's mode field.
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new WorksHolder(mLayoutInflater.inflate(R.layout.item_my_works, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own view type picks the holder, and -1 selects the empty placeholder.
        return mDataList.get(position).getViewType();
    }

    /**
     * A non-static inner class so it can read the adapter's mode, mContext and listener.
     */
    class WorksHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvDirector)
        LayoutTextAndTextLeft tvDirector;
        @BindView(R.id.tvType)
        LayoutTextAndTextLeft tvType;
        @BindView(R.id.layoutPosition)
        LinearLayout layoutPosition;
        @BindView(R.id.tvStyle)
        LayoutTextAndTextLeft tvStyle;
        @BindView(R.id.tvVideoUrl)
        LayoutTextAndTextLeft tvVideoUrl;
        @BindView(R.id.tvDel)
        TextViewIcon tvDel;
        @BindView(R.id.tvUpdata)
        TextViewIcon tvUpdata;
        @BindView(R.id.upDataAndDel)
        View upDataAndDel;
        @BindView(R.id.btAuth)
        View btAuth;

        public WorksHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setTag(getAdapterPosition());
            // Mode 5 shows the update/delete bar; this is decided once per holder because the mode
            // never changes.
            if (viewType==5){
                upDataAndDel.setVisibility(View.VISIBLE);
            }else {
                upDataAndDel.setVisibility(View.GONE);
            }
        }


        @OnClick({R.id.tvDel,R.id.tvUpdata,R.id.tvVideoUrl,R.id.btAuth})
        public void onClicks(View view) {
            // Each case looks up the item at getAdapterPosition at tap time, so it uses the row's
            // current position.
            switch (view.getId()){
                case R.id.tvVideoUrl:
                    openWebActivity(mContext,getItemData(getAdapterPosition()).getMedium().getExternal_url());
                    break;
                case R.id.tvUpdata:
                    Bundle bundleUpdata = new Bundle();
                    // The whole bean is passed as a Serializable, keyed by the activity's class
                    // name.
                    bundleUpdata.putSerializable(AddMyCollectionActivity.class.getName(),getItemData(getAdapterPosition()));
                    openActivity(mContext, AddMyCollectionActivity.class,bundleUpdata);
                    break;
                case R.id.tvDel:
                    // checkPosition is stored before the callback so the listener can tell which
                    // row to act on.
                    checkPosition = getAdapterPosition();
                    onItemClickListener.onItemClick(tvDel,getAdapterPosition());
                    break;
                case R.id.btAuth:
                    checkPosition = getAdapterPosition();
                    onItemClickListener.onItemClick(btAuth,getAdapterPosition());
                    break;
            }
        }
    }

    /**
     * Must be called before any delete or authorization tap reaches onClicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
