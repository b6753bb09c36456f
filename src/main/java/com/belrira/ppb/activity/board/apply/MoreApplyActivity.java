/*
 * Optional second page of a board application: collects college, company and a film-type choice
 * and writes them into ApplyActivity.mapData, which ApplyActivity posts later. Film types come
 * from DataBeanUtils.filmCatesBeanList if it already holds entries, otherwise they are fetched
 * with the access token, stored there, and turned into picker data. Submitting saves the fields
 * and finishes; nothing is sent from this screen.
 */
package com.belrira.ppb.activity.board.apply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.WheelUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MoreApplyActivity extends BaseActivity {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.edCollege)
    LayoutLeftRightEditText edCollege;
    @BindView(R.id.edCompany)
    LayoutLeftRightEditText edCompany;
    @BindView(R.id.tvWorksType)
    LayoutLeftRightImg tvWorksType;

    PublicBoardsBean.BoardsBean boardsBean;
    /**
     * Request code for the film-type fetch, matched in succeed.
     */
    private final int NET_DATA_FILMTYPE = 1001;
    WheelUtils wheelUtils = new WheelUtils();

    @Override
    public void init() {
        setToolbar(toolbar, getString(R.string.apply_add_board_more_title));
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if ((boardsBean = (PublicBoardsBean.BoardsBean) extras.getSerializable(BoardDetailedActivity.class.getName())) != null) {
                refreshView();
            }
        }
        getTypeData();
    }

    @Override
    public void succeed(Object objData, int reques_type) {
        switch (reques_type) {
            case NET_DATA_FILMTYPE:
                List<FilterFilmCatesBean> filterFilmCatesBeanList = JSON.parseArray(objData.toString(), FilterFilmCatesBean.class);
                // Stores the list where getTypeData checks its size, so later openings skip the
                // fetch and build the picker directly.
                DataBeanUtils.setFilmCatesBeanList(filterFilmCatesBeanList, false);
                wheelUtils.buildFilmType();
                break;
        }
    }

    @Override
    public void error(Object errorMsg, int reques_type) {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_more_apply;
    }

    @OnClick({R.id.btSubmit, R.id.tvWorksType})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.btSubmit:
                // Saving before finish puts the entries into mapData before ApplyActivity is back
                // on screen; leaving by back press saves nothing.
                saveData();
                finish();
                break;
            case R.id.tvWorksType:
                wheelUtils.showPickFilmType(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        onSelectData(options1, v);
                    }
                });
                break;
        }
    }

    private void saveData() {
        // Empty fields are left out instead of being put as empty strings.
        if (!TextUtils.isEmpty(tvWorksType.getTvRight().getText().toString())) {
            // The tag holds the film category id set in onSelectData.
            ApplyActivity.mapData.put("member_business[film_cate_ids]", String.valueOf(tvWorksType.getTag()));
        }
        if (!TextUtils.isEmpty(edCollege.getEdRight().getText().toString())) {
            ApplyActivity.mapData.put("education[school]", edCollege.getEdRight().getText().toString());
        }
        if (!TextUtils.isEmpty(edCompany.getEdRight().getText().toString())) {
            ApplyActivity.mapData.put("career[company]", edCompany.getEdRight().getText().toString());
        }
    }

    private void getTypeData() {
        // A non-empty shared list means an earlier fetch already filled it.
        if (DataBeanUtils.filmCatesBeanList.size() > 0) {
            wheelUtils.buildFilmType();
        } else {
            getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_FILMTYPE, true);
        }
    }

    public void onSelectData(int options1, View v) {
        // One index picks both the label from items_1 and the id from filmCatesBeanList; for
        // example row 3 shows items_1[3] and tags filmCatesBeanList[3]'s id.
        if (!TextUtils.isEmpty(wheelUtils.items_1.get(options1))) {
            tvWorksType.setRightText(wheelUtils.items_1.get(options1));
            tvWorksType.setTag(DataBeanUtils.filmCatesBeanList.get(options1).getId());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void refreshView() {
    }

    @Subscribe
    public void onEvent(PublicBoardsBean.BoardsBean boardsBean) {
    }
}
