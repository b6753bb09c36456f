/*
 * Builds the list on the account page: one header item that carries the signed-in member, followed
 * by one menu row per entry of the my_title string array. Each item is bound to a header holder or
 * a row holder by its type. convert fills the header with the avatar, the name and three social
 * counters, or blanks it when there is no member, and it fills each row with the icon and text
 * from the arrays. Clicks in both holders check the login flag first and send signed-out users to
 * the login screen. Signed-in clicks pick a destination by adapter position or by view id, so the
 * header sits at position 0 and array entry i at position i+1.
 */
package com.belrira.ppb.activity.main.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.auth.AuthActivity;
import com.belrira.ppb.activity.board.mark.MyMarkActivity;
import com.belrira.ppb.activity.checkin.CheckinActivity;
import com.belrira.ppb.activity.collect.MyCollectActivity;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.learn.LearnActivity;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.me.LookGroupPictureActivity;
import com.belrira.ppb.activity.me.LookGroupVideoActivity;
import com.belrira.ppb.activity.me.MyCollectionActivity;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.me.MyWorksTypeActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.activity.order.MyOrderActivity;
import com.belrira.ppb.activity.set.SetActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.MyFragmentBean;
import com.belrira.ppb.enums.JPushInterfaceEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTopBelow;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.facebook.fresco.helper.photoview.entity.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseStandardAdapter<MyFragmentBean, BaseViewHolder> {

    /**
     * These are the two view types: getItemViewType reads one from each item, and
     * onCreateViewHolder maps it to a layout and a holder.
     */
    public static final int TYPE_MY = 100;
    public static final int TYPE_TOP = 101;

    /**
     * Both arrays are read once per adapter from the application resources; tvIcon is indexed with
     * tvTitle's indices, so my_icons needs at least as many entries as my_title or the constructor
     * throws ArrayIndexOutOfBoundsException.
     */
    String[] tvIcon = MyApplication.getInstance().getResources().getStringArray(R.array.my_icons);
    String[] tvTitle = MyApplication.getInstance().getResources().getStringArray(R.array.my_title);

    /**
     * This is the single header item; its member may be null, and convert treats that as the
     * signed-out state.
     */
    MyFragmentBean fragmentBean = new MyFragmentBean(TYPE_TOP);

    public MyAdapter(Context context, MemberBean membersBean) {
        super(context);
        fragmentBean.setMembersBean(membersBean);
        List<MyFragmentBean> myFragmentBeanList = new ArrayList<>();
        // Example: with three titles, the list becomes the header followed by three rows, each
        // pairing tvIcon[i] with tvTitle[i].
        for (int i = 0; i < tvTitle.length; i++) {
            MyFragmentBean myFragmentBean = new MyFragmentBean(TYPE_MY);
            myFragmentBean.setTvIcon(tvIcon[i]);
            myFragmentBean.setTvText(tvTitle[i]);
            myFragmentBeanList.add(myFragmentBean);
        }
        // The header is added before the rows so it lands at position 0, and the position-based
        // click handling and divider logic below depend on that order.
        addItem(fragmentBean);
        addItems(myFragmentBeanList);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void convert(BaseViewHolder baseHolder, MyFragmentBean fragmentBean) {
        // Each cast below matches its holder, because onCreateViewHolder built the holder from the
        // same type that getItemViewType returned for this item.
        switch (fragmentBean.getType()) {
            case TYPE_MY:
                MyHolder holder = (MyHolder) baseHolder;
                holder.textViewIcon.setText(fragmentBean.getTvIcon());
                holder.textViewText.setText(fragmentBean.getTvText());
                holder.setViewLine();
                break;
            case TYPE_TOP:
                TopHolder topHolder = (TopHolder) baseHolder;
                // A null member means signed out: the else branch blanks the avatar and name and
                // hides the counters.
                if (fragmentBean.getMembersBean() != null) {
                    String avatar = AppUtils.imgThumbnail(fragmentBean.getMembersBean().getAvatar_url(), AppUtils.imgFormW200H200);
                    String nick_name = fragmentBean.getMembersBean().getNonblank_name();
                    topHolder.tvName.setText(nick_name);
                    topHolder.frescoImage.setImageURL(avatar);
                    // When the sociality data is missing, the three counters keep whatever
                    // visibility and text a previous bind left on this recycled holder; only
                    // present data shows them with fresh numbers.
                    if (fragmentBean.getMembersBean().getBoardsSocialityBean() != null) {

                        topHolder.layoutWgzdr.setVisibility(View.VISIBLE);
                        topHolder.layoutGzwdr.setVisibility(View.VISIBLE);
                        topHolder.layoutQnrm.setVisibility(View.VISIBLE);

                        // Example: follows_count 12 shows "12" on layoutWgzdr; followers_count
                        // goes to layoutGzwdr and total_fellows_count to layoutQnrm.
                        topHolder.layoutWgzdr.setTopText(String.valueOf(fragmentBean.getMembersBean().getBoardsSocialityBean().getFollows_count()));
                        topHolder.layoutGzwdr.setTopText(String.valueOf(fragmentBean.getMembersBean().getBoardsSocialityBean().getFollowers_count()));
                        topHolder.layoutQnrm.setTopText(String.valueOf(fragmentBean.getMembersBean().getBoardsSocialityBean().getTotal_fellows_count()));

                    }
                } else {
                    topHolder.frescoImage.setImageURI("");
                    topHolder.tvName.setText("");
                    // INVISIBLE rather than GONE keeps the counters' space, so the header keeps
                    // its height when signed out.
                    topHolder.layoutWgzdr.setVisibility(View.INVISIBLE);
                    topHolder.layoutGzwdr.setVisibility(View.INVISIBLE);
                    topHolder.layoutQnrm.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;

        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header inflates item_my_top and rows inflate item_my_list; attachToRoot is false so
        // the RecyclerView attaches the view itself.
        BaseViewHolder baseViewHolder = null;
        if (viewType == TYPE_TOP) {
            baseViewHolder = new TopHolder(mLayoutInflater.inflate(R.layout.item_my_top, parent, false));
        } else if (viewType == TYPE_MY) {
            baseViewHolder = new MyHolder(mLayoutInflater.inflate(R.layout.item_my_list, parent, false));
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item at the position, not from the position, so the header is
        // recognised by its bean's type.
        return mDataList.get(position).getType();
    }

    /**
     * This holds one menu row; its click handler and setViewLine both decide by current adapter
     * position, so they must change together with the order of the my_title array.
     */
    class MyHolder extends BaseViewHolder {
        @BindView(R.id.tvIcon)
        TextViewIcon textViewIcon;
        @BindView(R.id.tvContext)
        TextViewIcon textViewText;
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.layoutTitle)
        View layoutTitle;
        @BindView(R.id.tvTitle)
        TextViewIcon tvTitle;
        @BindView(R.id.tvRightTitle)
        TextViewIcon tvRightTitle;

        /**
         * ButterKnife.bind fills the six annotated fields from this row view before any bind or
         * click uses them.
         */
        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The position is read at click time, so each action follows the row's current adapter
            // position, where position n shows array entry n-1.
            view.setOnClickListener(    //点击事件
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Signed in, the separate ifs test distinct positions, so at most one
                            // branch fires; the header at 0 and any position past 14 do nothing
                            // here.
                            if (MyApplication.appConfigBean.isLogin()) {
                                //个人信息
                                if (getAdapterPosition() == 1) {
                                    openActivity(mContext, MyProfileActivity.class);
                                }
                                //我的收藏
                                if (getAdapterPosition() == 2) {
                                    openActivity(mContext, MyCollectionActivity.class);
                                }
                                //作品
                                if (getAdapterPosition() == 3) {
                                    openActivity(mContext, MyWorksTypeActivity.class);
                                }
                                //看组：选择图片或视频
                                if (getAdapterPosition() == 4) {
                                    // The dialog lists the look_group_type entries; index 0 opens
                                    // the picture screen and any other index opens the video
                                    // screen.
                                    DialogUtils dialogUtils = new DialogUtils();
                                    dialogUtils.showTypeDialog(mContext, mContext.getResources().getStringArray(R.array.look_group_type));
                                    dialogUtils.setOnItemClickListener(new DialogUtils.DialogOnItemclick() {
                                        @Override
                                        public void onItemclick(int position, String name) {
                                            if (position == 0) {//图
                                                openActivity(mContext, LookGroupPictureActivity.class);
                                            } else {//视频
                                                openActivity(mContext, LookGroupVideoActivity.class);
                                            }
                                        }
                                    });
                                }
                                //认证
                                if (getAdapterPosition() == 5) {

                                    openActivity(mContext, AuthActivity.class);

                                }

                                //我的支付
                                if (getAdapterPosition() == 6) {
                                    openActivity(mContext, MyOrderActivity.class);
                                }

                                //我的需求
                                if (getAdapterPosition() == 7) {
                                    openActivity(mContext, MyNeedsActivity.class);
                                }

                                //我的收藏夹
                                if (getAdapterPosition() == 8) {
                                    openActivity(mContext, MyCollectActivity.class);
                                }

                                //我的学习
                                if (getAdapterPosition() == 9) {
                                    openActivity(mContext, LearnActivity.class);
                                }

                                //我的选角
                                if (getAdapterPosition() == 10) {
                                    openActivity(mContext, MyMarkActivity.class);
                                }

                                //我的签到
                                if (getAdapterPosition() == 11) {
                                    openActivity(mContext, CheckinActivity.class);
                                }
                                //打开聊天
                                if (getAdapterPosition() == 12) {

                                    AppUtils.openChatActivity(mContext, 777367, "", null);
                                }
                                //设置
                                if (getAdapterPosition() == 13) {
                                    openActivity(mContext, SetActivity.class);
                                }


                                // Logout clears the stored push id, then passes the logout URL
                                // with ".json" appended, the access token as its only parameter
                                // and request code 1002 to MainActivity.getLoad; mContext must be
                                // a MainActivity or the cast throws ClassCastException.
                                if (getAdapterPosition() == 14) {
                                    //退出登录
                                    if (MyApplication.appConfigBean.isLogin()) {
                                        //退出的时候归零
                                        JPushInterfaceEnum.INSTANCE.getInstance().setJpush_id("");
                                        JSON.toJSONString(JPushInterfaceEnum.INSTANCE.getInstance());
                                        ((MainActivity) mContext).getLoad(HttpConfig.URL_LOGOUT + ".json", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()
                                        }, 1002, true);
                                    }
                                }

                            } else {
                                // Every signed-out tap on any row goes to the login screen
                                // instead.
                                openActivity(mContext, LoginNewActivity.class);
                            }
                        }
                    });
        }


        /**
         * Because holders are recycled, every branch sets visibility explicitly: the section
         * header shows at positions 1 and 6 and the divider at 5, 8 and 12. At position 1,
         * tvRightTitle keeps whatever visibility it already had.
         */
        public void setViewLine() {

            if(getAdapterPosition() == 1){
                layoutTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(mContext.getString(R.string.my_userinfo));
            }else if (getAdapterPosition() == 6){
                layoutTitle.setVisibility(View.VISIBLE);
                tvRightTitle.setVisibility(View.GONE);
                tvTitle.setText(mContext.getString(R.string.my_order));
            }else{
                layoutTitle.setVisibility(View.GONE);
                tvRightTitle.setVisibility(View.GONE);
            }


            // Example: the row at position 5 shows the divider, and position 6 hides it but shows
            // the header with the my_order text.
            if (getAdapterPosition() == 5 || getAdapterPosition() == 8 || getAdapterPosition()==12) {

                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This holds the header card at position 0; ButterKnife's binding routes its five clickable
     * views to onClick.
     */
    class TopHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        TextViewIcon tvName;
        @BindView(R.id.imgHead)
        FrescoImage frescoImage;
        @BindView(R.id.layoutWgzdr)
        LayoutTopBelow layoutWgzdr;
        @BindView(R.id.layoutGzwdr)
        LayoutTopBelow layoutGzwdr;
        @BindView(R.id.layoutQnrm)
        LayoutTopBelow layoutQnrm;
        @BindView(R.id.layoutFollow)
        View layoutFollow;

        public TopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * These five ids match the views that the binding class wired with debouncing listeners.
         */
        @OnClick({R.id.imgHead, R.id.layoutWgzdr, R.id.layoutGzwdr, R.id.layoutQnrm, R.id.layoutTop})
        public void onClick(View view) {
            if (MyApplication.appConfigBean.isLogin()) {
                switch (view.getId()) {
                    case R.id.imgHead:

                        PhotoInfo photoInfo = new PhotoInfo();
                        // The member is read from the item at the current position; originalUrl
                        // uses the thumbnail80 form and thumbnailUrl the imgFormW200H200 form, and
                        // the photo browser needs mContext to be a MainActivity.
                        photoInfo.originalUrl = AppUtils.imgThumbnail(getItemData(getAdapterPosition()).getMembersBean().getAvatar_url(), AppUtils.thumbnail80);
                        photoInfo.thumbnailUrl = AppUtils.imgThumbnail(getItemData(getAdapterPosition()).getMembersBean().getAvatar_url(), AppUtils.imgFormW200H200);
                        AppUtils.openPhotoBrowseActivity((MainActivity) mContext,null,photoInfo,0,null);


                        break;

                    case R.id.layoutWgzdr:
                        // All three counter layouts open the same follow screen, passing 0, 1 or 2
                        // under the key MyFollowActivity's class name, so the screen can tell
                        // which layout opened it.
                        openActivity(mContext, MyFollowActivity.class, MyFollowActivity.class.getName(), 0);
                        break;
                    case R.id.layoutGzwdr:
                        openActivity(mContext, MyFollowActivity.class, MyFollowActivity.class.getName(), 1);
                        break;
                    case R.id.layoutQnrm:
                        openActivity(mContext, MyFollowActivity.class, MyFollowActivity.class.getName(), 2);
                        break;
                    case R.id.layoutTop:
                        MemberBean membersBean = new MemberBean();

                        Bundle bundle = new Bundle();
                        // The member id is sent as a string under the key UserInfoActivity's class
                        // name, read from the item at this holder's position.
                        bundle.putString(UserInfoActivity.class.getName(),String.valueOf(getDataList().get(getAdapterPosition()).getMembersBean().getId()));
                        openActivity(mContext, UserInfoActivity.class, bundle);
                        break;

                    default:
                        break;
                }
            } else {
                openActivity(mContext, LoginNewActivity.class);
            }

        }


    }
}
