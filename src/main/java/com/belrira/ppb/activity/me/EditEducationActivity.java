/*
 * Lets the user add, edit or delete one education entry and sends it to the server. init registers
 * for EducationsEvent and requests the degree list. When the starting intent carries an
 * EducationsBean under this class's name, init also fills the form from it, so a null
 * educationsBean means create and a non-null one means edit. Taps go through onClicks to the
 * pickers, a delete dialog or postEducationsData, and succeed handles each response by its request
 * id. Each successful create, update or delete posts EducationsEvent, which this activity also
 * receives in onEvent, so it finishes itself.
 */
package com.belrira.ppb.activity.me;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning.DegreesBean;
import com.belrira.ppb.bean.morning.EducationsBean;
import com.belrira.ppb.event.morning.EducationsEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EditEducationActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.edCompany)
    LayoutLeftRightEditText edCompany;

    @BindView(R.id.edMajor)
    LayoutLeftRightEditText edMajor;

    @BindView(R.id.tvEducation)
    LayoutLeftRightImg tvEducation;

    @BindView(R.id.tvDate)
    LayoutLeftRightImg tvDate;

    @BindView(R.id.delItem)
    CineTextView delItem;

    /**
     * Two separate picker helpers: one for degrees, filled once the degree list arrives, and one
     * for the begin and end years, built in init.
     */
    WheelUtils wheelUtilsEducation;
    WheelUtils wheelUtilsDate;

    /**
     * Degree options from the server stay null until a parsed response arrives, and a null value
     * makes a tap on tvEducation repeat the request instead of opening the picker.
     */
    List<DegreesBean>listDegrees;

    /**
     * The entry being edited; it is null while creating and is replaced by a new bean when a
     * create is sent.
     */
    EducationsBean educationsBean;

    /**
     * Years chosen in the date picker are set only there, so an edit that never opens the picker
     * keeps the bean's existing years.
     */
    private String beginDate;
    private String endDate;


    /**
     * Request ids are passed to the network calls and matched in succeed to tell the responses
     * apart.
     */
    private final int NET_DATA_POST=1001;
    private final int NET_DATA_PUT=1002;
    private final int NET_DATA_DEL=1003;
    private final int NET_DATA_DEGREES=1004;


    @Override
    public void init() {

        EventBus.getDefault().register(this);
        getDegrees();

        if(getIntent().getExtras()!=null){
            // The bean is read with the fully qualified class name as its key; if that key is
            // absent, educationsBean stays null and initView leaves the form blank.
            educationsBean = (EducationsBean) getIntent().getExtras().getSerializable(this.getClass().getName());
            initView();
        }

        setToolbar(toolbar,getString(R.string.apply_add_board_more_college));
        setToolbarRightMenu(R.string.tv_ok);

        wheelUtilsEducation =new WheelUtils();
        wheelUtilsDate =new WheelUtils();
        wheelUtilsDate.buildSchoolDate();

    }

    private void initView() {
        if(educationsBean!=null){
            edCompany.setEdRight(educationsBean.getSchool());
            edMajor.setEdRight(educationsBean.getMajor());
            tvEducation.setRightText(educationsBean.getDegree_i18n());
            // The tag holds the degree code that postEducationsData sends, while the visible text
            // is the localized name.
            tvEducation.setTag(educationsBean.getDegree());
            // The range is shown only when both years are present; for example, 2015 and 2019 give
            // 2015-2019.
            if(!TextUtils.isEmpty(educationsBean.getBegan_year())&&!TextUtils.isEmpty(educationsBean.getEnded_year())){
                String dateStr=educationsBean.getBegan_year()+"-"+educationsBean.getEnded_year();
                tvDate.setRightText(dateStr);
            }
            // Delete is offered here because only a loaded entry has an id to delete.
            delItem.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_edit_education;
    }

    @Override
    public void succeed(Object response, int requestId) {

        switch (requestId){
            case NET_DATA_PUT:
                CineToast.showLong(R.string.my_profile_updata_item_education_success);
                EventBus.getDefault().post(new EducationsEvent());
                break;
            case NET_DATA_DEL:
                CineToast.showLong(R.string.my_profile_del_item_education_success);
                EventBus.getDefault().post(new EducationsEvent());
                break;
            case NET_DATA_POST:
                CineToast.showLong(R.string.my_profile_add_item_education_success);
                EventBus.getDefault().post(new EducationsEvent());
                break;
            case NET_DATA_DEGREES:
                // The degree picker is built only when parsing the JSON array gives a list.
                listDegrees= JSON.parseArray(response.toString(),DegreesBean.class);
                if(listDegrees!=null){
                    wheelUtilsEducation.buildEducation(listDegrees);
                }
                break;
        }

    }

    @OnClick({R.id.delItem,R.id.tvEducation,R.id.tvDate,R.id.tvRight})
    public void onClicks(View view) {
        hideKeyboard();
        switch (view.getId()){
            case R.id.tvRight:
                // School name is the only required field; major, degree and years may be left
                // empty.
                if(TextUtils.isEmpty(edCompany.getEdRight().getText().toString())){
                    CineToast.showLong(R.string.my_profile_school_name_empty);
                    return;
                }
                if(educationsBean==null){
                    postEducationsData(true);
                }else{
                    postEducationsData(false);
                }
                break;
            case R.id.tvEducation:
                if(listDegrees!=null){
                    wheelUtilsEducation.showPickSex(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes listDegrees, the same list the picker was built
                            // from, so the chosen row maps to its name and code.
                            tvEducation.setRightText(listDegrees.get(options1).getName());
                            tvEducation.setTag(listDegrees.get(options1).getCode());
                        }
                    });
                }else {
                    getDegrees();
                }
                break;
            case R.id.tvDate:
                wheelUtilsDate.showPick2(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int option3, View v) {
                        // strip the year suffix from the picked items
                        beginDate= wheelUtilsDate.publicItems1.get(options1).replace("年","");
                        // The second column is indexed by the first selection, so the end-year
                        // choices depend on the chosen begin year.
                        endDate=wheelUtilsDate.publicItems2.get(options1).get(options2).replace("年","");
                        String dateStr=beginDate+"-"+endDate;
                        tvDate.setRightText(dateStr);
                    }
                });
                break;

            case R.id.delItem:
                showDelArticleDialog();
                break;
        }
    }


    /**
     * Copies the form into the bean, serializes it with fastjson and sends it. Creating sends a
     * POST to the educations URL; editing sends a PUT to that URL plus "/" and the entry id.
     * Fields with nothing chosen are left as they are on the bean.
     */
    private void postEducationsData(boolean isCreat) {
        if (isCreat) {
            educationsBean = new EducationsBean();
        }

        educationsBean.setSchool(edCompany.getEdRight().getText().toString().trim());

        educationsBean.setMajor(edMajor.getEdRight().getText().toString().trim());

        // With no degree picked and none from the loaded entry, the tag is null and the degree is
        // not set.
        if (tvEducation.getTag() != null) {
            educationsBean.setDegree(String.valueOf(tvEducation.getTag()));
        }

        if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
            educationsBean.setBegan_year(beginDate);
            educationsBean.setEnded_year(endDate);
        }
        String educationJson = JSON.toJSONString(educationsBean);
        if (isCreat) {
            postLoad(HttpConfig.URL_HOST_CREATE_EDUCATIONS, null,
                    educationJson, NET_DATA_POST,true,null);
        } else {
            postLoad(HttpConfig.URL_HOST_CREATE_EDUCATIONS+"/"+educationsBean.getId(), null,
                    educationJson, NET_DATA_PUT,true,HttpManage.PUT);
        }

    }

    /**
     * Sends a DELETE to the educations URL plus "/" and the entry id, with an empty parameter map
     * and no body.
     */
    private void delEducationsData(){
        HashMap<String, String> map = new HashMap<>();
        postLoad(HttpConfig.URL_HOST_CREATE_EDUCATIONS + "/" + educationsBean.getId(), map,
                null, NET_DATA_DEL, true,HttpManage.DELETE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init, so the bus drops its reference to the activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EducationsEvent event) {
        finish();
    }

    private void getDegrees(){
        // Sends the current access token as the only request parameter, reading it from the app
        // config on each call.
        getLoad(HttpConfig.URL_HOST_CREATE_EDUCATIONS_DEFREES,new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},NET_DATA_DEGREES,true);
    }

    private void showDelArticleDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        // The first listener confirms the dialog and starts the delete; the second has an empty
        // body, so cancelling sends nothing.
        dialogUtils.checkBtDialog(this, null, getString(R.string.my_profile_del_item_education_dialog), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delEducationsData();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

}
