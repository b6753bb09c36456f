/*
 * Builds the lower tab area of a live page from a CommunityLiveBean that arrives through
 * setArguments. init calls setFragmentPage, which always adds a WebViewFragment for the live's web
 * page. Only when the live has a chat room id does it also add a MyEaseChatFragment joined to that
 * room, and it then hands the pages to setViewPager with a matching title array. Without a room id
 * the tab strip is hidden and swiping is turned off. The fragment is registered on EventBus from
 * onCreate to onDestroy, so picture-choice events can reach the chat page.
 */
package com.belrira.ppb.activity.morning.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.easeim.fragment.MyEaseChatFragment;
import com.belrira.ppb.activity.webview.WebViewFragment;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab2Fragment;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CommunityLiveBean;
import com.belrira.ppb.event.morning.MyPictureSelectRootPictreEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.bean.ChatMessageBean;
import com.hyphenate.easeui.ui.EaseChatFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveBelowTabFragment extends BaseTab2Fragment implements EMValueCallBack {

    /**
     * Set only in setArguments; init does nothing while it is null.
     */
    CommunityLiveBean communityLiveBean;
    /**
     * The live id is appended to the host constant, so id 42 gives the constant followed by "42".
     */
    public String webUrl;
    public WebViewFragment webViewFragment;
    /**
     * Stays null when the live has no chat room, which is why onEvent checks it before use.
     */
    public MyEaseChatFragment myEaseChatFragment;
    @BindView(R.id.layoutTjyl)
    View layoutTjyl;

    /**
     * The bundle is passed to super so it is kept and handed back when the fragment is re-created.
     * The live bean is stored under this class's name.
     */
    @Override
    public void setArguments(Bundle arguments) {
        super.setArguments(arguments);
        if (arguments != null) {
            communityLiveBean=(CommunityLiveBean)arguments.getSerializable(LiveBelowTabFragment.class.getName());
        }
    }

    /**
     * Expects setArguments to have run first. The share entry is shown only when the first poster
     * has a non-empty container name.
     */
    @Override
    public void init() {
        if(communityLiveBean!=null){
            setFragmentPage();
            if(TextUtils.isEmpty(communityLiveBean.getCast_room_id())){
                slidingTabLayout.setVisibility(View.GONE);
                viewPager.setCanScroll(false);
            }
            if(communityLiveBean.getCast_posters()!=null&&communityLiveBean.getCast_posters().size()>0){
                if(!TextUtils.isEmpty(communityLiveBean.getCast_posters().get(0).getContainer_name())){
                    layoutTjyl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * webUrl and the bundle are built before the branch because both branches show the same web
     * page. The branches differ only in whether the chat page is added and which title array is
     * passed, so each array has to match its page count.
     */
    private void setFragmentPage() {
        List<Fragment> pages=new ArrayList<>();
        webViewFragment=new WebViewFragment();
        Bundle bundle=new Bundle();
        webUrl= HttpConfig.URL_HOST_CONTAINERS_MORNING_LIVES+communityLiveBean.getId();
        bundle.putSerializable(WebViewPubActivity.class.getName(),new WebBean(webUrl,true));
        if(!TextUtils.isEmpty(communityLiveBean.getCast_room_id())){
            webViewFragment.setArguments(bundle);
            pages.add(webViewFragment);

            myEaseChatFragment =new MyEaseChatFragment();
            Bundle bundle1=new Bundle();
            // The sender and receiver JSON from sendMsgAttr is stored under EaseChatFragment's
            // class name for the chat fragment to read.
            bundle1.putString(EaseChatFragment.class.getName(),sendMsgAttr());
            bundle1.putInt("chatType",3);
            bundle1.putString("userId",communityLiveBean.getCast_room_id());
            myEaseChatFragment.setArguments(bundle1);
            pages.add(myEaseChatFragment);
            setViewPager(pages,R.array.live_type);
        }else {
            webViewFragment.setArguments(bundle);
            pages.add(webViewFragment);
            setViewPager(pages,R.array.live_type2);
        }
    }

    /**
     * Registering here pairs with the unregister in onDestroy.
     */
    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    /**
     * Copies avatar, id, name, kind and VIP and auth flags from the logged-in member into the
     * sender, and sets the chat room id as the receiver, then serializes with fastjson. Each
     * getter chain runs without checks, so a login bean with a member is expected.
     */
    public  String sendMsgAttr(){
        ChatMessageBean chatMessageBean=new ChatMessageBean();
        ChatMessageBean.FromBean fromBean=new ChatMessageBean.FromBean();
        ChatMessageBean.ToBean toBean=new ChatMessageBean.ToBean();
        fromBean.setAvatar_url(MyApplication.appConfigBean().getLoginBean().getMember().getAvatar_url());
        fromBean.setId(String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        fromBean.setNonblank_name(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name());
        fromBean.setKind(MyApplication.appConfigBean().getLoginBean().getMember().getKind());
        fromBean.setIs_vip(MyApplication.appConfigBean().getLoginBean().getMember().isIs_vip());
        fromBean.setIs_authed(MyApplication.appConfigBean().getLoginBean().getMember().isIs_authed());
        toBean.setId(communityLiveBean.getCast_room_id());
        chatMessageBean.setFrom(fromBean);
        chatMessageBean.setTo(toBean);
        return  JSON.toJSONString(chatMessageBean);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void succeed(Object obj, int tag) {

    }

    @Override
    public void error(Object message, int tag) {

    }

    @Override
    public void firstLoadDate() {

    }

    @Subscribe
    public void onEvent(MyPictureSelectRootPictreEvent event){
        // the chat page only exists when the live has a chat room
        if (myEaseChatFragment != null) {
            myEaseChatFragment.isSendRootImg = event.isSendRootPicture();
        }
        CineLog.e("是否选择了原图"+event.isSendRootPicture());
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_live_below_tab;
    }

    @Override
    public void onSuccess(Object value) {

    }

    @Override
    public void onError(int error, String errorMsg) {

    }

    /**
     * The bean goes under LiveShareActivity's class name, the key that activity reads with
     * getClass().getName().
     */
    @OnClick({R.id.layoutTjyl})
    public void onClicks(View view){
        switch (view.getId()){
            case R.id.layoutTjyl:{
                Bundle intent=new Bundle();
                intent.putSerializable(LiveShareActivity.class.getName(),communityLiveBean);
                openActivity(LiveShareActivity.class,intent);
                break;
            }
        }
    }
}
