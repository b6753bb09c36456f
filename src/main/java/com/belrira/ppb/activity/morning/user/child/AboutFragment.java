/*
 * Shows a member's profile as one flat, sectioned list in a recycler view inside UserInfoActivity.
 * onCreate builds the adapter, init attaches it and requests the profile, and each server reply
 * comes back to succeed with the tag given at request time. Profile replies are flattened by
 * buildData into typed rows with alternating backgrounds. A row click stores its adapter position
 * in positions and then starts a follow, favorite or delete request; that request's reply updates
 * the row at that stored position. Whether the profile is the viewer's own (isMy on the activity)
 * decides which sections and add rows appear.
 */
package com.belrira.ppb.activity.morning.user.child;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.LookGroupPictureActivity;
import com.belrira.ppb.activity.morning.film.AddLinkVideoActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.morning.user.UserRelationType;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.MemberFileBean;
import com.belrira.ppb.bean.morning.UserAboutBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemClickListener so the adapter reports row clicks here; the fragment is also
 * passed as the callback target to FollowUtils and GetDataUtils, whose replies land in succeed.
 */
public class AboutFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Created in onCreate before init sets it on the recycler view; holds the rows built by
     * buildData.
     */
    AboutAdapter aboutAdapter;

    public GridLayoutManager gridLayoutManager;

    @BindView(R.id.recyclerView)
    public CineRecyclerView recyclerView;

    /**
     * Request tags; succeed switches on them next to the GetDataUtils and FollowUtils tags, so
     * their values must differ from those or the switch will not compile.
     */
    public final int NET_DATA_PROFILE = 1002;
    private final int NET_DEL_FILM = 1003;
    public final int NET_REFRESH_VIDEO = 1004;

    /**
     * Profile parsed from the last NET_DATA_PROFILE reply; NET_REFRESH_VIDEO replies are parsed
     * into a local variable and do not update this field.
     */
    public MemberFileBean memberFileBean;
    /**
     * Adapter position of the last clicked row, set in onItemClick; delete, favorite and follow
     * replies read it to find the row to change, so a second click before a reply arrives
     * redirects that reply.
     */
    private int positions;
    private int positionsChild;
    /**
     * Number of rows that come before the interview videos section, meaning the info row plus the
     * films section, recomputed on each buildData run.
     */
    public int businessesPosition;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_about;
    }

    @Override
    public void init() {

        recyclerView.initCineRecyclerViewNoDecoration(getContext());

        recyclerView.setAdapter(aboutAdapter);

        // Initial load; the reply arrives in succeed under NET_DATA_PROFILE.
        getUserInfo(NET_DATA_PROFILE);

    }

    @Override
    public void onCreate() {

        // The cast assumes the host is UserInfoActivity; the owner flag is handed to the adapter
        // once, at construction.
        aboutAdapter = new AboutAdapter(getActivity(), ((UserInfoActivity) getActivity()).isMy);
        aboutAdapter.setOnItemClickListener(this);

    }

    /**
     * Adapter index of the add-works row after the interview videos, set by buildData only for the
     * owner's profile when videos exist; it is -1 until then and keeps its last value across
     * rebuilds.
     */
    int markPos = -1;

    @Override
    public void succeed(Object object, int tag) {

        switch (tag) {
            case NET_DATA_PROFILE:
                memberFileBean = JSON.parseObject(object.toString(), MemberFileBean.class);
                if (memberFileBean != null) {
                    // Clear before rebuilding so a reload replaces the rows instead of appending a
                    // second copy after them.
                    if (aboutAdapter.getItemCount() > 0)
                        aboutAdapter.clearItems();
                    buildData(memberFileBean);
                    // While the activity is in its add-video flow, a rebuild jumps to the
                    // add-works row; the markPos > 0 check skips the case where that row was never
                    // built.
                    if (getActivity() instanceof UserInfoActivity && ((UserInfoActivity) getActivity()).isMakeAddVideoFilm)
                        if (markPos > 0)
                            recyclerView.scrollToPosition(markPos);
                }

                break;
            case NET_DEL_FILM:
                PubSuccessBean pubSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                // On success the video is dropped from the clicked row's list locally, then the
                // whole profile is refetched so the server's list replaces it.
                if (pubSuccessBean.isSuccess()) {
                    aboutAdapter.getItemData(positions).getVideosBeans().remove(positionsChild);
                    getUserInfo(NET_REFRESH_VIDEO);
                } else
                    CineSnackbarUtils.showSnackBarShort(recyclerView, pubSuccessBean.getMessage());

                break;
            case NET_REFRESH_VIDEO:
                MemberFileBean fileBean = JSON.parseObject(object.toString(), MemberFileBean.class);
                if (fileBean != null) {
                    if (aboutAdapter.getItemCount() > 0)
                        aboutAdapter.clearItems();
                    buildData(fileBean);
                    // Example: a delete clicked on row 5 rebuilds the list, then asks row 4 to
                    // rebind.
                    aboutAdapter.notifyItemChanged(positions - 1);
                }
                break;
            // film marked as favorite
            case GetDataUtils.NET_DATA_BOARD_FAVORITE:
                buildFavorite(object.toString(), true);
                break;
            // film favorite removed
            case GetDataUtils.NET_DATA_BOARD_FAVORITE_DEL:
                buildFavorite(object.toString(), false);
                break;
            // member followed
            case FollowUtils.NET_FOLLOW_ADD:
                PubSuccessBean pubSuccessBeanFollow = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBeanFollow.isSuccess()) {
                    aboutAdapter.getItemData(positions).getMemberBeans().setFollow_status(UserRelationType.followed);
                    aboutAdapter.notifyItemChanged(positions, 1);
                    CineSnackbarUtils.showSnackBarShort(recyclerView, getString(R.string.follow_succeed));
                } else
                    CineSnackbarUtils.showSnackBarShort(recyclerView, pubSuccessBeanFollow.getMessage());
                break;
            // member unfollowed
            case FollowUtils.NET_FOLLOW_DELETE:
                PubSuccessBean pubSuccessBeanUnFollow = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (pubSuccessBeanUnFollow.isSuccess()) {
                    aboutAdapter.getItemData(positions).getMemberBeans().setFollow_status(UserRelationType.follower);
                    aboutAdapter.notifyItemChanged(positions, 1);
                    CineSnackbarUtils.showSnackBarShort(recyclerView, getString(R.string.follow_succeed_un));
                } else
                    CineSnackbarUtils.showSnackBarShort(recyclerView, pubSuccessBeanUnFollow.getMessage());
                break;
        }

    }

    /**
     * Shared by the add and remove favorite replies. It flips the film's followed flag and moves
     * its count by one: with 12 follows, a successful add shows 13 and a removal 11. Payload 1
     * lets the adapter rebind only part of the row. A failed reply leaves the row unchanged and
     * shows the server message as a toast.
     */
    private void buildFavorite(String json, boolean isFavorite) {
        PubSuccessBean pubSuccessBean = JSON.parseObject(json, PubSuccessBean.class);
        if (pubSuccessBean.isSuccess()) {
            aboutAdapter.getItemData(positions).getFilmsBean().setIs_followed(isFavorite);
            int followsCount = isFavorite ? aboutAdapter.getItemData(positions).getFilmsBean().getFollows_count() + 1 : aboutAdapter.getItemData(positions).getFilmsBean().getFollows_count() - 1;
            aboutAdapter.getItemData(positions).getFilmsBean().setFollows_count(followsCount);
            aboutAdapter.notifyItemChanged(positions, 1);
        } else
            CineToast.showShort(pubSuccessBean.getMessage());
    }

    /**
     * Empty, so a failed request neither changes the list nor shows a message.
     */
    @Override
    public void error(Object error, int tag) {

    }

    @Override
    public void firstLoadDate() {

    }

    /**
     * tag is the request tag echoed back to succeed. For example,
     * NET_REFRESH_VIDEO makes the reply rebuild the list and refresh row positions - 1.
     */
    public void getUserInfo(int tag) {
        String[] p;
        String[] v;
        // The owner's request sends only the token; for anyone else the query also carries
        // mode=preview.
        if (((UserInfoActivity) getActivity()).isMy) {
            p = new String[]{HttpConfig.ACCSEETOKEN};
            v = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        } else {
            p = new String[]{HttpConfig.ACCSEETOKEN, "mode"};
            v = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "preview"};
        }
        // Films are asked for grouped by release date through group_by=release_at, and buildData
        // reads them as named groups.
        String getUrl = HttpConfig.URL_MEMBERS + "/" + ((UserInfoActivity) getActivity()).userId + HttpConfig.URL_MORNING_MEMBERS_PROFILE + "?group_by=release_at";

        getLoad(getUrl, p, v, tag, true);
    }

    /**
     * Flattens the profile into adapter rows in a fixed order: info, films, interview videos,
     * pictures, links, businesses. Each section is a title row plus content rows sharing one
     * background flag. The owner always gets the film, video, picture and business sections with
     * footer or add rows even when empty; other viewers see only non-empty sections. Rows go to
     * the adapter only at the end, so the early return adds nothing.
     */
    private void buildData(MemberFileBean memberFileBean) {

        List<UserAboutBean> aboutList = new ArrayList<>();


        UserAboutBean aboutInfo = new UserAboutBean();
        aboutInfo.setInfoBean(memberFileBean.getInfo());
        aboutInfo.setViewType(AboutAdapter.TYPE_INFO);
        if (getActivity() instanceof UserInfoActivity && ((UserInfoActivity) getActivity()).memberBean != null)
            aboutInfo.setMemberBeans(((UserInfoActivity) getActivity()).memberBean);

        // The info row is always white; the films section after it is not, and the alternation
        // below continues from that.
        setItemBg(aboutInfo, true);
        if (getActivity() instanceof UserInfoActivity) {
            if (((UserInfoActivity) getActivity()).isMy) {
                aboutInfo.setMy(true);
                aboutList.add(aboutInfo);
            } else {
                // A visitor sees the info row only when the profile has info, while the owner
                // always gets it.
                if (memberFileBean.getInfo() != null)
                    aboutList.add(aboutInfo);
            }

        } else {
            if (memberFileBean.getInfo() != null)
                aboutList.add(aboutInfo);
        }

        // background of the previous section; each following section flips it
        boolean isWhite = false;
        if (getActivity() instanceof UserInfoActivity) {

            if (((UserInfoActivity) getActivity()).isMy) {
                aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_films), false));


                // Only the first film of each group carries the group name, because yearString is
                // nulled after it; a group of three films gives its name, null, null. The last
                // film of the last group is flagged last.
                for (int i = 0; i < memberFileBean.getFilms_group().size(); i++) {
                    MemberFileBean.FilmsGroupBean filmsGroupBean = memberFileBean.getFilms_group().get(i);
                    String yearString = filmsGroupBean.getName();
                    for (int j = 0; j < filmsGroupBean.getFilms().size(); j++) {
                        MemberFileBean.FilmsGroupBean.FilmsBean filmsBean = filmsGroupBean.getFilms().get(j);
                        UserAboutBean aboutFilm = new UserAboutBean();
                        setItemBg(aboutFilm, false);
                        aboutFilm.setViewType(AboutAdapter.TYPE_FILMS);
                        filmsBean.setGroupYear(yearString);
                        if (j == filmsGroupBean.getFilms().size() - 1 && i == memberFileBean.getFilms_group().size() - 1)
                            filmsBean.setLast(true);
                        aboutFilm.setFilmsBean(filmsBean);
                        aboutList.add(aboutFilm);
                        yearString = null;

                    }
                }

                // The owner's films section always ends with this footer row, even when there are
                // no films.
                UserAboutBean aboutFooter = new UserAboutBean();
                setItemBg(aboutFooter, false);
                aboutFooter.setViewType(AboutAdapter.TYPE_FILMS_EMPTY);
                aboutFooter.setMemberBeans(((UserInfoActivity) getActivity()).memberBean);
                aboutList.add(aboutFooter);


            } else {
                // When a visitor's profile has no films, the section is skipped and isWhite is set
                // true, so the next section flips to non-white and still contrasts with the white
                // info row.
                if (memberFileBean.getFilms_group().size() > 0) {
                    aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_films), false));
                    for (int i = 0; i < memberFileBean.getFilms_group().size(); i++) {
                        MemberFileBean.FilmsGroupBean filmsGroupBean = memberFileBean.getFilms_group().get(i);
                        String yearString = filmsGroupBean.getName();
                        for (int j = 0; j < filmsGroupBean.getFilms().size(); j++) {
                            MemberFileBean.FilmsGroupBean.FilmsBean filmsBean = filmsGroupBean.getFilms().get(j);
                            UserAboutBean aboutFilm = new UserAboutBean();
                            setItemBg(aboutFilm, false);
                            aboutFilm.setViewType(AboutAdapter.TYPE_FILMS);
                            filmsBean.setGroupYear(yearString);
                            if (j == filmsGroupBean.getFilms().size() - 1 && i == memberFileBean.getFilms_group().size() - 1)
                                filmsBean.setLast(true);
                            aboutFilm.setFilmsBean(filmsBean);
                            aboutList.add(aboutFilm);
                            yearString = null;
                        }
                    }
                } else
                    isWhite = true;
            }

        } else
            isWhite = true;

        // Taken before the video section is appended; for the owner with three films in one group
        // this is 1 info + 1 title + 3 films + 1 footer = 6.
        businessesPosition = aboutList.size();
        // A detached fragment stops here, and the partly built list is never added.
        if (getActivity() == null)
            return;
        if (((UserInfoActivity) getActivity()).isMy) {
            // Each following section flips the flag once, so neighbouring sections alternate
            // backgrounds.
            isWhite = !isWhite;
            aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_interviews), isWhite));
            // Without videos the owner gets a placeholder row whose title onItemClick matches to
            // open AddLinkVideoActivity.
            if (memberFileBean.getVideos().size() > 0) {
                UserAboutBean aboutAddWorks = new UserAboutBean();
                setItemBg(aboutAddWorks, isWhite);
                aboutAddWorks.setVideosBeans(memberFileBean.getVideos());
                aboutAddWorks.setViewType(AboutAdapter.TYPE_INTERVIEWS_VIDEO);
                aboutList.add(aboutAddWorks);
                UserAboutBean aboutWorks = addItemData(AboutAdapter.TYPE_ADD_INTERVIEWS_ADD_WORKS, getString(R.string.morning_tv_title_businesses_add_works), isWhite);
                aboutList.add(aboutWorks);
                // Index of the add-works row just appended, used by succeed to scroll there.
                markPos = aboutList.size() - 1;
            } else
                aboutList.add(addItemData(AboutAdapter.TYPE_ADD_INTERVIEWS, getString(R.string.userinfo_jzsp_add_hid), isWhite));
        } else {
            if (memberFileBean.getVideos().size() > 0) {
                isWhite = !isWhite;
                aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_interviews), isWhite));
                UserAboutBean aboutWorks = new UserAboutBean();
                setItemBg(aboutWorks, isWhite);
                aboutWorks.setVideosBeans(memberFileBean.getVideos());
                aboutWorks.setViewType(AboutAdapter.TYPE_INTERVIEWS_VIDEO);
                aboutList.add(aboutWorks);
            }
        }

        if (((UserInfoActivity) getActivity()).isMy) {
            isWhite = !isWhite;
            aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.userinfo_jztp), isWhite));
            // Without pictures the owner gets a placeholder whose title onItemClick matches to
            // open LookGroupPictureActivity.
            if (memberFileBean.getInterviews().getPics().size() > 0) {
                UserAboutBean aboutAddWorks = new UserAboutBean();
                setItemBg(aboutAddWorks, isWhite);
                aboutAddWorks.setPicsBeanList(memberFileBean.getInterviews().getPics());
                aboutAddWorks.setViewType(AboutAdapter.TYPE_INTERVIEWS_IMG);
                aboutList.add(aboutAddWorks);
                UserAboutBean aboutWorks = addItemData(AboutAdapter.TYPE_ADD_INTERVIEWS_ADD_PIC, getString(R.string.morning_tv_title_businesses_add_pic), isWhite);
                aboutList.add(aboutWorks);
            } else
                aboutList.add(addItemData(AboutAdapter.TYPE_ADD_INTERVIEWS, getString(R.string.userinfo_jztp_add_hid), isWhite));
        } else {
            if (memberFileBean.getInterviews().getPics().size() > 0) {
                isWhite = !isWhite;
                aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.userinfo_jztp), isWhite));
                UserAboutBean aboutPic = new UserAboutBean();
                setItemBg(aboutPic, isWhite);
                aboutPic.setPicsBeanList(memberFileBean.getInterviews().getPics());
                aboutPic.setViewType(AboutAdapter.TYPE_INTERVIEWS_IMG);
                aboutList.add(aboutPic);
            }
        }

        // Links appear for any viewer only when present, one row per link, all sharing the
        // section's background.
        if (memberFileBean.getLinks().size() > 0) {
            isWhite = !isWhite;
            aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.userinfo_xgbd), isWhite));
            for (MemberFileBean.LinksBean linksBean : memberFileBean.getLinks()) {
                UserAboutBean aboutBean = new UserAboutBean();
                setItemBg(aboutBean, isWhite);
                aboutBean.setLinksBean(linksBean);
                aboutBean.setViewType(AboutAdapter.TYPE_XGBD);
                aboutBean.setMy(((UserInfoActivity) getActivity()).isMy);
                aboutList.add(aboutBean);
            }
        }

        // The owner's business section always ends with an add row, placed after the business list
        // row when businesses exist.
        if (((UserInfoActivity) getActivity()).isMy) {
            isWhite = !isWhite;
            aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_businesses), isWhite));
            if (memberFileBean.getBusinesses().size() > 0) {
                UserAboutBean aboutWorks = new UserAboutBean();
                setItemBg(aboutWorks, isWhite);
                aboutWorks.setBusinessesBeanList(memberFileBean.getBusinesses());
                aboutWorks.setViewType(AboutAdapter.TYPE_BUSINESS);
                aboutWorks.setMemberBeans(((UserInfoActivity) getActivity()).memberBean);
                aboutList.add(aboutWorks);
            }
            aboutList.add(addItemData(AboutAdapter.TYPE_ADD_BUSINESS, getString(R.string.morning_tv_title_businesses_add), isWhite));
        } else {
            if (memberFileBean.getBusinesses().size() > 0) {
                isWhite = !isWhite;
                aboutList.add(addItemData(AboutAdapter.TYPE_TITLE, getString(R.string.morning_tv_title_businesses), isWhite));
                UserAboutBean aboutWorks = new UserAboutBean();
                setItemBg(aboutWorks, isWhite);
                aboutWorks.setBusinessesBeanList(memberFileBean.getBusinesses());
                aboutWorks.setViewType(AboutAdapter.TYPE_BUSINESS);
                aboutWorks.setMemberBeans(((UserInfoActivity) getActivity()).memberBean);
                aboutWorks.setMy(((UserInfoActivity) getActivity()).isMy);
                aboutList.add(aboutWorks);
            }
        }

        // The single hand-off of all rows; callers clear the adapter first when it already has
        // items.
        aboutAdapter.addItems(aboutList);
    }

    private void setItemBg(UserAboutBean aboutWorks, boolean bgColor) {
        aboutWorks.setBgWhite(bgColor);
    }

    /**
     * Builds a title, placeholder or add row; the title is stored both as title and as film-type
     * title, and onItemClick compares the title to choose a placeholder's action.
     */
    private UserAboutBean addItemData(int type, String title, boolean isWhite) {
        UserAboutBean addUserAboutBean = new UserAboutBean();
        setItemBg(addUserAboutBean, isWhite);
        addUserAboutBean.setViewType(type);
        addUserAboutBean.setTitle(title);
        addUserAboutBean.setFilmTypeTitle(title);
        addUserAboutBean.setMemberBeans(((UserInfoActivity) getActivity()).memberBean);
        addUserAboutBean.setMy(((UserInfoActivity) getActivity()).isMy);
        return addUserAboutBean;
    }

    @Override
    public void onItemClick(View view, int position) {
        MemberFileBean.InterviewsBean.VideosBean videosBean = null;
        // Clicks on rows no longer in the adapter are ignored.
        if (position == RecyclerView.NO_POSITION) return;
        // Stored for the reply handlers in succeed and buildFavorite.
        positions = position;
        // A non-null tag is cast to a video, so any view with a tag of another type would throw
        // here.
        if (view.getTag() != null) {
            videosBean = (MemberFileBean.InterviewsBean.VideosBean) view.getTag();
        }

        switch (view.getId()) {
            case R.id.layoutUserInfoEmpty:
                // Placeholder rows are told apart only by their title text, so changing those
                // strings changes which screen opens.
                if (aboutAdapter.getItemData(positions).getTitle().equals(MyApplication.getInstance().getString(R.string.userinfo_jzsp_add_hid))) {
                    openActivity(AddLinkVideoActivity.class);
                }
                if (aboutAdapter.getItemData(positions).getTitle().equals(MyApplication.getInstance().getString(R.string.userinfo_jztp_add_hid))) {
                    openActivity(LookGroupPictureActivity.class);
                }
                break;
            case R.id.tvFollow:
                // FollowUtils.setFollowed receives the row's member and its id as a string;
                // succeed then updates follow_status at positions for follow or unfollow replies.
                if (aboutAdapter.getItemData(positions).getMemberBeans().isIs_followed()) {
                    FollowUtils.setFollowed(this, aboutAdapter.getItemData(positions).getMemberBeans(), String.valueOf(aboutAdapter.getItemData(positions).getMemberBeans().getId()));
                } else {
                    FollowUtils.setFollowed(this, aboutAdapter.getItemData(positions).getMemberBeans(), String.valueOf(aboutAdapter.getItemData(positions).getMemberBeans().getId()));

                }
                break;
            case R.id.layoutZan:
                // The event carries the film id, the row position and the wanted state, the
                // inverse of the current flag, so a followed film is sent to be un-favorited.
                BoardMarkContentEvent boardMarkContentEvent = new BoardMarkContentEvent(aboutAdapter.getItemData(position).getFilmsBean().getId(), position, !aboutAdapter.getItemData(position).getFilmsBean().isIs_followed());
                GetDataUtils.addFavorite(HttpConfig.URL_MORNING_FILMS, this, boardMarkContentEvent);
                break;
            case R.id.tvDel:
                delWorkItem(videosBean);
                break;
        }

    }

    private void delWorkItem(final MemberFileBean.InterviewsBean.VideosBean videosBean) {
        // Without a tagged video nothing happens.
        if (videosBean != null) {
            DialogUtils dialogUtils = new DialogUtils();
            // Confirmation dialog naming the video's title; only the confirm button sends the
            // request.
            dialogUtils.checkBtDialog(getActivity(), null, getString(R.string.add_douban_link_video_del, videosBean.getTitle()), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Map<String, String> map = new HashMap<>();
                    map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                    // DELETE on the filmography id with the token as a parameter; the reply
                    // returns to succeed as NET_DEL_FILM.
                    postLoad(HttpConfig.URL_HOST_FIMOGRAPHIES + "/" + videosBean.getId(), map, null, NET_DEL_FILM, true, HttpManage.DELETE);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling closes the dialog without sending anything.
                    dialogUtils.getDialog().dismiss();
                }
            });
        }

    }
}
