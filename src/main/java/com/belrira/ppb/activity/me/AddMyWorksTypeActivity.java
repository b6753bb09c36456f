/*
 * Lets the user create or edit one work-type entry and send it to the server. The entry holds a
 * business type, a set of film categories, a year and an optional price range. init reads an
 * optional existing entry from the intent extras: with one, the form is prefilled and submit sends
 * a PUT to that entry's id, otherwise a new entry is posted. Film categories are fetched on start
 * and shown in a multi-select list that slides in over the form, and the business type comes back
 * through EventBus events after WorkTypeActivity is opened. myWorksAddBean collects the picked ids
 * and values until submit, and a successful reply is re-posted on EventBus before the screen
 * closes.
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
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.activity.pub.MultiRightAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.MyWorksAddBean;
import com.belrira.ppb.bean.MyWorksAddSuccessBean;
import com.belrira.ppb.bean.MyWorksTypeBean;
import com.belrira.ppb.bean.RidoTextBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddMyWorksTypeActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.backblack)
    View backblack;
    @BindView(R.id.childView)
    View childView;
    @BindView(R.id.tvYear)
    LayoutLeftRightEditText tvYear;
    @BindView(R.id.tvLeftPriceMin)
    LayoutLeftRightEditText tvLeftPriceMin;
    @BindView(R.id.tvLeftPriceMax)
    LayoutLeftRightEditText tvLeftPriceMax;
    @BindView(R.id.myWorkAddWorkType)
    LayoutLeftRightImg myWorkAddWorkType;
    @BindView(R.id.myWorkAddfilmType)
    LayoutLeftRightImg myWorkAddfilmType;
    /**
     * Runs the slide-in and slide-out of the category panel through showAnima and hideAnima.
     */
    AnimationUtils animationUtils;
    /**
     * Holds the film categories as id/name rows with multi-select; its selected positions are read
     * by the panel's OK button.
     */
    MultiRightAdapter adapter;
    /**
     * Request tags are passed to getLoad and postLoad and handed back in succeed, so each reply
     * reaches the right handler.
     */
    private final int NET_DATA_FILMTYPE = 1001;
    private final int NET_DATA_WORKTYPE_ADD = 1002;
    private final int NET_DATA_WORKTYPE_UPDATA = 1003;
    /**
     * The existing entry being edited, or null in create mode. It decides the submit URL and
     * method, and whether categories are preselected.
     */
    MyWorksTypeBean myWorksTypeBean;
    /**
     * Request body filled in over the screen's lifetime: film_cate_ids by the panel's OK button,
     * business_id by the EventBus handlers, and years and prices at submit.
     */
    MyWorksAddBean.Member_business myWorksAddBean;
    /**
     * Both objects are created here so they exist before any click or event can use them.
     */
    public AddMyWorksTypeActivity() {
        animationUtils = new AnimationUtils();
        myWorksAddBean = new MyWorksAddBean.Member_business();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_add_my_works_type;
    }

    @Override
    public void init() {
        // The existing entry is stored in the extras under this class's full name.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            myWorksTypeBean = (MyWorksTypeBean) extras.getSerializable(AddMyWorksTypeActivity.class.getName());
        }
        // Registered here so business-type events posted while WorkTypeActivity is open reach
        // onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.my_work_add_work_type);
        adapter = new MultiRightAdapter(this);
        cineRecyclerView.initCineRecyclerView(this);
        cineRecyclerView.setAdapter(adapter);
        // The category request runs asynchronously, so its rows arrive in succeed after
        // refreshView has already filled the form.
        getTypeData();
        refreshView();

        // Digits-only keyboards, because addWorkData parses the year with Integer.valueOf.
        tvYear.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);
        tvLeftPriceMin.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);
        tvLeftPriceMax.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void refreshView() {
        // In create mode nothing is shown. In edit mode only the visible texts are filled, so
        // myWorksAddBean's business_id and film_cate_ids stay unset until the user picks again;
        // years and prices are read back from the fields at submit.
        if(myWorksTypeBean!=null){
            myWorkAddWorkType.setRightText(myWorksTypeBean.getBusiness());
            myWorkAddfilmType.setRightText(myWorksTypeBean.getFilm_cates());
            tvYear.setEdRight(String.valueOf(myWorksTypeBean.getYears()));
            tvLeftPriceMin.setEdRight(String.valueOf(myWorksTypeBean.getPrice_low()));
            tvLeftPriceMax.setEdRight(String.valueOf(myWorksTypeBean.getPrice_high()));
        }
    }

    @Override
    public void succeed(Object response, int tag) {
        switch (tag) {
            case NET_DATA_FILMTYPE:
                buildWorkType(response.toString());
                break;
            case NET_DATA_WORKTYPE_ADD:
                // On success the parsed bean is posted on EventBus for any MyWorksAddSuccessBean
                // subscriber, then the screen closes. On failure the server's message is shown and
                // the form stays open.
                MyWorksAddSuccessBean myWorksAddSuccessBean = JSON.parseObject(response.toString(),MyWorksAddSuccessBean.class);
                if(myWorksAddSuccessBean.isSuccess()){
                    EventBus.getDefault().post(myWorksAddSuccessBean);
                    finish();
                }else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, myWorksAddSuccessBean.getMessage());
                }
                break;
            case NET_DATA_WORKTYPE_UPDATA:
                // Same handling as the add case, for the PUT reply.
                MyWorksAddSuccessBean myWorksAddSuccessBeanUpdata = JSON.parseObject(response.toString(),MyWorksAddSuccessBean.class);
                if(myWorksAddSuccessBeanUpdata.isSuccess()){
                    EventBus.getDefault().post(myWorksAddSuccessBeanUpdata);
                    finish();
                }else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, myWorksAddSuccessBeanUpdata.getMessage());
                }
                break;
        }
    }

    @Override
    public void error(Object response, int tag) {

    }

    @OnClick({R.id.tvSubmit,R.id.cineRecyclerViewOk, R.id.cineRecyclerViewClose, R.id.backblack, R.id.myWorkAddWorkType, R.id.myWorkAddfilmType})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                addWorkData();
                break;
            case R.id.cineRecyclerViewOk:
                // The panel is hidden first on OK, whether or not anything is selected.
                hideAnima(animationUtils);
                // With no selection, the previous label and the ids already in the bean are left
                // as they were.
                if (adapter.getMultiSelectPositions().size() > 0) {
                    // Names are joined with "、" and ids collected in the order
                    // getMultiSelectPositions returns. For example, positions 0 and 2 named Drama
                    // and Comedy give "Drama、Comedy" and [Drama's id, Comedy's id]. buildWorkType
                    // splits on the same separator when preselecting.
                    StringBuffer sb = new StringBuffer();
                    List<Integer> idsList = new ArrayList<>();
                    for (int i = 0; i < adapter.getMultiSelectPositions().size(); i++) {
                        sb.append(adapter.getDataList().get(adapter.getMultiSelectPositions().get(i)).getName());
                        if(i!=adapter.getMultiSelectPositions().size()-1){
                            sb.append("、");
                        }
                        idsList.add(adapter.getDataList().get(adapter.getMultiSelectPositions().get(i)).getId());

                        // The same list instance is set on each pass, so after the loop the bean
                        // holds every selected id.
                        myWorksAddBean.setFilm_cate_ids(idsList);
                    }

                    myWorkAddfilmType.setRightText(sb.toString());
                }
                break;
            case R.id.cineRecyclerViewClose:
                hideAnima(animationUtils);
                break;
            case R.id.backblack:
                hideAnima(animationUtils);
                break;
            case R.id.myWorkAddWorkType:
                // The current label is passed through a static field before opening
                // WorkTypeActivity; the pick comes back through onEvent.
                WorkTypeActivity.defCurrentSelect = myWorkAddWorkType.getTvRight().getText().toString();
                openActivity(WorkTypeActivity.class);
                break;
            case R.id.myWorkAddfilmType:
                // Slides childView in with backblack behind it. Tapping backblack or the close
                // button hides it without touching the selection.
                showAnima(animationUtils, childView, backblack);
                break;
        }
    }

    private void addWorkData() {
        // Work type, film type and year are required, checked only through their visible texts.
        // The prices are optional and are set only when filled, so an empty price field leaves
        // whatever the bean already held.
        if(!TextUtils.isEmpty(myWorkAddWorkType.getTvRight().getText().toString())
                &&!TextUtils.isEmpty(myWorkAddfilmType.getTvRight().getText().toString())
                &&!TextUtils.isEmpty(tvYear.getEdRight().getText().toString())
                ) {
            // Outer request object; the member_business bean is nested inside it in the JSON.
            MyWorksAddBean myWorkAddBeans = new MyWorksAddBean();
            myWorksAddBean.setYears(Integer.valueOf(tvYear.getEdRight().getText().toString()));

            if (!TextUtils.isEmpty(tvLeftPriceMin.getEdRight().getText().toString())) {
                myWorksAddBean.setPrice_low(tvLeftPriceMin.getEdRight().getText().toString());
            }
            if (!TextUtils.isEmpty(tvLeftPriceMax.getEdRight().getText().toString())) {
                myWorksAddBean.setPrice_high(tvLeftPriceMax.getEdRight().getText().toString());
            }
            myWorkAddBeans.setMember_business(myWorkAddBeans == null ? null : myWorksAddBean);

            String jsonString = JSON.toJSONString(myWorkAddBeans);
            // No existing entry passed in: create a new one, otherwise update it
            if(myWorksTypeBean==null) {
                // Create: the body goes to the collection URL with the access token as a query
                // parameter, and null is passed where the update passes PUT.
                postLoad(HttpConfig.URL_HOST_MEMBERS_BUSINESSES
                                + "/" + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                        , null
                        , jsonString
                        , NET_DATA_WORKTYPE_ADD
                        , true
                        , null

                );
            }else{
                // Update: the entry's id goes into the path and HttpManage.PUT is passed as the
                // method.
                postLoad(HttpConfig.URL_HOST_MEMBERS_BUSINESSES
                        + "/" + myWorksTypeBean.getId()+ "/" + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                        , null
                        , jsonString
                        , NET_DATA_WORKTYPE_UPDATA
                        , true
                        , HttpManage.PUT

                );
            }
        }else{
            // Shown when any required value is empty, in which case no request is sent.
            CineSnackbarUtils.showSnackBarLong(toolbar, R.string.tv_num_empty);
        }

    }


    private void getTypeData() {
        // The access token is the only query parameter. The reply is routed through succeed to
        // buildWorkType.
        getLoad(HttpConfig.URL_FILM_CATES
                , new String[]{
                        HttpConfig.ACCSEETOKEN
                }
                , new String[]{
                        MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                }
                , NET_DATA_FILMTYPE
                , true
        );

    }


    private void buildWorkType(String json) {
        // An empty reply skips parsing, but the rows are still built from the list DataBeanUtils
        // already holds.
        if (!TextUtils.isEmpty(json)) {
            List<FilterFilmCatesBean> filterFilmCatesBeanList = JSON.parseArray(json, FilterFilmCatesBean.class);
            DataBeanUtils.setFilmCatesBeanList(filterFilmCatesBeanList, false);
        }
        // Each stored category becomes an id/name row for the adapter.
        List<RidoTextBean> ridoTextBeanList = new ArrayList<>();
        for (int i = 0; i < DataBeanUtils.getFilmCatesBeanList().size(); i++) {
            RidoTextBean bean = new RidoTextBean();
            bean.setId(DataBeanUtils.getFilmCatesBeanList().get(i).getId());
            bean.setName(DataBeanUtils.getFilmCatesBeanList().get(i).getName());
            ridoTextBeanList.add(bean);
        }
        adapter.addItems(ridoTextBeanList);
        // Preselect the film categories of the entry being edited
        if (myWorksTypeBean!=null&&!TextUtils.isEmpty(myWorksTypeBean.getFilm_cates())) {
            // A row is selected when its name exactly matches one of the "、"-separated names in
            // the entry's film_cates. For example, "Drama、Comedy" selects the rows named Drama and
            // Comedy; names with no matching row are ignored.
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                String[] filmCates = myWorksTypeBean.getFilm_cates().split("、");
                for (String s : filmCates) {
                    if (s.equals(adapter.getDataList().get(i).getName())) {
                        adapter.addSelectPosition(i);
                    }
                }
            }
        }

    }

    /**
     * Both handlers take a picked business type from one of two bean types; this one converts the
     * id with Integer.valueOf.
     */
    @Subscribe
    public void onEvent(FilterNumBean filterNumBean) {
        setWorkType(filterNumBean.getName(), Integer.valueOf(filterNumBean.getId()));
    }

    @Subscribe
    public void onEvent(BusinessesTreePersonBean.Children children) {
        setWorkType(children.getName(),children.getId());
    }

    /**
     * Shows the label, which also satisfies the required check in addWorkData, and keeps the id as
     * a string in the request body.
     */
    private void setWorkType(String name,int id){
        myWorkAddWorkType.setRightText(name);
        myWorksAddBean.setBusiness_id(String.valueOf(id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The keyboard is hidden whenever the screen closes, including after a successful submit.
     */
    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }
}
