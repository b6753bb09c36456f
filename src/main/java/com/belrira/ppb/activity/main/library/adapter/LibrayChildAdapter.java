/*
 * Fills a list of LibrayBean rows, picking each row's holder from the bean's view type: -1 gets an
 * empty placeholder, while TYPE_PERSON and TYPE_LEASES get a person or leases row built from the
 * same item layout. convert copies the bean's fields into the holder. It reads the static
 * LibrayChildActivity.tagActivity to decide which text shows, and on click the same value picks
 * the detail title. When the user is logged in, a click opens a user page or a needs-detail page;
 * otherwise it opens the login screen.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.EmptyHolder;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.LibrayBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class LibrayChildAdapter extends BaseStandardAdapter<LibrayBean,BaseViewHolder>{

    /**
     * View-type codes returned through getItemViewType; -1 is a third, empty case handled
     * separately in convert and onCreateViewHolder.
     */
    public static final int TYPE_PERSON = 100;
    public static final int TYPE_LEASES = 101;

    public LibrayChildAdapter(Context context) {
        super(context);
    }



    @Override
    protected void convert(BaseViewHolder baseHolder, LibrayBean item) {
        // Empty rows carry nothing to show, and their holder is an EmptyHolder, so returning here
        // avoids a failing cast below.
        if(item.getViewType()==-1)return;
        if (item.getViewType() == TYPE_PERSON) {

            LibrayPersonHorder holder = (LibrayPersonHorder)baseHolder;
            // Person rows take the avatar from the member bean, while leases rows below use
            // getTvHead.
            setImgHead(holder.imgHead39,item.getMemberBean().getAvatar_url(),null);
            UserUtils.setUserStatus(mContext,null,holder.imgV,item.getMemberBean());

            holder.tvNickName.setText(item.getTvNickname());
            holder.tvJobTitle.setText(item.getTvJobTitle());

            holder.layoutAuth.setVisibility(View.GONE);

            holder.tvJobDate.setText(item.getTvDate());
            // Visibility is set on every bind because holders are recycled: without it, a row with
            // an empty date shown after one with a date would keep the old view visible.
            holder.tvJobDate.setVisibility(TextUtils.isEmpty(item.getTvDate())? View.GONE:View.VISIBLE);

            // tagActivity 0 shows the content through the tv_works format string with the content
            // as its argument, and 1 hides it. Any other value leaves tvContent as the recycled
            // holder last had it.
            if(LibrayChildActivity.tagActivity==0) {


                if (TextUtils.isEmpty(item.getTvContent())) {
                    holder.tvContent.setVisibility(View.GONE);
                } else {
                    holder.tvContent.setText(mContext.getString(R.string.tv_works,item.getTvContent()));
                    holder.tvContent.setVisibility(View.VISIBLE);
                }
            }
            if(LibrayChildActivity.tagActivity==1) {

                    holder.tvContent.setVisibility(View.GONE);

            }

        }
        if (item.getViewType() == TYPE_LEASES) {
            LeasesPersonHorder holder = (LeasesPersonHorder)baseHolder;
            setImgHead(holder.imgHead39,item.getTvHead(),null);
            UserUtils.setUserStatus(mContext,null,holder.imgV,item.getMemberBean());
            holder.tvNickName.setText(item.getTvNickname());
            holder.tvJobTitle.setVisibility(TextUtils.isEmpty(item.getTvJobTitle())?View.GONE:View.VISIBLE);
            holder.tvJobTitle.setText(item.getTvJobTitle());

            holder.layoutAuth.setVisibility(View.GONE);
            // trim needs a non-null date here; unlike the person branch, the date view is never
            // hidden.
            holder.tvJobDate.setText(item.getTvDate().trim());

            holder.tvContent.setText(item.getTvContent());
            holder.tvContent.setVisibility(TextUtils.isEmpty(item.getTvContent())?View.GONE:View.VISIBLE);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Each position's type comes straight from its bean, so one list may mix empty, person and
        // leases rows.
        return mDataList.get(position).getViewType();

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both row types inflate item_libray_person_horder, so only the holder class, and with it
        // the click target, differs. Unknown types fall back to the empty layout, like -1.
        if(viewType==-1)return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
        if (viewType == TYPE_PERSON) {
            return new LibrayPersonHorder(mLayoutInflater.inflate(R.layout.item_libray_person_horder,parent,false));
        }
        if (viewType == TYPE_LEASES) {
            return new LeasesPersonHorder(mLayoutInflater.inflate(R.layout.item_libray_person_horder,parent,false));
        }
        return new EmptyHolder(mLayoutInflater.inflate(R.layout.layout_empty,parent,false));
    }
    /**
     * Person row; tapping it opens the member's user page.
     */
    class LibrayPersonHorder extends BaseViewHolder {



        @BindView(R.id.imgHead39)
        FrescoImage imgHead39;
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.tvNickName)
         TextViewIcon tvNickName;
        @BindView(R.id.tvJobTitle)
        TextView tvJobTitle;
        @BindView(R.id.tvContent)
        TextViewIcon tvContent;

        @BindView(R.id.layoutAuth)
        LayoutAuth layoutAuth;
        @BindView(R.id.tvJobDate)
        TextViewIcon tvJobDate;


        public LibrayPersonHorder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MyApplication.appConfigBean().isLogin()){
                        Bundle bundle = new Bundle();
                        // The member id goes in as a string keyed by UserInfoActivity's class
                        // name. The row is looked up by getAdapterPosition when the click happens,
                        // so it follows the current list.
                        bundle.putString(UserInfoActivity.class.getName(),String.valueOf(getDataList().get(getAdapterPosition()).getMemberBean().getId()));
                        openActivity(getOuterAdapter().mContext, UserInfoActivity.class, bundle);
                    }else  OpenActivityUtils.openLoginAct(mContext);
                }
            });
        }

    }
    class LeasesPersonHorder extends BaseViewHolder {



        @BindView(R.id.imgHead39)
        FrescoImage imgHead39;
        @BindView(R.id.imgV)
        ImageView imgV;
        @BindView(R.id.tvNickName)
        TextViewIcon tvNickName;
        @BindView(R.id.tvJobTitle)
        TextView tvJobTitle;
        @BindView(R.id.tvContent)
        TextViewIcon tvContent;

        @BindView(R.id.layoutAuth)
        LayoutAuth layoutAuth;
        @BindView(R.id.tvJobDate)
        TextViewIcon tvJobDate;


        public LeasesPersonHorder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // Hidden once here and again on every bind in convert.
            layoutAuth.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MyApplication.appConfigBean().isLogin()){
                        // Builds the detail URL from the API base, the leases path segment and the
                        // library id; for id 42 it is URL_API + "/" + Leases + "/42".
                        String url = HttpConfig.URL_API+"/"+UserUtils.Leases+"/"+getDataList().get(getAdapterPosition()).getLibId();
                        String title = mContext.getString(R.string.needs_detailed_leases);
                        // The title defaults to the leases string; tagActivity 3, 4 and 5 each
                        // replace it with their own string, and only one of them can match.
                        if(LibrayChildActivity.tagActivity==3)title = mContext.getString(R.string.needs_detailed_title_syp);
                        if(LibrayChildActivity.tagActivity==4)title = mContext.getString(R.string.needs_detailed_title_lyp);
                        if(LibrayChildActivity.tagActivity==5)title = mContext.getString(R.string.needs_detailed_title_tzps);
                        // Id, path segment, URL, title and member travel together in one
                        // serializable bean, stored under NeedsDetailedActivity's class name.
                        IntentDataBean dataBean = new IntentDataBean(getDataList().get(getAdapterPosition()).getLibId(),UserUtils.Leases,url,title,getDataList().get(getAdapterPosition()).getMemberBean());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(NeedsDetailedActivity.class.getName(),dataBean);
                        openActivity(getOuterAdapter().mContext,NeedsDetailedActivity .class,bundle);
                    }else OpenActivityUtils.openLoginAct(mContext);
                }
            });
        }

    }
    /**
     * Gives the inner holders an explicit way to reach the enclosing adapter and its context.
     */
    final LibrayChildAdapter getOuterAdapter() {
        return LibrayChildAdapter.this;
    }
}
