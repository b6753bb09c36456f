/*
 * Screen for creating a new need or job posting, or editing an existing one, and sending it to the
 * server. Form values collect in the shared static map FilterConfigUtils.putNeedsMap: text
 * watchers and date pickers write to it, and EventBus PutNeedsBean events from the list and
 * selection screens update the visible fields. subMit sends a POST, or a PUT when an item came in
 * through the intent. Each network reply returns through succeed(), which dispatches on the
 * request code. After a successful create, the new item's detail is fetched and the success screen
 * opens. onDestroy clears the shared static state so the next form starts empty.
 */
package com.belrira.ppb.activity.pushneeds;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.LocationActivity;
import com.belrira.ppb.activity.location.LocationFragment;
import com.belrira.ppb.activity.needs.NeedShareActivity;
import com.belrira.ppb.activity.pushneeds.adapter.FilmTypeAdapter;
import com.belrira.ppb.activity.pushneeds.adapter.LanguagesAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.LanguagesBean;
import com.belrira.ppb.bean.NeedsDetailDataBean;
import com.belrira.ppb.bean.NeedsDetailedBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.FilterConfigUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubmitNeedsActivity extends BaseActivity {

    /**
     * Request codes passed to getLoad and postLoad and matched in succeed() to tell the replies
     * apart; every value must stay distinct.
     */
    private final int NET_DATA_LANGUAGES = 100;
    private final int NET_DATA_FILM_TYPE = 101;
    private final int NET_DATA_PUT_PERSON = 102;
    private final int NET_DATA_LOCATION  = 103;
    private final int NET_DATA_UPDATA_PERSON  = 104;
    private final int NET_DATA_JOBS_DTL  = 105;
    private final int NET_DATA_NEEDS_DTL  = 106;

    LanguagesAdapter languagesAdapter;
    FilmTypeAdapter filmTypeAdapter;
    AnimationUtils animationUtils = new AnimationUtils();
    /**
     * Static, so it is reachable without this instance. It holds the edited item's content and is
     * set back to null in onDestroy.
     */
    public static String needDescription;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.tvFind)
    LayoutLeftRightImg tvFind;

    @BindView(R.id.btPutNeedsForms)
    LayoutLeftRightImg btPutNeedsForms;

    @BindView(R.id.btCity)
    LayoutLeftRightImg btCity;

    @BindView(R.id.backblack)
    View backblack;

    @BindView(R.id.childView)
    View childView;

    @BindView(R.id.childViewType)
    View childViewType;

    @BindView(R.id.btFilmType)
    LayoutLeftRightImg btFilmType;

    @BindView(R.id.btFilmTypeLine)
    View btFilmTypeLine;

    @BindView(R.id.btBegin)
    LayoutLeftRightImg btBegin;

    @BindView(R.id.btEnd)
    LayoutLeftRightImg btEnd;

    @BindView(R.id.btLanguage)
    LayoutLeftRightImg btLanguage;

    @BindView(R.id.recyclerViewChild)
    CineRecyclerView cineRecyclerView;

    @BindView(R.id.recyclerViewChildType)
    CineRecyclerView cineRecyclerViewType;

    @BindView(R.id.edPrice)
    LayoutLeftRightEditText edPrice;

    @BindView(R.id.edMobile)
    LayoutLeftRightEditText edMobile;

    @BindView(R.id.tvNeedTitle)
    LayoutLeftRightEditText tvNeedTitle;

    @BindView(R.id.viewMust)
    LinearLayout viewMust;

    /**
     * Non-null only in edit mode, when read from the intent extras. subMit uses it to switch from
     * POST to PUT and to append the item id.
     */
    NeedsDetailedBean needsDetailedBean;

    /**
     * Intent extra stored under this class's name and used as the toolbar title and the type text.
     * initNeedDetailed overrides both for an edited item.
     */
    String findType;

    /**
     * Picked dates in milliseconds, compared by the two date pickers. They stay 0 until a date is
     * picked or read from an edited item.
     */
    long beginDate,endDate;
    /**
     * Order matters. The adapters are built before getData, because getData feeds cached lists
     * straight into them. The text watchers are added before initNeedDetailed, so prefilled text
     * passes through them. initNeedDetailed runs last, so an edited item's title and type replace
     * the findType values.
     */
    @Override
    public void init() {
        EventBus.getDefault().register(this);
        findType = getIntent().getStringExtra(SubmitNeedsActivity.class.getName());
        setToolbar(toolbar,findType);
        ParallaxHelper.disableParallaxBack(this);
        tvFind.setRightText(findType);
        initRecyclerView();
        getData();
        edPrice.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);
        edPrice.getEdRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty field removes the price key instead of storing an empty string. Clearing
            // the field therefore drops price from the submitted map.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())){
                    FilterConfigUtils.putNeedsMap.remove(PutNeedsBean.price);
                }else {
                    FilterConfigUtils.putNeedsMap.put(PutNeedsBean.price,editable.toString());
                }
            }
        });
        edMobile.getEdRight().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())){
                    FilterConfigUtils.putNeedsMap.remove(PutNeedsBean.mobile);
                }else {
                    FilterConfigUtils.putNeedsMap.put(PutNeedsBean.mobile,editable.toString());
                }
            }
        });
        // The number input type is set after the watcher; the order makes no difference to the
        // watcher.
        edMobile.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);

        initNeedDetailed();
    }

    /**
     * Coming back from another screen, the field visibility is set again from whatever type
     * PutNeedsBean.getUrl() now holds.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isNeeds(PutNeedsBean.getUrl());
    }

    /**
     * Prefills the form from a NeedsDetailedBean passed as a Serializable extra. Without extras or
     * that bean, the form stays empty and submits as a new item.
     */
    private void initNeedDetailed(){
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            needsDetailedBean = (NeedsDetailedBean) bundle.getSerializable(NeedsDetailedBean.class.getName());
            if (needsDetailedBean!=null){
                isNeeds(needsDetailedBean.getType());
                // Jobs show their business field as the type; other types show lease_cate.
                tvFind.setRightText(needsDetailedBean.getType().equals(UserUtils.jobs)?needsDetailedBean.getBusiness():needsDetailedBean.getLease_cate());
                btPutNeedsForms.setRightText(needsDetailedBean.getContent());
                btCity.setRightText(needsDetailedBean.getArea());
                btFilmType.setRightText(needsDetailedBean.getFilm_cate());
                btBegin.setRightText(TimeUtil.strToString(needsDetailedBean.getBegan_at(),TimeUtil.TYPE_YY_MM));
                btEnd.setRightText(TimeUtil.strToString(needsDetailedBean.getEnded_at(),TimeUtil.TYPE_YY_MM));
                // The pickers compare against the dates shown, so they start from the item's own.
                Date beganAt = TimeUtil.parse(needsDetailedBean.getBegan_at());
                Date endedAt = TimeUtil.parse(needsDetailedBean.getEnded_at());
                beginDate = beganAt == null ? 0 : beganAt.getTime();
                endDate = endedAt == null ? 0 : endedAt.getTime();
                btLanguage.setRightText(needsDetailedBean.getLanguage());
                // Mobile stays blank for jobs, matching isNeeds, which hides the mobile row for
                // that type.
                edMobile.setEdRight(needsDetailedBean.getType().equals(UserUtils.jobs)?"":needsDetailedBean.getMobile());
                // A price of 0 leaves the field empty. Any positive price set here fires the price
                // watcher, so it also enters putNeedsMap.
                if (needsDetailedBean.getPrice()>0) {
                    edPrice.getEdRight().setText(String.valueOf(needsDetailedBean.getPrice()));
                }
                tvNeedTitle.setEdRight(needsDetailedBean.getTitle());
                // A fixed title is used when the item has no business text. That value only
                // matters for jobs; other types take lease_cate on the next line.
                String strToolbar = TextUtils.isEmpty(needsDetailedBean.getBusiness())?"需求修改": needsDetailedBean.getBusiness();
                setToolbar(toolbar,(!needsDetailedBean.getType().equals(UserUtils.jobs))?needsDetailedBean.getLease_cate(): strToolbar);
                needDescription = needsDetailedBean.getContent();
            }
        }
    }

    /**
     * Two lists sit in the slide-up panels: languages in childView and film types in
     * childViewType. The languages adapter receives this class's name.
     */
    private void initRecyclerView(){
        languagesAdapter = new LanguagesAdapter(this,SubmitNeedsActivity.class.getName());
        cineRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cineRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        cineRecyclerView.setAdapter(languagesAdapter);
        filmTypeAdapter = new FilmTypeAdapter(this);
        cineRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        cineRecyclerViewType.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        cineRecyclerViewType.setAdapter(filmTypeAdapter);
    }

    @Override
    public void succeed(Object object, int requestcode) {
        // Languages are cached in DataBeanUtils first and the adapter is fed from the cache. On
        // later visits getData finds the cache filled and skips the request.
        if (requestcode == NET_DATA_LANGUAGES) {
            List<LanguagesBean> languagesBeans = JSONArray.parseArray(object.toString(), LanguagesBean.class);
            DataBeanUtils.setLanguagesBeanList(languagesBeans);
            languagesAdapter.addItems(DataBeanUtils.getLanguagesBeanList());
        }
        if (requestcode == NET_DATA_FILM_TYPE) {
            List<FilterFilmCatesBean> filmCatesBeans = JSONArray.parseArray(object.toString(), FilterFilmCatesBean.class);
            DataBeanUtils.setFilmCatesBeanList(filmCatesBeans,false);
            filmTypeAdapter.addItems(DataBeanUtils.getFilmCatesBeanList());
        }
        // A create only returns ids, so the item's detail is fetched before the success screen
        // opens. Jobs read the id from getJob(), others from getNeed(). A failed create shows the
        // server's message and keeps the form open.
        if (requestcode == NET_DATA_PUT_PERSON) {
            PutNeedsSecessBean putNeedsSecessBean = JSON.parseObject(object.toString(), PutNeedsSecessBean.class);
            if (putNeedsSecessBean.isSuccess()){
                if (PutNeedsBean.getUrl().equals(UserUtils.jobs)){
                    getNeedDetailed(putNeedsSecessBean.getJob().getId());
                }else {
                    getNeedDetailed(putNeedsSecessBean.getNeed().getId());
                }
            }else {
                CineToast.showShort(putNeedsSecessBean.getMessage());
            }
        }

        // After an edit, the PutNeedsSecessBean event tells other subscribers to refresh, and the
        // screen closes without the success screen.
        if (requestcode == NET_DATA_UPDATA_PERSON) {
            PutNeedsSecessBean putNeedsSecessBean = JSON.parseObject(object.toString(), PutNeedsSecessBean.class);
            if (putNeedsSecessBean.isSuccess()){
                EventBus.getDefault().post(new PutNeedsSecessBean());
                CineToast.showShort(R.string.put_needs_updata_success);
                finish();
            }else {
                CineToast.showShort(putNeedsSecessBean.getMessage());
            }
        }

        // Areas are only cached here; the location screen opened from btCity works with them
        // later.
        if (requestcode == NET_DATA_LOCATION) {
            List<CityBean> cityBeans = JSON.parseArray(object.toString(),CityBean.class);
            DataBeanUtils.setLocationBean(cityBeans);
        }

        // Both detail codes share this branch. The code is passed on so buildNeedDtlData can
        // choose the title field. A null parse keeps the screen open with an error toast.
        if (requestcode == NET_DATA_JOBS_DTL || requestcode == NET_DATA_NEEDS_DTL) {
            NeedsDetailedBean needsDetailedBean = JSON.parseObject(object.toString(),NeedsDetailedBean.class);
            if (needsDetailedBean!=null) {
                EventBus.getDefault().post(new PutNeedsSecessBean());
                Bundle bundle = new Bundle();
                // The share data is stored under NeedShareActivity's class name in the bundle for
                // PutNeedsSucceedActivity.
                bundle.putSerializable(NeedShareActivity.class.getName(),buildNeedDtlData(needsDetailedBean,requestcode));
                OpenActivityUtils.openAct(this, PutNeedsSucceedActivity.class, bundle);
                finish();
            }else {
                CineToast.showShort(getString(R.string.put_needs_put_error));
            }
        }
    }

    /**
     * A failed request makes no change to the form and shows nothing from this class.
     */
    @Override
    public void error(Object object, int requestcode) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_submit_needs;
    }


    /**
     * One handler for every tappable row. Rows that pick from a list open a slide-up panel, other
     * rows open their own screen, and the date rows open a picker.
     */
    @OnClick({R.id.btPutNeedsForms,R.id.tvSubmit,R.id.tvFind,R.id.btCity,R.id.btBegin,R.id.btEnd,R.id.btLanguage,R.id.btFilmType,R.id.backblack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backblack:
                hideAnima();
                break;
            case R.id.btBegin:
                AppUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months count from 0, so the label adds 1. Month index 2, for
                        // example, is shown as 3. The picked time must be no earlier than the
                        // current time, otherwise only a snackbar appears.
                        beginDate = TimeUtil.getLongMillis(i,i1,i2);
                        if (beginDate>= Calendar.getInstance().getTimeInMillis()){
                            btBegin.setRightText(i+"-"+(i1+1)+"-"+i2);
                            FilterConfigUtils.putNeedsMap.put(PutNeedsBean.began_at,btBegin.getTvRight().getText().toString());
                            // Move the end date along when it is not after the new begin date
                            if (beginDate>= endDate){
                                // On a new item endDate is still 0 until an end date is picked,
                                // so the first begin choice copies the same day into the end field.
                                btEnd.setRightText(i+"-"+(i1+1)+"-"+i2);
                                FilterConfigUtils.putNeedsMap.put(PutNeedsBean.ended_at,btEnd.getTvRight().getText().toString());
                            }
                        }else {
                            CineSnackbarUtils.showSnackBarShort(toolbar,R.string.put_needs_date_compare_today_toast);
                        }
                    }
                });
                break;
            case R.id.btCity:
                // Sets a static marker to this class's name before opening the location screen.
                LocationFragment.actType = SubmitNeedsActivity.class.getName();
                openActivity(LocationActivity.class);
                break;
            case R.id.btEnd:
                // An end date needs a begin date shown first. In edit mode the begin row is
                // already filled from the item.
                if (TextUtils.isEmpty(btBegin.getTvRight().getText())){
                    CineSnackbarUtils.showSnackBarShort(toolbar,R.string.put_needs_date_begin_null);
                    break;
                }
                AppUtils.showDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // endDate is set before the check, so even a rejected pick replaces the
                        // value the begin picker later compares against.
                        endDate = TimeUtil.getLongMillis(i, i1, i2);
                        // The end date must be strictly after the begin date; picking the same day
                        // as the begin date is rejected.
                        if (beginDate>=endDate) {
                            CineSnackbarUtils.showSnackBarShort(toolbar, R.string.put_needs_date_compare_toast);
                        }else {
                            btEnd.setRightText(i+"-"+(i1+1)+"-"+i2);
                            FilterConfigUtils.putNeedsMap.put(PutNeedsBean.ended_at,btEnd.getTvRight().getText().toString());
                        }
                    }
                });
                break;
            case R.id.btFilmType:
                showAnima(childViewType);
                break;
            case R.id.btLanguage:
                showAnima(childView);
                break;
            case R.id.tvFind:
                openActivity(PutNeedsActivity.class);
                break;
            case R.id.tvSubmit:
                subMit();
                break;
            case R.id.btPutNeedsForms:
                openActivity(NeedsDescribeActivity.class);
                break;
        }

    }

    /**
     * Cache first for each of the three lists. A request goes out only when the DataBeanUtils list
     * is empty, and its reply fills the cache in succeed().
     */
    private void getData(){
        if (DataBeanUtils.getLanguagesBeanList().size()>0){
            languagesAdapter.addItems(DataBeanUtils.getLanguagesBeanList());
        }else {
            getLoad(HttpConfig.URL_LANGUAGES,
                    new String[]{HttpConfig.ACCSEETOKEN}
                    , new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}
                    , NET_DATA_LANGUAGES, true);
        }
        if (DataBeanUtils.getFilmCatesBeanList().size()>0){
            filmTypeAdapter.addItems(DataBeanUtils.getFilmCatesBeanList());
        }else {
            getLoad(HttpConfig.URL_FILM_CATES,
                    new String[]{HttpConfig.ACCSEETOKEN}
                    , new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}
                    , NET_DATA_FILM_TYPE, true);
        }
        // Areas are only fetched here, not put into an adapter.
        if (DataBeanUtils.getLocationBean().size() == 0){
            getLoad(HttpConfig.URL_AREAS_LEVEL+"3"
                    ,new String[]{HttpConfig.ACCSEETOKEN}
                    ,new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}
                    ,NET_DATA_LOCATION,true);
        }

    }

    /**
     * AnimationUtils holds a single backdrop and panel pair, so hideAnima always hides the panel
     * shown last.
     */
    private void showAnima(View view) {
        animationUtils.backView = backblack;
        animationUtils.listView = view;
        animationUtils.showWhatUp();
    }
    public void hideAnima(){
        animationUtils.hideWhatDown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a panel is open (backdrop visible), back closes the panel and does not leave the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backblack.getVisibility() == View.VISIBLE) {
                hideAnima();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static marker, set back to -1 in onDestroy.
     */
    public static int markParent = -1;
    /**
     * Every event first closes the open panel. The event's position picks the field to update: 0
     * type and toolbar title, 1 description, 2 city, 3 film type, 6 language. Any other position
     * only closes the panel.
     */
    @Subscribe
    public void onEvent(PutNeedsBean putNeedsBean) {
        hideAnima();
        switch (putNeedsBean.getPosition()) {
            case 0:
                toolbar.setMainTitle(putNeedsBean.getName());
                tvFind.setRightText(putNeedsBean.getName());
                break;
            case 1:
                // Caps the description row at 6 ems so long text does not crowd the row.
                btPutNeedsForms.getTvRight().setMaxEms(6);
                btPutNeedsForms.setRightText(putNeedsBean.getName());
                break;
            case 2:
                btCity.setRightText(putNeedsBean.getName());
                break;
            case 3:
                btFilmType.setRightText(putNeedsBean.getName());
                break;
            case 6:
                btLanguage.setRightText(putNeedsBean.getName());
                break;
        }
    }

    /**
     * Resets all static form state, including the map, the selection markers and needDescription.
     * The next opening of this or a related screen therefore starts clean.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finish() also hides the keyboard, so this covers a destroy that does not go through
        // finish.
        hideKeyboard();
        markParent = -1;
        EventBus.getDefault().unregister(this);
        FilterConfigUtils.putNeedsMap.clear();
        PutNeedsFragment.markPersonItem = -1;
        PutNeedsFragment.markOrgItem = -1;
        PutNeedsFragment.markLibItem = -1;
        needDescription =null;
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    /**
     * Defaults to creating with POST. Edit mode sets PutNeedsBean's URL to the item's type,
     * appends "/" and the id, and switches to PUT and the update request code. For a job with id
     * 42 the request goes to URL_API + "/jobs/42/?" + the token parameter. PutNeedsBean's URL is
     * set before validation, so it changes even when validation fails.
     */
    private void subMit(){
        int METHOD = NET_DATA_PUT_PERSON;
        String putNeedsPath = "";
        String method = HttpManage.POST;
        if (needsDetailedBean!=null){
            PutNeedsBean.setUrl(needsDetailedBean.getType());
            putNeedsPath = "/"+ needsDetailedBean.getId();
            method = HttpManage.PUT;
            METHOD = NET_DATA_UPDATA_PERSON;
        }
        // Stops when the title or description is empty; both checks run, so both toasts can
        // appear.
        if (checkEdittextEmpty()){
            return;
        }

        // Mobile is optional and is only checked for format when filled in.
        if (!TextUtils.isEmpty(edMobile.getEdRight().getText().toString())) {
            if (!AppUtils.isMobile(edMobile.getEdRight().getText().toString())) {
                CineToast.showShort(R.string.find_psd_phone_num_standard);
                return;
            }
        }
        // Jobs send putNeedsMap as it is, plus the title under need_title. Only this branch writes
        // the title into the map.
        if (PutNeedsBean.getUrl().equals(UserUtils.jobs)) {
            FilterConfigUtils.putNeedsMap.put(PutNeedsBean.need_title, tvNeedTitle.getEdRight().getText().toString());
            postLoad(HttpConfig.URL_API+"/" + PutNeedsBean.getUrl()+putNeedsPath+"/?"+HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                    ,FilterConfigUtils.putNeedsMap
                    ,null
                    ,METHOD,true,method);
            CineLog.e("工作类型");
        }else {
            CineLog.e("资源");

            // Other types are sent from a renamed copy, so the shared map keeps its original keys.
            final Map<String ,Object> map = new HashMap<>();
            String keys []= FilterConfigUtils.putNeedsMap.keySet().toArray(new String[0]);
            String values[] = FilterConfigUtils.putNeedsMap.values().toArray(new String[0]);
            // Drops the last character of the URL segment, so "needs" becomes "need", which then
            // replaces "job" in each key.
            String url = PutNeedsBean.getUrl().substring(0,PutNeedsBean.getUrl().length()-1);
            // Keys are named after "job"; other types use the singular of their URL segment instead
            for (int i = 0;i<keys.length;i++){
                CineLog.e("map="+keys[i]+":"+values[i]);
                String key = keys[i].replace("job",url);
                map.put(key,values[i]);
            }
            postLoad(HttpConfig.URL_API+"/" + PutNeedsBean.getUrl()+putNeedsPath+"/?"+HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()
                    ,map
                    ,null
                    ,METHOD,true,method);
        }
    }

    /**
     * Returns true when any required field is empty. Title and description are read from the
     * visible views, not from the map.
     */
    private boolean checkEdittextEmpty(){
        boolean markEmpty = false;
        if (TextUtils.isEmpty(tvNeedTitle.getEdRight().getText())){
            CineToast.showShort("请输入需求标题");
            markEmpty = true;
        }

        if (TextUtils.isEmpty(btPutNeedsForms.getTvRight().getText())){
            CineToast.showShort("请输入需求描述");
            markEmpty = true;
        }
        return markEmpty;
    }


    /**
     * Jobs show film type, its divider and language, and hide mobile; every other type shows
     * mobile and hides those three.
     */
    private void isNeeds(String needType){
        btFilmType.setVisibility(needType.equals(UserUtils.jobs)?View.VISIBLE:View.GONE);
        btFilmTypeLine.setVisibility(needType.equals(UserUtils.jobs)?View.VISIBLE:View.GONE);
        edMobile.setVisibility(needType.equals(UserUtils.jobs)?View.GONE:View.VISIBLE);
        btLanguage.setVisibility(needType.equals(UserUtils.jobs)?View.VISIBLE:View.GONE);
    }

    /**
     * Builds URL_API + "/" + "jobs" or "needs" + "/" + id. For a job with id 42 that is
     * URL_API/jobs/42, sent with the jobs detail request code. The request code later decides
     * which field buildNeedDtlData uses for the title.
     */
    private void getNeedDetailed(int id){
        StringBuilder stringA = new StringBuilder(HttpConfig.URL_API+File.separator);
        int METHOD = NET_DATA_NEEDS_DTL;
        if (PutNeedsBean.getUrl().equals(UserUtils.jobs)){
            METHOD = NET_DATA_JOBS_DTL;
            stringA.append("jobs");
        }else {
            stringA.append("needs");
        }
        stringA.append(File.separator+id);
        getLoad(stringA.toString()
                ,new String[]{HttpConfig.ACCSEETOKEN}
                ,new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}
                ,METHOD
                ,true);
    }

    /**
     * Turns a fetched item into the data for the success and share screen. The title uses
     * lease_cate for needs and business for jobs. The summary lists one string resource per
     * non-empty field.
     */
    public NeedsDetailDataBean buildNeedDtlData(NeedsDetailedBean needsDetailedBean,int type){
        NeedsDetailDataBean needsDetailDataBean = new NeedsDetailDataBean();

        if (type == NET_DATA_NEEDS_DTL){
            needsDetailDataBean.setTitle(getString(R.string.needs_title_tab_need_find,needsDetailedBean.getLease_cate()));
        }else {
            needsDetailDataBean.setTitle(getString(R.string.needs_title_tab_need_find,needsDetailedBean.getBusiness()));
        }
        // The update time goes in twice: formatted by pubDate for display, and raw for refresh.
        needsDetailDataBean.setUpdataTime(TimeUtil.pubDate(needsDetailedBean.getUpdated_at()));
        needsDetailDataBean.setRefreshTime(needsDetailedBean.getUpdated_at());
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(needsDetailedBean.getFilm_cate())) {
            stringBuffer.append(getString(R.string.needs_detailed_work_type, needsDetailedBean.getFilm_cate()));
        }
        if (!TextUtils.isEmpty(needsDetailedBean.getArea())) {
            stringBuffer.append(getString(R.string.needs_detailed_area, needsDetailedBean.getArea()));
        }
        // The date line appears only when both dates are present. It reads as the begin label, a
        // dash, the end date and a line break.
        if (!TextUtils.isEmpty(needsDetailedBean.getBegan_at()) && !TextUtils.isEmpty(needsDetailedBean.getEnded_at())) {
            String begin = TimeUtil.strToString(needsDetailedBean.getBegan_at(),TimeUtil.TYPE_YY_MM_2);
            String end = TimeUtil.strToString(needsDetailedBean.getEnded_at(),TimeUtil.TYPE_YY_MM_2);
            stringBuffer.append(getString(R.string.needs_detailed_date, begin) + "-" + end + "\n");
        }
        if (!TextUtils.isEmpty(needsDetailedBean.getLanguage())) {
            stringBuffer.append(getString(R.string.needs_detailed_language, needsDetailedBean.getLanguage()));
        }
        // As in the form, a price of 0 is treated as not set and left out.
        if (needsDetailedBean.getPrice()> 0) {
            stringBuffer.append(getString(R.string.needs_detailed_price, String.valueOf(needsDetailedBean.getPrice())));
        }
        if (!TextUtils.isEmpty(needsDetailedBean.getMobile())) {
            stringBuffer.append(getString(R.string.needs_detailed_mobile, needsDetailedBean.getMobile()));
        }
        needsDetailDataBean.setLayer(stringBuffer.toString());
        needsDetailDataBean.setContext(needsDetailedBean.getContent());
        // The poster shown is the logged-in member from the app config, not data from the fetched
        // item.
        needsDetailDataBean.setMemberBean(MyApplication.appConfigBean().getLoginBean().getMember());

        return needsDetailDataBean;
    }
}
