/*
 * Turns follow relations into button text and colour, and sends follow or unfollow requests
 * through the host screen's postLoad. The setInitFollowView and setFollower methods read the two
 * flags of a FollowerBean's relations. setFollowContext and the two setFollowed methods compare a
 * MemberBean's follow_status with UserRelationType values. Requests carry the access token and one
 * of the NET_ request codes, so the caller's response handling can tell an add from a delete.
 * setFollowContext also stores the member it receives in the static oldMember.
 */
package com.belrira.ppb.util;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.morning.user.UserRelationType;
import com.belrira.ppb.activity.user.ContactsChanceActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class FollowUtils {
	public static final int NET_FOLLOW_ADD=9003;
	public static final int NET_FOLLOW_DELETE=9004;
	public static final int NET_ADD_FRIEND=9005;

	/**
	 * Leaves the text unchanged when the bean or its relations are null, or when neither flag is
	 * set; isText picks the _tv variant of each string.
	 */
	public static void setInitFollowView(TextViewIcon tvFollowed, FollowerBean followerBean, boolean isText){
		if(followerBean!=null&& followerBean.getRelations()!=null){
			// When both flags are set, the mutual string is shown; otherwise at most one flag is
			// true, so at most one of the two setText calls below runs.
			if(followerBean.getRelations().isIs_followed()&& followerBean.getRelations().isIs_follower()){
				tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_too_tv:R.string.my_follow_follow_too));
			}else {
				if(followerBean.getRelations().isIs_follower()){
					tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_already_tv:R.string.my_follow_follow_already));
				}
				if(followerBean.getRelations().isIs_followed()){
					tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_un_tv:R.string.my_follow_follow_un));
				}
			}
		}
	}



	/**
	 * Uses the same mapping as the view overload but always the non-_tv strings; returns null for
	 * a null bean, null relations or no flag set.
	 */
	public static String  setInitFollowView(FollowerBean followerBean){
		String text=null;
		if(followerBean!=null&& followerBean.getRelations()!=null){
			if(followerBean.getRelations().isIs_followed()&& followerBean.getRelations().isIs_follower()){
				return MyApplication.getInstance().getString(R.string.my_follow_follow_too);
			}else {
				if(followerBean.getRelations().isIs_follower()){
					return MyApplication.getInstance().getString(R.string.my_follow_follow_already);
				}
				if(followerBean.getRelations().isIs_followed()){
					return MyApplication.getInstance().getString(R.string.my_follow_follow_un);
				}
			}
		}
		return text;
	}
	/**
	 * Does no null check, so followerBean and its relations must be non-null. isFollowed chooses
	 * the branch and one relation flag refines it: true with is_followed gives the mutual string,
	 * and false with is_follower gives the follower string.
	 */
	public static void setFollower(TextViewIcon tvFollowed, boolean isFollowed, FollowerBean followerBean, boolean isText){
		if(isFollowed){
			if(followerBean.getRelations().isIs_followed()){
				tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_too_tv:R.string.my_follow_follow_too));
			}else {
				tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_already_tv:R.string.my_follow_follow_already));
			}
		}else {
			if(followerBean.getRelations().isIs_follower()){
				tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follower_tv:R.string.my_follow_follower));
			}else {
				tvFollowed.setText(MyApplication.getInstance().getString(isText?R.string.my_follow_follow_un_tv:R.string.my_follow_follow_un));
			}
		}
	}
	public static  void setFollowContext(final BaseActivity activity,MemberBean memberBean , TextViewIcon tvFollowed, boolean isAddFriend){
		oldMember=memberBean;
		// The size is first set in pixels from a dimension resource; the id-0 branch later
		// overrides it with setTextSize(16), which is in scaled pixels.
		tvFollowed.setTextSize(TypedValue.COMPLEX_UNIT_PX,MyApplication.getInstance().getResources().getDimension(R.dimen.m_tv_follow_size));
		// The logged-in member's own entry gets no follow button.
		if(MyApplication.appConfigBean().getLoginBean().getMember().getId()==(memberBean.getId())){
			tvFollowed.setVisibility(View.GONE);
		}else {
			// With an empty follow_status, the text and colour keep their previous values, yet the
			// view is still made visible below.
			if(!TextUtils.isEmpty(memberBean.getFollow_status())){
				// Branch order matters: a MyFollowActivity host wins over every status, and id 0
				// is checked before the status is compared.
				if (MyFollowActivity.class.isInstance(activity)
						){
					tvFollowed.setText(MyApplication.getInstance().getString(R.string.morning_tv_hero_message));
					tvFollowed.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorffe5e5e5));
				}else if(memberBean.getId()==0){
					tvFollowed.setTextSize(16);
					tvFollowed.setText(MyApplication.getInstance().getString(R.string.follow_invitation));
					tvFollowed.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_tab_bottom_navigation_bar_active_n));
				}
				else if(memberBean.getFollow_status().equals(UserRelationType.paired)){
					if(ContactsChanceActivity.class.isInstance(activity)){
						tvFollowed.setText(MyApplication.getInstance().getString(R.string.morning_tv_hero_message));
					}else {
						tvFollowed.setText(MyApplication.getInstance().getString(R.string.tv_follow_mutual));
					}
					tvFollowed.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorffe5e5e5));
				}else if(memberBean.getFollow_status().equals(UserRelationType.followed)){
					if(ContactsChanceActivity.class.isInstance(activity)){
						tvFollowed.setText(MyApplication.getInstance().getString(R.string.morning_tv_hero_message));
					}else {
						tvFollowed.setText(MyApplication.getInstance().getString(R.string.my_follow_follow_already));
					}
					tvFollowed.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorffe5e5e5));
				} else {
					tvFollowed.setText(MyApplication.getInstance().getString(R.string.board_user_list_follow));
					tvFollowed.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_tab_bottom_navigation_bar_active_n));
				}
			}
			tvFollowed.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Overwritten on each setFollowContext call with the member passed in.
	 */
	static MemberBean oldMember;
	public static void setFollowed(final BaseActivity activity,MemberBean memberBean , final String id){
		// An empty status does nothing; followed or paired asks the user to confirm an unfollow,
		// and any other status follows at once.
		if(!TextUtils.isEmpty(memberBean.getFollow_status())){
			if(memberBean.getFollow_status().equals(UserRelationType.followed) || memberBean.getFollow_status().equals(UserRelationType.paired)) {
				String content=activity.getString(R.string.follow_succeed_un_dialog);
				DialogUtils dialogUtils=new DialogUtils();
				dialogUtils.checkBtDialog(activity, null,content, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Map<String, String> map = new HashMap<String, String>();
						map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
						// Unfollow is a DELETE on URL_FOLLOWS with the id appended, tagged
						// NET_FOLLOW_DELETE.
						activity.postLoad(HttpConfig.URL_FOLLOWS+id, map,null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The cancel listener only closes the dialog; no request is sent.
						dialogUtils.getDialog().dismiss();
					}
				});

			}else {
				// Follow puts the id in the parameter map for URL_FOLLOWS, passes null where the
				// delete passes HttpManage.DELETE, and tags the request NET_FOLLOW_ADD.
				Map<String, String> map=new HashMap<>();
				map.put("id",
						id);
				map.put( HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
				activity.postLoad(HttpConfig.URL_FOLLOWS,map,null, NET_FOLLOW_ADD,false,null);
			}

		}
	}
	public static void setFollowed(final BaseFragment fragment, MemberBean memberBean , final String id){
		// On a MyFollowActivity host the button opens a chat with the member whatever the status,
		// and no follow request is sent.
		if( MyFollowActivity.class.isInstance(fragment.getActivity())){
			AppUtils.openChatActivity(fragment.getActivity(),memberBean.getId(),memberBean.getNonblank_name(),null);
		}else if(!TextUtils.isEmpty(memberBean.getFollow_status())){

			if(ContactsChanceActivity.class.isInstance(fragment.getActivity())){
			}
			if(memberBean.getFollow_status().equals(UserRelationType.followed) || memberBean.getFollow_status().equals(UserRelationType.paired)) {
				// A ContactsChanceActivity host turns an existing follow into a chat shortcut
				// instead of the unfollow dialog, matching the message text setFollowContext shows
				// there.
				if(ContactsChanceActivity.class.isInstance(fragment.getActivity())){
					AppUtils.openChatActivity(fragment.getActivity(),memberBean.getId(),memberBean.getNonblank_name(),null);
				}else {
					String content=fragment.getString(R.string.follow_succeed_un_dialog);
					DialogUtils dialogUtils=new DialogUtils();
					// Follows the same confirm-then-DELETE flow as the activity overload, using
					// the fragment's context for the dialog and its postLoad for the request.
					dialogUtils.checkBtDialog(fragment.getContext(), null,content, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Map<String, String> map = new HashMap<String, String>();
							map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
							fragment.postLoad(HttpConfig.URL_FOLLOWS+id, map,null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialogUtils.getDialog().dismiss();
						}
					});
				}


			}else {
				// Not followed yet, so it follows at once with the same NET_FOLLOW_ADD request as
				// the activity overload.
				Map<String, String> map=new HashMap<>();
				map.put("id",
						id);
				map.put( HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
				fragment.postLoad(HttpConfig.URL_FOLLOWS,map,null, NET_FOLLOW_ADD,false,null);
			}

		}
	}

}
