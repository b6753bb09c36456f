/*
 * Gives share-enabled activities a bottom sheet of share targets and carries out the chosen one:
 * sharing to WeChat as a web page, a mini program or a picture, opening an in-app post screen,
 * copying the link, or opening a dedicated poster or card screen. showSharDialog picks the label
 * and icon arrays for a share type, and the dialog's click handler calls onItemClickShare with the
 * same arguments plus the clicked index. Cover images arrive through FrescoImage download
 * callbacks and are kept in boardCover, which later mini-program, picture and gallery-save actions
 * read. Some branches cast this activity to a known subclass to read its loaded data, so those
 * actions do nothing when the activity is of another kind.
 */
package com.belrira.ppb.base.view;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.main.careerfairs.MyPostTalentSucceedActivity;
import com.belrira.ppb.activity.morning.film.FilmShareActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.live.LiveBillActivity;
import com.belrira.ppb.activity.morning.live.LiveShareActivity;
import com.belrira.ppb.activity.morning.myActivities.PutAndMoreActivities;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.morning.user.UserInfoShareActivity;
import com.belrira.ppb.activity.needs.NeedShareActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.app.AppConfig;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.NeedsDetailDataBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import com.belrira.ppb.bean.morning.FilmsUnClaimedBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CineUtilsKtKt;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.LoadingDialog;
import com.belrira.ppb.view.widget.dialog.CineDialogFragment;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must be activities that can host the dialog fragment. They also listen for cover
 * downloads through downSharBitmap and for a checkbox that toggles anonymity on the QR code in
 * imgCode.
 */
public abstract class BaseShareActivity extends BaseActivity implements FrescoImage.IDownloadOnClick,CompoundButton.OnCheckedChangeListener {

    /**
     * Most recent bitmap reported by a download this activity listens to. It starts as null, so
     * mini-program and picture shares started before a download succeeds pass null as the image.
     */
    public  Bitmap boardCover;
    /**
     * Share type keys. showSharDialog and onItemClickShare compare them with ==, which tests
     * reference identity. A caller must pass these constants, or an equal compile-time literal,
     * which Java interns to the same object. A string built at run time with the same text falls
     * through to the default branches.
     */
    public static final String TYPE_SHARE_PPB_NEED="TYPE_SHARE_PPB_NEED";
    public static final String TYPE_SHARE_PPB_NEED_NEW="TYPE_SHARE_PPB_NEED_NEW";
    public final String TYPE_SHARE_PPB_NEED_LEASE="TYPE_SHARE_PPB_NEED_LEASE";
    public final String TYPE_SHARE_MORNING_ACT_D_FILM="TYPE_SHARE_MORNING_ACT_D_FILM";
    public final String TYPE_SHARE_OTHER_LINK="TYPE_SHARE_OTHER_LINK";
    public final String TYPE_SHARE_BOARD_MAIN="TYPE_SHARE_BOARD_MAIN";
    public static final String TYPE_SHARE_IMG_WX="TYPE_SHARE_IMG_WX";
    public final String TYPE_SHARE_MORNING_4_1="TYPE_SHARE_MORNING_4_1";


    public static final String TYPE_SHARE_PPB_LEASES="TYPE_SHARE_PPB_LEASES";
    public static final String TYPE_SHARE_MORNING_INFO="TYPE_SHARE_MORNING_INFO";
    public static final String TYPE_SHARE_WX_MINI="TYPE_SHARE_WX_MINI";
    public static final String TYPE_SHARE_MORNING_ACT_D="TYPE_SHARE_MORNING_ACT_D";

    /**
     * Filled only by buildFilmShareCover and read by the film poster branch. It is always set
     * together with showFilmList, so a non-empty showFilmList means this bean is present.
     */
    MorningHomeBean morningHomeBean;
    List<FilmsUnClaimedBean> showFilmList;

    /**
     * Query URL drawn into imgCode as a QR code. onCheckedChanged adds or removes an anonymity
     * flag on it and redraws the image.
     */
    public String Qrcode_url;
    /**
     * Set by picture shares and by the gallery save, which stores whether the save succeeded. It
     * is public so subclasses can decide whether to close.
     */
    public boolean isClose;
    public ImageView imgCode;

    /**
     * With an empty or null url, nothing is downloaded and boardCover keeps its previous value.
     * Otherwise this activity becomes the download listener, so a success replaces boardCover and
     * a failure shows a toast.
     */
    public void downSharBitmap(FrescoImage frescoImage,String url){
        if (!TextUtils.isEmpty(url)){
            frescoImage.setiDownloadOnClick(this);
            frescoImage.downBitmap(url);
        }
    }

    /**
     * The label array sets both the number of dialog rows and their order. Each row's position
     * must match the index branches for the same type in onItemClickShare. For example,
     * TYPE_SHARE_MORNING_INFO rows 4 and 5 lead to the user card screen and the mini-program card.
     */
    public void showSharDialog(final String type,final int id, final String title, final String desc, final String path, final Bitmap bitmap){
        String [] data;
        String [] datas;
        // URL_SHARE_MEMBERS has its own arrays but no branch in onItemClickShare. Its clicks use
        // the default mapping: 0 timeline, 1 chat, 2 post link, 3 copy.
        if(type==HttpConfig.URL_SHARE_MEMBERS){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data1);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon1);
        }else if(type==HttpConfig.URL_ARTICLES||type==HttpConfig.URL_VIDEOS){
            // Articles and videos choose between two layouts based on the AppConfig isShareLink
            // flag read from this activity. With either layout, clicks go to the article/video
            // branch, which handles indexes 0 to 5.
            if(new AppConfig(BaseShareActivity.this).isShareLink){
                data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_article);
                datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_article);
            }else{
                data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_link);
                datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon);
            }
        }else if(type==TYPE_SHARE_MORNING_ACT_D||type==TYPE_SHARE_PPB_NEED_NEW){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_4);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_4);
        }else if(type==TYPE_SHARE_MORNING_ACT_D_FILM||type==TYPE_SHARE_PPB_NEED||type==TYPE_SHARE_PPB_LEASES){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_5);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_5);
        }else if(type==TYPE_SHARE_MORNING_INFO){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_6);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_6);
        }else if(type==TYPE_SHARE_BOARD_MAIN){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_mini_2);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_mini_2_icon);
        }else if(type==TYPE_SHARE_PPB_NEED_LEASE){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_3);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_3);
        }else if(type==TYPE_SHARE_IMG_WX){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_link);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon);
        }else if(type==TYPE_SHARE_MORNING_4_1){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_4_1);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_4_1);
        }else if(type==TYPE_SHARE_WX_MINI){
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_link);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon);
        }else{
            data= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_4);
            datas= MyApplication.getInstance().getResources().getStringArray(R.array.board_share_data_icon_4);
        }
        // The arguments are captured as final in the listener, so every click in this dialog
        // shares the same title, description, path and bitmap.
        CineDialogFragment dialogFragment = new CineDialogFragment(this,data.length);
        dialogFragment.setDialogViewListener(new CineDialogFragment.DialogViewListener() {
            @Override
            public void onItemClick(View v, int index) {
                onItemClickShare(v,type,index,id,title,desc,path,bitmap);
            }
        });
        dialogFragment.buildFunctionDialog(data, datas);
        dialogFragment.show(getSupportFragmentManager(), "BottomDialog");
    }

    /**
     * Dispatches on type first and then on the row index. An index with no branch for its type
     * does nothing. Across web-page types, index 0 shares to the WeChat timeline and index 1 to a
     * single chat, using the bitmap argument as the thumbnail. Mini-program and picture shares
     * instead use the boardCover field.
     */
    public void onItemClickShare(final View v ,final String type, final int index, final int id, final String title, String desc, String path, Bitmap bitmap){
        if(type==TYPE_SHARE_MORNING_ACT_D){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                // The in-app post screen receives the link under its own class name as the bundle
                // key.
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }
        }else if(type==TYPE_SHARE_MORNING_ACT_D_FILM){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }else if(index==4){
                // The film poster screen opens only after buildFilmShareCover has produced at
                // least one film. The article content, owner and creation date come from the same
                // morningHomeBean.
                if(showFilmList!=null&&showFilmList.size()>0){
                    Bundle bundle = new Bundle();
                    ArrayList bundleList = new ArrayList<>();
                    bundleList.add(showFilmList);
                    bundle.putParcelableArrayList(FilmShareActivity.class.getName(),bundleList);
                    bundle.putString(FilmShareActivity.KEY_SHARE_CONTENT,morningHomeBean.getArticleBean().getContent());
                    bundle.putSerializable(FilmShareActivity.KEY_SHARE_USER_INFO,morningHomeBean.getArticleBean().getOwner());
                    bundle.putString(FilmShareActivity.KEY_SHARE_DATE,morningHomeBean.getArticleBean().getCreated_at());
                    openActivity(FilmShareActivity.class,bundle);
                }
            }
        }else if(type==TYPE_SHARE_MORNING_INFO){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }else if(index==4){
                // These two instanceof checks are independent. A user profile shares the id of the
                // profile being viewed, while the post-success screen shares the logged-in
                // member's id.
                if(BaseShareActivity.this instanceof UserInfoActivity){
                    Bundle bundle = new Bundle();
                    bundle.putString(UserInfoShareActivity.class.getName(),((UserInfoActivity)BaseShareActivity.this).userId);
                    openActivity(UserInfoShareActivity.class,bundle);
                }
                if(BaseShareActivity.this instanceof MyPostTalentSucceedActivity){
                    Bundle bundle = new Bundle();
                    bundle.putString(UserInfoShareActivity.class.getName(), String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                    openActivity(UserInfoShareActivity.class,bundle);
                }
            }else if(index==5){
                // Runs only on a user profile whose member and mini-card data have both loaded;
                // otherwise nothing happens.
                if(BaseShareActivity.this instanceof UserInfoActivity){
                    UserInfoActivity userInfoActivity = ((UserInfoActivity)BaseShareActivity.this);
                    if(userInfoActivity.memberBean!=null&&userInfoActivity.miniCardBean!=null){
                        showLoadDialog(true);
                        // The card title is the member's display name followed by a fixed suffix.
                        String name = userInfoActivity.memberBean.getNonblank_name()+"的影人名片";
                        // With no card image URL, the share goes out at once with boardCover as
                        // the image, and the loading dialog is dismissed right away. Otherwise the
                        // card image is fetched at the 2048 thumbnail size, and the share waits
                        // for that download.
                        if(TextUtils.isEmpty(userInfoActivity.miniCardBean.getShare_card())){
                            WXConfig.shareMini(BaseShareActivity.this,boardCover,id, name,null,path,type);
                            dismissLoadDialog();
                        }else{
                            buildMiniUserCard(type, id, path, name, userInfoActivity.miniCardBean.getShare_card()+ AppUtils.thumbnail2048);
                        }
                    }
                }
            }
        }else if(type==TYPE_SHARE_PPB_NEED){
            // Every action in this branch except copying the link (index 3) also calls
            // GetDataUtils.updataNeed with the id and false. Index 1 shares a mini program using
            // boardCover instead of a web page.
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
                GetDataUtils.updataNeed(BaseShareActivity.this,String.valueOf(id),false);
            }else if(index==1){
                WXConfig.shareMini(BaseShareActivity.this, boardCover,id,title,null,path,type);
                GetDataUtils.updataNeed(BaseShareActivity.this,String.valueOf(id),false);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
                GetDataUtils.updataNeed(BaseShareActivity.this,String.valueOf(id),false);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }else if(index==4){
                // From a need's detail screen, the already loaded detail bean is passed on. From
                // the publish-success screen, a new detail bean is built from the posted job's
                // title, content and member. In each case the need update runs only when a bean
                // was available.
                if(BaseShareActivity.this instanceof NeedsDetailedActivity){
                    NeedsDetailedActivity needsDetailedActivity = (NeedsDetailedActivity)BaseShareActivity.this;
                    if(needsDetailedActivity.needsDetailDataBean!=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(NeedShareActivity.class.getName(),needsDetailedActivity.needsDetailDataBean);
                        OpenActivityUtils.openAct(BaseShareActivity.this,NeedShareActivity.class,bundle);
                        GetDataUtils.updataNeed(BaseShareActivity.this,String.valueOf(id),false);
                    }
                }
                if(BaseShareActivity.this instanceof PutAndMoreActivities){
                    PutAndMoreActivities putAndMoreActivities = ((PutAndMoreActivities)BaseShareActivity.this);
                    if(putAndMoreActivities.getPutNeedsSecessBean()!=null){
                        Bundle bundle = new Bundle();
                        NeedsDetailDataBean dataBean = new NeedsDetailDataBean();
                        dataBean.setTitle(putAndMoreActivities.getPutNeedsSecessBean().getJob().getTitle());
                        dataBean.setContext(putAndMoreActivities.getPutNeedsSecessBean().getJob().getContent());
                        dataBean.setMemberBean(putAndMoreActivities.getPutNeedsSecessBean().getJob().getMember());
                        bundle.putSerializable(NeedShareActivity.class.getName(),dataBean);
                        OpenActivityUtils.openAct(BaseShareActivity.this,NeedShareActivity.class,bundle);
                        GetDataUtils.updataNeed(BaseShareActivity.this,String.valueOf(id),false);
                    }
                }

            }
        }else if(type==TYPE_SHARE_PPB_LEASES){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }else if(index==4){
                if(BaseShareActivity.this instanceof NeedsDetailedActivity){
                    NeedsDetailedActivity needsDetailedActivity = (NeedsDetailedActivity)BaseShareActivity.this;
                    if(needsDetailedActivity.needsDetailDataBean!=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(NeedShareActivity.class.getName(),needsDetailedActivity.needsDetailDataBean);
                        OpenActivityUtils.openAct(BaseShareActivity.this,NeedShareActivity.class,bundle);
                    }
                }
                if(BaseShareActivity.this instanceof PutAndMoreActivities){
                    PutAndMoreActivities putAndMoreActivities = ((PutAndMoreActivities)BaseShareActivity.this);
                    if(putAndMoreActivities.getPutNeedsSecessBean()!=null){
                        Bundle bundle = new Bundle();
                        NeedsDetailDataBean dataBean = new NeedsDetailDataBean();
                        dataBean.setTitle(putAndMoreActivities.getPutNeedsSecessBean().getJob().getTitle());
                        dataBean.setContext(putAndMoreActivities.getPutNeedsSecessBean().getJob().getContent());
                        dataBean.setMemberBean(putAndMoreActivities.getPutNeedsSecessBean().getJob().getMember());
                        bundle.putSerializable(NeedShareActivity.class.getName(),dataBean);
                        OpenActivityUtils.openAct(BaseShareActivity.this,NeedShareActivity.class,bundle);
                    }
                }
            }
        }else if(type==TYPE_SHARE_PPB_NEED_NEW){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                // The mini-program share for a new need always uses this fixed cover image at the
                // 2048 thumbnail size, regardless of the bitmap argument. The title argument
                // becomes the mini-program title.
                String url ="https://dns1.cinehello.com/card/static/share_package_job.png"+AppUtils.thumbnail2048;
                buildMiniUserCard(type,id,path,title,url);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }
        }else if(type==TYPE_SHARE_PPB_NEED_LEASE){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                AppUtils.copy(path,BaseShareActivity.this);
            }
        }else if(type==HttpConfig.URL_ARTICLES||type==HttpConfig.URL_VIDEOS){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                // The article id is handed over through a static field on BoardListActivity, which
                // must be assigned before the screen opens. The bundle's int 2 goes along under
                // that class's name.
                BoardListActivity.articleId = id;
                Bundle bundle = new Bundle();
                bundle.putInt(BoardListActivity.class.getName(),2);
                openActivity(BoardListActivity.class,bundle);
            }else if(index==4){
                // Index 4 builds a server-rendered poster for this type and id and shares it as a
                // picture.
                shareFriend(type,id);
            }else if(index==5){
                AppUtils.copy(path,BaseShareActivity.this);
            }
        } else if(type==TYPE_SHARE_BOARD_MAIN){
            if(index==0){
                WXConfig.shareMini(BaseShareActivity.this,boardCover,id,title,desc,path,HttpConfig.URL_SHARE_BOARD);
            }else if(index==1){
                shareFriend(HttpConfig.URL_SHARE_BOARD,id);
            }
        }else if(type==TYPE_SHARE_IMG_WX){
            // isClose is set before the index is checked, so it becomes true for any row clicked
            // in this dialog.
            isClose = true;
            if(index==0){
                WXConfig.sharePicture(BaseShareActivity.this, boardCover,WXConfig.WXSceneTimeline);
            }else if(index==1){
                WXConfig.sharePicture(BaseShareActivity.this, boardCover,WXConfig.WXSceneSession);
            }
        }else if(type==TYPE_SHARE_MORNING_4_1){
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                AppUtils.copy(path,BaseShareActivity.this);
            }else if(index==3){
                // The live poster opens only from a live or live-bill screen whose
                // communityLiveBean has loaded.
                if(BaseShareActivity.this instanceof LiveActivity){
                    LiveActivity liveActivity = ((LiveActivity)BaseShareActivity.this);
                    if(liveActivity.communityLiveBean !=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(LiveShareActivity.class.getName(),liveActivity.communityLiveBean);
                        openActivity(LiveShareActivity.class,bundle);
                    }
                }
               if(BaseShareActivity.this instanceof LiveBillActivity){
                    LiveBillActivity liveActivity = ((LiveBillActivity)BaseShareActivity.this);
                    if(liveActivity.communityLiveBean !=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(LiveShareActivity.class.getName(),liveActivity.communityLiveBean);
                        openActivity(LiveShareActivity.class,bundle);
                    }
                }
            }
        }else if(type==TYPE_SHARE_WX_MINI){
            // Both rows send the same mini-program share with boardCover and TYPE_SHARE_WX_MINI.
            if(index==0){
                WXConfig.shareMini(BaseShareActivity.this,boardCover,id,title,desc,path,TYPE_SHARE_WX_MINI);
            }else if(index==1){
                WXConfig.shareMini(BaseShareActivity.this,boardCover,id,title,desc,path,TYPE_SHARE_WX_MINI);
            }
        }else{
            if(index==0){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneTimeline,title,desc,bitmap);
            }else if(index==1){
                WXConfig.shareWebPage(BaseShareActivity.this, path,WXConfig.WXSceneSession,title,desc,bitmap);
            }else if(index==2){
                Bundle bundle = new Bundle();
                bundle.putString(PostLinkActivity.class.getName(),path);
                openActivity(PostLinkActivity.class,bundle);
            }else if(index==3){
                AppUtils.copy(path,BaseShareActivity.this);
            }
        }
    }

    /**
     * The poster is fetched from the share API rather than generated on the device. The loading
     * dialog is dismissed on both success and failure, so it never stays open after the download
     * finishes. On success the image is always shared to the timeline. A failure shows no message.
     */
    private void shareFriend(String type,int id){
        final LoadingDialog loadingDialog = new LoadingDialog(BaseShareActivity.this, R.style.loadingDialog, "海报生成中");
        loadingDialog.show();
        // For example, with id 42 the URL is URL_API_SHARE, then type, then "42.png?", then the
        // access-token name, "=" and the token, then WXConfig.USER_ID followed by the member id.
        // This needs both an access token and a logged-in member.
        String url = HttpConfig.URL_API_SHARE +type+id+".png?"+ HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()+ WXConfig.USER_ID+MyApplication.appConfigBean().getLoginBean().getMember().getId();
        // A new FrescoImage with its own listener keeps this poster download from replacing
        // boardCover.
        FrescoImage frescoImage = new FrescoImage(this);
        frescoImage.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
            @Override
            public void onDownloadSuccress(Bitmap bitmap) {
                WXConfig.sharePicture(BaseShareActivity.this, bitmap,WXConfig.WXSceneTimeline);
                loadingDialog.dismiss();
            }

            @Override
            public void onDownloadError() {
                loadingDialog.dismiss();
            }
        });
        frescoImage.downLoadImg(url);
    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        boardCover =bitmap;
    }

    @Override
    public void onDownloadError() {
        CineToast.showLong(getString(R.string.net_error_share_un));
    }

    /**
     * Turns the article's films into the list format the film poster screen expects and keeps the
     * source bean for that screen. It must run before a TYPE_SHARE_MORNING_ACT_D_FILM click at
     * index 4, or that action does nothing.
     */
    public void buildFilmShareCover(MorningHomeBean bean){
        morningHomeBean = bean;
        showFilmList = new ArrayList<>();
        for (FilmsBean filmsBean: morningHomeBean.getArticleBean().getRef_data().getFilms()){
            FilmsUnClaimedBean filmsUnClaimedBean = new FilmsUnClaimedBean();
            // Reads the first filmography's business name, so each film must have at least one
            // filmography entry or get(0) throws.
            filmsUnClaimedBean.setBusiness_name(filmsBean.getFilmographies().get(0).getBusiness_name());
            FilmsUnClaimedBean.FilmBean film = new FilmsUnClaimedBean.FilmBean();
            film.setPackage_url(filmsBean.getPackage_url());
            film.setDirector(filmsBean.getDirector());
            film.setId(filmsBean.getId());
            film.setTitle(filmsBean.getTitle());
            film.setCate_name(filmsBean.getCate_name());
            film.setRelease_at(Integer.valueOf(filmsBean.getRelease_at()));
            filmsUnClaimedBean.setFilm(film);
            showFilmList.add(filmsUnClaimedBean);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Does nothing until a subclass has set both imgCode and Qrcode_url. For example, checking
        // turns "...?id=5" into "...?id=5&is_anonymous=1". The contains check stops a second check
        // from adding the flag twice, and unchecking removes every occurrence of it.
        if(imgCode!=null&&!TextUtils.isEmpty(Qrcode_url)){
            if(isChecked){
                if(!Qrcode_url.contains("&is_anonymous=1")) {
                    Qrcode_url = Qrcode_url + "&is_anonymous=1";
                }
            }else{
                Qrcode_url = Qrcode_url.replace("&is_anonymous=1","");
            }
            AppUtils.creatCode(Qrcode_url,imgCode);
            CineLog.e("***********"+Qrcode_url);
        }
    }

    /**
     * Saves only a cover that has already been downloaded, and only when the storage permission
     * helper reports the permission as granted. isClose then records whether the gallery save
     * succeeded.
     */
    public void downloadFilmCover(){
        if(boardCover!=null){
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            boolean permissionGranted = CineUtilsKtKt.getPermissionStorage(BaseShareActivity.this,permissionList, R.string.tv_permission_error);
            if(permissionGranted){
                isClose = SDCardUtils.saveImageToGallery(BaseShareActivity.this,boardCover);
            }
        }
    }

    /**
     * Shows the loading dialog, downloads url with a listener of its own so boardCover is left
     * alone, and shares the result as a mini program with no description. A failed download only
     * dismisses the dialog, so nothing is shared.
     */
    private void buildMiniUserCard(final String type, final int id, final String path, final String title ,String url){
        showLoadDialog(true);
        FrescoImage frescoImage = new FrescoImage(this);
        frescoImage.setiDownloadOnClick(new FrescoImage.IDownloadOnClick() {
            @Override
            public void onDownloadSuccress(Bitmap bitmap) {
                dismissLoadDialog();
                WXConfig.shareMini(BaseShareActivity.this,bitmap, id, title,null,path,type);
            }

            @Override
            public void onDownloadError() {
                dismissLoadDialog();
            }
        });
        frescoImage.downBitmap(url);
    }
}
