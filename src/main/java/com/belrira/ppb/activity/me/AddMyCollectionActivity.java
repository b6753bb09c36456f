/*
 * Drives a form for adding a filmography entry or editing an existing one, then sends it to the
 * server. When the intent extras carry a FilmEditDataBean, the screen runs in edit mode: it
 * fetches the entry's edit data and fills the fields through refreshView. Film categories come
 * from the DataBeanUtils cache or a network request, and appear in a sliding panel whose selection
 * sets the category id. Positions live in the public static filmographiesMap (name to business
 * id); each AddPositionManageEvent rebuilds the position label and ids from it. On submit, addData
 * checks the required fields, serializes addMyCollectionBean and sends it by POST (add) or PUT
 * (edit). A successful response posts the bean on EventBus and closes the screen.
 */
package com.belrira.ppb.activity.me;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.RadioRightAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AddMyCollectionBean;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.RidoTextBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.AddPositionManageEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddMyCollectionActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.myCollectionName)
    LayoutLeftRightEditText myCollectionName;
    @BindView(R.id.myCollectionStyle)
    LayoutLeftRightImg myCollectionStyle;
    @BindView(R.id.myCollectionPosition)
    LayoutLeftRightImg myCollectionPosition;
    @BindView(R.id.myCollectionDirector)
    LayoutLeftRightEditText myCollectionDirector;
    @BindView(R.id.myCollectionVideoUrl)
    LayoutLeftRightEditText myCollectionVideoUrl;
    @BindView(R.id.myCollectionVideoStyle)
    LayoutLeftRightEditText myCollectionVideoStyle;
    @BindView(R.id.myCollectionVideoDate)
    LayoutLeftRightImg myCollectionVideoDate;
    @BindView(R.id.backblack)
    View backblack;
    @BindView(R.id.childView)
    View childView;

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.tvContent)
    TextViewIcon tvContent;

    RadioRightAdapter adapter;
    AnimationUtils animationUtils;
    /**
     * Request codes passed to getLoad/postLoad and handed back as `what` to succeed, which uses
     * them to route each response to its handler.
     */
    private final int NET_DATA_COLLECTION = 1001;
    private final int NET_DATA_COLLECTION_ADD = 1002;
    private final int NET_DATA_COLLECTION_UPDATA = 1003;
    private final int NET_DATA_EDIT = 1004;

    /**
     * Request body built up in steps: the category on item click, the release year from the
     * picker, the media attributes on submit and the position ids on each event. addData
     * serializes the whole object, and its field values persist across repeated submit attempts.
     */
    AddMyCollectionBean addMyCollectionBean;
    AddMyCollectionBean.FilmBean filmBean;
    AddMyCollectionBean.FilmBean.MediaAttributes mediaAttributes;

    /**
     * Non-null only in edit mode. It selects PUT over POST, adds the member's filmographies to the
     * map and allows the existing medium id to be sent.
     */
    FilmEditDataBean intentFilmsBean;
    /**
     * Server-side edit data; stays null until the NET_DATA_EDIT response arrives.
     */
    FilmEditDataBean filmEditDataBean;

    /**
     * The beans are created here, before init, so click handlers and events can write into them at
     * any time.
     */
    public AddMyCollectionActivity() {
        animationUtils = new AnimationUtils();
        addMyCollectionBean = new AddMyCollectionBean();
        filmBean = new AddMyCollectionBean.FilmBean();
        mediaAttributes = new AddMyCollectionBean.FilmBean.MediaAttributes();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_my_collection;
    }

    @Override
    public void init() {
        // The extra is stored under this class's name; with no bundle or no such entry the screen
        // stays in add mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            intentFilmsBean = (FilmEditDataBean) bundle.getSerializable(AddMyCollectionActivity.class.getName());
        }
        // Registration lasts until onDestroy and lets onEvent receive AddPositionManageEvent.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.my_collection_title);
        tvContent.setText(getString(R.string.userinfo_user_film_upload_tip));
        adapter = new RadioRightAdapter(this, AddMyCollectionActivity.class.getName());
        adapter.setOnItemClickListener(this);
        cineRecyclerView.initCineRecyclerView(this);
        cineRecyclerView.setAdapter(adapter);
        myCollectionVideoUrl.getEdRight().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        getData();
    }

    /**
     * Copies the server edit data into the form and seeds filmographiesMap. Example: filmographies
     * Director(3) and Writer(7) give the label "Director、Writer" and the map {Director=3,
     * Writer=7}. Only the view text is filled here; addData later reads title, director, genre and
     * date back from the views, but film_cate_id is set only through onItemClick.
     */
    public void refreshView() {
        if (filmEditDataBean != null) {
            myCollectionName.setEdRight(filmEditDataBean.getTitle());
            myCollectionStyle.setRightText(filmEditDataBean.getCate_name());
            if (filmEditDataBean.getFilmographies().size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < filmEditDataBean.getFilmographies().size(); i++) {
                    sb.append(filmEditDataBean.getFilmographies().get(i).getBusiness_name());
                    if (i != filmEditDataBean.getFilmographies().size() - 1) {
                        // The separator goes between names only, never after the last one.
                        sb.append("、");
                    }
                    // Keys are names, so two filmographies with the same business name keep only
                    // the later id.
                    filmographiesMap.put(filmEditDataBean.getFilmographies().get(i).getBusiness_name(), filmEditDataBean.getFilmographies().get(i).getBusiness_id());
                }
                myCollectionPosition.setRightText(sb.toString());
            }
            myCollectionDirector.setEdRight(filmEditDataBean.getDirector());
            if (filmEditDataBean.getMedium() != null) {
                if (!TextUtils.isEmpty(filmEditDataBean.getMedium().getExternal_url())) {
                    myCollectionVideoUrl.setEdRight(filmEditDataBean.getMedium().getExternal_url());
                }
            }
            if (!TextUtils.isEmpty(filmEditDataBean.getGenre())) {
                myCollectionVideoStyle.setEdRight(filmEditDataBean.getGenre());
            }
            // A release_at of 0 counts as unset and leaves the date label empty.
            if (filmEditDataBean.getRelease_at() != 0) {
                myCollectionVideoDate.setRightText(String.valueOf(filmEditDataBean.getRelease_at()));
            }
        }
        // The member's own filmographies go into the same map, so a name already present has its
        // id overwritten.
        if (intentFilmsBean != null) {
            if (intentFilmsBean.getMember().getFilmographies() != null) {
                if (intentFilmsBean.getMember().getFilmographies().size() > 0) {
                    for (MemberBean.FilmographiesBean bean : intentFilmsBean.getMember().getFilmographies()) {
                        filmographiesMap.put(bean.getBusiness_name(), bean.getBusiness_id());
                    }
                }
            }
        }
    }


    private void getData() {
        // Both requests can be in flight in edit mode; each response is handled under its own
        // code, so their arrival order does not matter.
        if (DataBeanUtils.getFilmCatesBeanList().size() > 0) {
            buildWorkType(null);
        } else {
            getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_COLLECTION, true);
        }
        if (intentFilmsBean != null) {
            // The access token goes in the query string because no parameter arrays are passed.
            getLoad(HttpConfig.URL_HOST_FIMOGRAPHIES + "/" + intentFilmsBean.getId() + HttpConfig.URL_HOST_FIMOGRAPHIES_EDIT + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, null, NET_DATA_EDIT, true);
        }
    }

    @Override
    public void succeed(Object object, int what) {
        switch (what) {
            case NET_DATA_COLLECTION:
                buildWorkType(object.toString());
                break;
            case NET_DATA_COLLECTION_ADD:
                PubSuccessBean addSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (addSuccessBean.isSuccess()) {
                    // On success the submitted bean is broadcast and the screen closes; on failure
                    // the server message is shown and the form stays open for another try.
                    EventBus.getDefault().post(addMyCollectionBean);
                    finish();
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, addSuccessBean.getMessage());
                }
                break;
            case NET_DATA_COLLECTION_UPDATA:
                PubSuccessBean updataSuccessBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if (updataSuccessBean.isSuccess()) {
                    EventBus.getDefault().post(addMyCollectionBean);
                    finish();
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, updataSuccessBean.getMessage());
                }
                break;
            case NET_DATA_EDIT:
                filmEditDataBean = JSON.parseObject(object.toString(), FilmEditDataBean.class);
                refreshView();
                break;
        }
    }


    @Override
    public void error(Object object, int what) {

    }

    @OnClick({R.id.myCollectionPosition, R.id.myCollectionStyle, R.id.tvSubmit, R.id.backblack, R.id.myCollectionVideoDate, R.id.layoutNotice})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.backblack:
                // The dimmed background behind the category panel closes the panel when tapped.
                hideAnima(animationUtils);
                break;
            case R.id.layoutNotice:
                // The notice page URL ends with the logged-in member's id.
                WebViewUtils.openCineWebView(this, new WebBean(HttpConfig.URL_WEB_FILM_UPLOAD + MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                break;
            case R.id.myCollectionPosition:
                openActivity(AddPositionManageActivity.class);
                break;
            case R.id.myCollectionStyle:
                showAnima(animationUtils, childView, backblack);
                break;
            case R.id.myCollectionVideoDate:
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.showDateYearPickerDialog(this);
                dialogUtils.setOnItemClickListener(new DialogUtils.DialogOnItemclick() {
                    @Override
                    public void onItemclick(int position, String name) {
                        // The picker returns the year as `position`. addData later overwrites
                        // release_at with the label text, so both must stay in step.
                        myCollectionVideoDate.setRightText(String.valueOf(position));
                        filmBean.setRelease_at(String.valueOf(position));
                    }
                });
                break;
            case R.id.tvSubmit:
                // The video URL is optional. When given, it is passed through AppUtils.isUrlHttp
                // and the result is checked with AppUtils.isUrl; a failed check returns before
                // addData, so nothing is sent.
                if (!TextUtils.isEmpty(myCollectionVideoUrl.getEdRight().getText().toString())) {
                    String url = AppUtils.isUrlHttp(myCollectionVideoUrl.getEdRight().getText().toString());
                    if (!AppUtils.isUrl(url)) {
                        CineToast.showShort(R.string.look_group_url_un_toast);
                        return;
                    }
                    mediaAttributes.setExternal_url(url);
                    // In edit mode the existing medium's id is attached to the new URL when the
                    // edit data holds a medium.
                    if (intentFilmsBean != null) {
                        if (filmEditDataBean != null && filmEditDataBean.getMedium() != null) {
                            mediaAttributes.setId(String.valueOf(filmEditDataBean.getMedium().getId()));
                        }
                    }
                    // The media attributes always hold exactly one entry.
                    List<AddMyCollectionBean.FilmBean.MediaAttributes> list = new ArrayList<>();
                    list.add(mediaAttributes);
                    filmBean.setMedia_attributes(list);
                }
                addData();
                break;
        }
    }


    /**
     * Name, category label, position label and director must all be non-empty; genre and date are
     * copied only when filled in. If any required field is empty, a snackbar is shown and no
     * request is sent.
     */
    private void addData() {
        if (!TextUtils.isEmpty(myCollectionName.getEdRight().getText().toString()) && !TextUtils.isEmpty(myCollectionStyle.getTvRight().getText().toString()) && !TextUtils.isEmpty(myCollectionPosition.getTvRight().getText().toString()) && !TextUtils.isEmpty(myCollectionDirector.getEdRight().getText())) {
            filmBean.setTitle(myCollectionName.getEdRight().getText().toString());
            filmBean.setDirector(myCollectionDirector.getEdRight().getText().toString());
            if (!TextUtils.isEmpty(myCollectionVideoStyle.getEdRight().getText().toString())) {
                filmBean.setGenre(myCollectionVideoStyle.getEdRight().getText().toString());
            }
            if (!TextUtils.isEmpty(myCollectionVideoDate.getTvRight().getText().toString())) {
                filmBean.setRelease_at(myCollectionVideoDate.getTvRight().getText().toString());
            }
            addMyCollectionBean.setFilm(filmBean);
            String json = JSON.toJSONString(addMyCollectionBean);
            // A new entry is POSTed to the collection URL; an edit is PUT to the same URL with "/"
            // and the intent bean's id appended.
            if (intentFilmsBean == null) {
                postLoad(HttpConfig.URL_HOST_FIMOGRAPHIES + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, json, NET_DATA_COLLECTION_ADD, true, HttpManage.POST);
            } else {
                postLoad(HttpConfig.URL_HOST_FIMOGRAPHIES + "/" + intentFilmsBean.getId() + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, json, NET_DATA_COLLECTION_UPDATA, true, HttpManage.PUT);
            }
        } else {
            CineSnackbarUtils.showSnackBarLong(toolbar, R.string.tv_num_empty);
        }
    }

    /**
     * Fired after the positions screen changes the shared map; the label and ids are rebuilt from
     * the map's current contents.
     */
    @Subscribe
    public void onEvent(AddPositionManageEvent event) {
        setWorkType();
    }

    /**
     * An empty map leaves both the label and filmBean unchanged. Names are joined in HashMap
     * iteration order. In add mode each id becomes a FilmographiesAttributes entry carrying the
     * logged-in member id, for example {Actor=2} gives one entry with business_id 2. In edit mode
     * only the plain id list is sent.
     */
    private void setWorkType() {
        if (filmographiesMap.size() > 0) {
            filmographiesMap.keySet();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < filmographiesMap.keySet().size(); i++) {
                // toArray runs on each pass, but the map is not changed inside the loop, so the
                // order stays the same from pass to pass.
                sb.append(filmographiesMap.keySet().toArray()[i]);
                if (i != filmographiesMap.keySet().size() - 1) {
                    sb.append("、");
                }
            }
            myCollectionPosition.setRightText(sb.toString());
            Collection<Integer> listc = filmographiesMap.values();
            List<Integer> list = new ArrayList<Integer>(listc);
            if (list.size() > 0) {
                if (intentFilmsBean == null) {
                    List<AddMyCollectionBean.FilmBean.FilmographiesAttributes> filmographiesAttributes = new ArrayList<>();
                    for (int intValue : list) {
                        AddMyCollectionBean.FilmBean.FilmographiesAttributes an = new AddMyCollectionBean.FilmBean.FilmographiesAttributes();
                        an.setBusiness_id(intValue);
                        an.setMember_id(MyApplication.appConfigBean().getLoginBean().getMember().getId());
                        filmographiesAttributes.add(an);
                    }
                    filmBean.setFilmographies_attributes(filmographiesAttributes);
                } else {
                    filmBean.setBusiness_ids(list);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The map is static, so it outlives the activity instance; clearing it here means the next
        // instance starts with no positions.
        filmographiesMap.clear();
    }

    /**
     * Maps position name to business id, and is public and static so other classes can read and
     * change it.
     */
    public static Map<String, Integer> filmographiesMap = new HashMap<>();

    /**
     * A non-empty json string is parsed and stored in the DataBeanUtils cache; a null string
     * reuses the cached list. The first category in the list is never offered.
     */
    private void buildWorkType(String json) {
        if (!TextUtils.isEmpty(json)) {
            DataBeanUtils.setFilmCatesBeanList(JSON.parseArray(json, FilterFilmCatesBean.class), false);
        }
        List<RidoTextBean> list = new ArrayList<>();
        for (int i = 0; i < DataBeanUtils.getFilmCatesBeanList().size(); i++) {
            if (i != 0) {
                RidoTextBean ridoTextBean = new RidoTextBean();
                ridoTextBean.setId(DataBeanUtils.getFilmCatesBeanList().get(i).getId());
                ridoTextBean.setName(DataBeanUtils.getFilmCatesBeanList().get(i).getName());
                list.add(ridoTextBean);
            }

        }
        adapter.addItems(list);
    }

    @Override
    public void onItemClick(View v, int position) {
        // `position` indexes the adapter's list: its name goes to the label, its id as a string to
        // film_cate_id, and then the panel closes.
        myCollectionStyle.setRightText(adapter.getDataList().get(position).getName());
        filmBean.setFilm_cate_id(String.valueOf(adapter.getDataList().get(position).getId()));
        hideAnima(animationUtils);
    }
}
