/*
 * Fills a RecyclerView with order rows for one publication. Each row shows a member's avatar,
 * name, business, area, auth badge, integrity and recommendation counts, and list of works. Items
 * whose viewType is -1 get an EmptyHolder placeholder and are skipped when binding. Tapping a row
 * opens UserInfoActivity for that member. Taps on the message or alternative views go to the
 * OnItemClickListener, with the view and adapter position, so the hosting screen does the network
 * work.
 */
package com.belrira.ppb.activity.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.SelectPersonBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class OrderPersonManageChildAdapter extends BaseStandardAdapter<SelectPersonBean.PublicationBean.OrdersBean, BaseViewHolder> {

    /**
     * Must be set before any message or alternative click reaches a holder, because both handlers
     * call it directly.
     */
    OnItemClickListener onItemClickListener;
    public OrderPersonManageChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectPersonBean.PublicationBean.OrdersBean o) {
        // view type -1 marks the empty placeholder item
        if (o.getViewType() != -1) {
            OrderPersonManageChildHolder manageChildHolder = (OrderPersonManageChildHolder) holder;
            manageChildHolder.imgHead.setImageURL(AppUtils.imgThumbnail(o.getMember().getAvatar_url(), AppUtils.imgFormW60H60));
            manageChildHolder.tvName.setText(o.getMember().getNonblank_name());//姓名
            manageChildHolder.tvType.setText(o.getMember().getBusinesses());//行业类别
            if (!TextUtils.isEmpty(o.getMember().getArea())) {
                manageChildHolder.tvArea.setText(mContext.getString(R.string.tv_brackets, o.getMember().getArea()));//工作城市
            } else {
                manageChildHolder.tvArea.setText("");
            }
            manageChildHolder.layoutAuth.setViewData(o.getMember());//权限
            // Holders are recycled and tvCount is built with append, so text left from the
            // previous member is cleared first. Example: integrity 80 with 3 comments gives the
            // integrity label, "80%", the recommended prefix, "3" and its suffix. With 0 comments
            // only the first two parts appear.
            if (!TextUtils.isEmpty(manageChildHolder.tvCount.getText())) {
                manageChildHolder.tvCount.setText("");
            }
            manageChildHolder.tvCount.append(mContext.getString(R.string.order_person_manage_integrity));
            manageChildHolder.tvCount.append(AppUtils.getHtmlStrDef(o.getMember().getIntegrity() + "%"));//资料完整度
            if (o.getMember().getComments_count() > 0) {
                manageChildHolder.tvCount.append(mContext.getString(R.string.order_person_recommended_tj));
                manageChildHolder.tvCount.append(AppUtils.getHtmlStrDef(String.valueOf(o.getMember().getComments_count())));//推荐
                manageChildHolder.tvCount.append(mContext.getString(R.string.order_person_recommended_c));
            }
            // Titles that already contain 《 are used as they are, and others are wrapped by the
            // tv_guillemet format. With no works the builder stays empty, so tvContext gets empty
            // text, which also clears a recycled row.
            StringBuffer sbGot = new StringBuffer();
            if (o.getMember().getFilmographies() != null && o.getMember().getFilmographies().size() > 0) {
                sbGot.append(mContext.getString(R.string.order_person_worake, String.valueOf(o.getMember().getFilmographies().size())));
                for (MemberBean.FilmographiesBean filmographiesBean : o.getMember().getFilmographies()) {
                    if (filmographiesBean.getTitle().contains("《")) {
                        sbGot.append(filmographiesBean.getTitle());
                    } else {
                        sbGot.append(mContext.getString(R.string.tv_guillemet, filmographiesBean.getTitle()));
                    }
                }
            }
            manageChildHolder.tvContext.setText(Html.fromHtml(sbGot.toString()));//作品
            // The tag holds the opposite of the current mark, so a click asks for the toggled
            // state: a marked row carries false, and clicking it asks to unmark.
            manageChildHolder.tvAlternative.setTextColor(ContextCompat.getColor(mContext,
                    o.isMarked() ? R.color.color_tab_bottom_navigation_bar_active : R.color.clorTextGrey));
            manageChildHolder.tvAlternative.setTag(!o.isMarked());
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item's own viewType decides its holder, so the -1 placeholder added for an empty
        // result maps to EmptyHolder below.
        return getDataList().get(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty, parent, false));
        }
        return new OrderPersonManageChildHolder(mLayoutInflater.inflate(R.layout.item_order_person_manage_child, parent, false));
    }

    class OrderPersonManageChildHolder extends BaseViewHolder {
        @BindView(R.id.imgHead)
        FrescoImage imgHead;
        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.tvType)
        TextViewIcon tvType;
        @BindView(R.id.tvArea)
        TextViewIcon tvArea;
        @BindView(R.id.layoutAuth)
        LayoutAuth layoutAuth;
        @BindView(R.id.tvCount)
        TextViewIcon tvCount;
        @BindView(R.id.tvContext)
        TextViewIcon tvContext;
        @BindView(R.id.tvAlternative)
        TextViewIcon tvAlternative;
        @BindView(R.id.tvMessage)
        TextViewIcon tvMessage;

        public OrderPersonManageChildHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The member id is stored under UserInfoActivity's class name as the key.
                    // getAdapterPosition is read at click time, so the position still matches the
                    // row after items shift.
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(getDataList().get(getAdapterPosition()).getMember().getId()));
                    openActivity(mContext, UserInfoActivity.class, bundle);
                }
            });
        }

        @OnClick(R.id.tvMessage)
        public void onClickMsg() {
            // Passes the view itself so the listener can tell the message and alternative buttons
            // apart by id.
            onItemClickListener.onItemClick(tvMessage, getAdapterPosition());
        }

        @OnClick(R.id.tvAlternative)
        public void onClickAlternative() {
            onItemClickListener.onItemClick(tvAlternative, getAdapterPosition());
        }
    }

}
