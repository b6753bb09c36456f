/*
 * Collects an applicant's name, bound mobile number, city, work type, career years and an optional
 * intro for one board, checks them, and posts them as a form to the board member applications
 * endpoint. init reads the board passed from the detail screen and fills the subtitle. It shows
 * the full-censor section when the board setting asks for it, then loads city and job-type picker
 * data (from SharedPreferences or the network) and builds the year list. Each picker writes the
 * label into its row and the chosen id into the row's tag, which submitData reads later. The
 * static mapData is shared with MoreApplyActivity, which adds optional fields before this screen
 * submits, and onDestroy clears it. The mobile row is filled by a BindNumBean event delivered over
 * EventBus.
 */
package com.belrira.ppb.activity.board.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.ApplyResultBean;
import com.belrira.ppb.bean.BindNumBean;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.SweetAlertsDialog;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyActivity extends BaseActivity implements SweetAlertsDialog.ISweetAlertsDialogOnClick {
    /**
     * Board being applied to, read from the extras under BoardDetailedActivity's class name;
     * refreshView uses its name and setting, and submitData uses its id.
     */
    PublicBoardsBean.BoardsBean boardsBean;
    /**
     * Form fields keyed by the server's parameter names; static so MoreApplyActivity can add
     * optional entries before this screen posts them, and emptied in onDestroy so nothing carries
     * into the next application.
     */
    public static Map<String, String> mapData = new HashMap<>();
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.edName)
    LayoutLeftRightEditText edName;
    @BindView(R.id.tvSubTitle)
    TextViewIcon tvSubTitle;
    @BindView(R.id.tvMobile)
    LayoutLeftRightImg tvMobile;
    @BindView(R.id.tvCity)
    LayoutLeftRightImg tvCity;
    @BindView(R.id.tvWork)
    LayoutLeftRightImg tvWork;
    @BindView(R.id.tvYear)
    LayoutLeftRightImg tvYear;
    @BindView(R.id.layoutFull)
    View layoutFull;
    @BindView(R.id.edAbout)
    EditText edAbout;

    /**
     * Request codes matched in succeed; they share one switch with GetDataUtils.NET_JOB_TYPE, so
     * all three must stay distinct.
     */
    private final int NET_CITY = 1002;
    private final int NET_SUBMIT_DATA = 1003;

    /**
     * Holds the city, job and year lists that both the pickers and the select callbacks index
     * into, so a selection index always refers to these lists.
     */
    WheelUtils wheelUtils = new WheelUtils();

    @Override
    public void init() {
        setToolbar(toolbar, getString(R.string.apply_add_board_title));
        // Paired with the unregister in onDestroy so the @Subscribe methods receive BindNumBean
        // events only while this screen exists.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Assigns and tests in one step; refreshView runs only when a board was actually
            // passed.
            if ((boardsBean = (PublicBoardsBean.BoardsBean) extras.getSerializable(BoardDetailedActivity.class.getName())) != null) {
                refreshView();
            }
        }
        // Starts the picker data loads; fetched city and job types come back through succeed,
        // cached ones are built at once.
        getCityType();
        GetDataUtils.getWorkType(this,wheelUtils);
        wheelUtils.buildYear();
    }

    private void refreshView() {
        tvSubTitle.setText(getString(R.string.apply_add_board_sub_title, boardsBean.getName()));
        edAbout.setHint(getString(R.string.apply_add_board_about_myself, boardsBean.getName()));
        if (boardsBean.getSetting() != null) {
            // A missing setting or empty level leaves layoutFull as the layout defines it; only
            // the exact value "full" makes it visible.
            if (!TextUtils.isEmpty(boardsBean.getSetting().getCensor_level())) {
                if (boardsBean.getSetting().getCensor_level().equals("full")) {
                    layoutFull.setVisibility(View.VISIBLE);
                }
            }

        }


    }

    @Override
    public void succeed(Object objData, int reques_type) {
        // Fetched city and job JSON is stored under the bean class name before the picker is
        // built, so getCityType finds it next time and skips the request.
        switch (reques_type) {
            case GetDataUtils.NET_JOB_TYPE:
                CineSpUtils.putData(this, BoardJobTypeBean.class.getName(), objData.toString());
                wheelUtils.buildJobTypeData(objData.toString(), null);
                break;
            case NET_CITY:
                CineSpUtils.putData(this, BoardCityBean.class.getName(), objData.toString());
                wheelUtils.buildCityData(objData.toString());
                break;
            case NET_SUBMIT_DATA:
                // The success dialog appears only when the reply parses to a bean; closing it
                // calls onClose, which ends this screen.
                ApplyResultBean applyResultBean = JSON.parseObject(objData.toString(), ApplyResultBean.class);
                if (applyResultBean != null) {
                    SweetAlertsDialog sweetAlertsDialog = new SweetAlertsDialog(this);
                    sweetAlertsDialog.setiSweetAlertsDialogOnClick(this);
                    sweetAlertsDialog.showSuccess(getString(R.string.apply_add_board_success_submit), -1, 2);
                }
                break;
        }
    }

    @OnClick({R.id.btSubmit, R.id.tvCity, R.id.tvWork, R.id.tvYear, R.id.tvMobile,R.id.layoutMore})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btSubmit:
                submitData();
                break;
            case R.id.layoutMore:
                // The details screen writes into mapData and finishes, so the fields typed here
                // are still in place on return.
                openActivity(MoreApplyActivity.class);
                break;

            case R.id.tvCity:
                // The picker shows whatever city data has been built by now; the callback passes
                // the three level positions on to onCitysSelect.
                wheelUtils.showPickCity(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        onCitysSelect(options1, options2, options3, v);
                    }
                });
                break;
            case R.id.tvMobile:
                openActivity(BindPhoneNumberActivity.class);
                break;
            case R.id.tvWork:
                wheelUtils.showPickJobType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onWorkTypesSelect(options1, options2, v);
                    }
                });
                break;
            case R.id.tvYear:
                wheelUtils.showPickYear(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onYearSelect(options1, v);
                    }
                });
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapData.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cached JSON wins; the access-token request runs only when nothing is stored, and succeed
     * stores the reply, so this method never refreshes a cached copy.
     */
    private void getCityType() {
        String cityJson = CineSpUtils.getData(this, BoardCityBean.class.getName(), "");
        if (TextUtils.isEmpty(cityJson)) {
            getLoad(HttpConfig.URL_BUSINESSES_AREAS_TREE, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_CITY, false);
        }else{
            wheelUtils.buildCityData(cityJson);
        }
    }

    /**
     * Uses the deepest level whose Chinese name is non-empty: for positions (0,2,1) with a blank
     * third-level name, the row shows and tags city2Items[0][2]; a blank first-level name leaves
     * the row unchanged.
     */
    public void onCitysSelect(int options1, int options2, int options3, View v) {
        if (!TextUtils.isEmpty(wheelUtils.city1Items.get(options1).getName_zh())) {
            if (!TextUtils.isEmpty(wheelUtils.city2Items.get(options1).get(options2).getName_zh())) {
                if (!TextUtils.isEmpty(wheelUtils.city3Items.get(options1).get(options2).get(options3).getName_zh())) {
                    tvCity.setRightText(wheelUtils.city3Items.get(options1).get(options2).get(options3).getName_zh());
                    tvCity.setTag(wheelUtils.city3Items.get(options1).get(options2).get(options3).getId());
                } else {
                    tvCity.setRightText(wheelUtils.city2Items.get(options1).get(options2).getName_zh());
                    tvCity.setTag(wheelUtils.city2Items.get(options1).get(options2).getId());
                }
            } else {
                tvCity.setRightText(wheelUtils.city1Items.get(options1).getName_zh());
                tvCity.setTag(wheelUtils.city1Items.get(options1).getId());
            }
        }
    }

    /**
     * Nothing happens until the job list is loaded; options2 of -1 means no child was picked, so
     * the parent's label and id are used, otherwise the child's label and id.
     */
    public void onWorkTypesSelect(int options1, int options2, View v) {
        if(wheelUtils.boardJobTypeBeanList!=null){
            if (!TextUtils.isEmpty(wheelUtils.job1Items.get(options1))) {
                if (options2 != -1) {
                    tvWork.setRightText(wheelUtils.job2Items.get(options1).get(options2));
                    tvWork.setTag(wheelUtils.boardJobTypeBeanList.get(options1).getChildren().get(options2).getId());
                } else {
                    tvWork.setRightText(wheelUtils.job1Items.get(options1));
                    tvWork.setTag(wheelUtils.boardJobTypeBeanList.get(options1).getId());
                }
            } else {
                tvWork.setRightText(wheelUtils.job1Items.get(options1));
                tvWork.setTag(wheelUtils.boardJobTypeBeanList.get(options1).getId());
            }
        }
    }

    /**
     * Only the label is stored, no tag; submitData sends this text itself as career_years.
     */
    public void onYearSelect(int options1, View v) {
        if (!TextUtils.isEmpty(wheelUtils.items_1.get(options1))) {
            tvYear.setRightText(wheelUtils.items_1.get(options1));
        }
    }

    /**
     * Checks run in order name, mobile, work, city, year; the first empty one shows a snackbar
     * anchored on edName, built from that row's left label, and stops the submit.
     */
    private void submitData() {
        if (TextUtils.isEmpty(edName.getEdRight().getText().toString())) {
            CineSnackbarUtils.showSnackBarLong(edName, R.string.apply_add_board_name_hint);
            return;
        }
        if (TextUtils.isEmpty(tvMobile.getTvRight().getText().toString())) {
            CineSnackbarUtils.showSnackBarLong(edName, getString(R.string.apply_add_board_input_x, tvMobile.getTvLeft().getText().toString()));
            return;
        }
        if (TextUtils.isEmpty(tvWork.getTvRight().getText().toString())) {
            CineSnackbarUtils.showSnackBarLong(edName, getString(R.string.apply_add_board_input_x, tvWork.getTvLeft().getText().toString()));
            return;
        }
        if (TextUtils.isEmpty(tvCity.getTvRight().getText().toString())) {
            CineSnackbarUtils.showSnackBarLong(edName, getString(R.string.apply_add_board_input_x, tvCity.getTvLeft().getText().toString()));
            return;
        }
        if (TextUtils.isEmpty(tvYear.getTvRight().getText().toString())) {
            CineSnackbarUtils.showSnackBarLong(edName, getString(R.string.apply_add_board_input_x, tvYear.getTvLeft().getText().toString()));
            return;
        }
        // The intro is optional and is only put when something was typed.
        if (!TextUtils.isEmpty(edAbout.getText().toString())) {
            mapData.put("intro", edAbout.getText().toString());
        }
        // Work and city ids come from the row tags set by the select callbacks; the access token
        // travels in the same map as the form fields.
        mapData.put("board_id", String.valueOf(boardsBean.getId()));
        mapData.put("member[real_name]", edName.getEdRight().getText().toString());
        mapData.put("member[mobile]", tvMobile.getTvRight().getText().toString());
        mapData.put("member_business[business_id]", String.valueOf(tvWork.getTag()));
        mapData.put("member[area_id]", String.valueOf(tvCity.getTag()));
        mapData.put("member[career_years]", tvYear.getTvRight().getText().toString());
        mapData.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        // The reply comes back through succeed under NET_SUBMIT_DATA.
        postLoad(HttpConfig.URL_HOST_BOARDS_MEMBERS_APPLICATIONS, mapData, null, NET_SUBMIT_DATA, true, HttpManage.POST);
    }

    @Override
    public void error(Object errorMsg, int reques_type) {
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_apply;
    }

    @Subscribe
    public void onEvent(BindNumBean bindNumBean) {
        // Fills the mobile row that submitData requires, using the member's number carried by the
        // event.
        tvMobile.setRightText(bindNumBean.getMember().getMobile());
    }

    @Subscribe
    public void onEvent(PublicBoardsBean.BoardsBean boardsBean) {
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onConfirmlListener() {

    }

    @Override
    public void onCancelListener() {

    }
}
