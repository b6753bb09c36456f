/*
 * Shows the signed-in member's list of work types in a pull-to-refresh list and lets the user add,
 * edit or delete entries. init wires up the adapter and loads the list. getData and the delete
 * request both report back through succeed or error, which tell them apart by the tag constant
 * sent with each request. A successful delete posts MyWorksAddSuccessBean, the event onEvent
 * handles by reloading, so the list is refreshed from the server rather than edited locally. Add
 * and edit both open AddMyWorksTypeActivity; edit also passes the chosen item in a bundle.
 */
package com.belrira.ppb.activity.me;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.adapter.MyWorksTypeAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseSwipeActivity;
import com.belrira.ppb.bean.MyWorksAddSuccessBean;
import com.belrira.ppb.bean.MyWorksTypeBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyWorksTypeActivity extends BaseSwipeActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    /**
     * Request tags echoed back to succeed and error, which use them to tell the list load from the
     * delete.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_DEL = 1002;
    private final int NET_DATA_UPDATA = 1003;
    /**
     * Holds the current rows; it is also the source of item ids for delete and of the bean passed
     * on for edit.
     */
    MyWorksTypeAdapter adapter;
    int delPosition;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_works_type;
    }

    @Override
    public void init() {
        // The right toolbar menu is the tvRight view, whose click onClickAdd handles.
        setToolbar(toolbar, R.string.my_work_title);
        setToolbarRightMenu(R.string.tv_add);
        initView();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRecyclerView.loadMoreFinish(false, true);
        // The adapter is created and attached before the first getData, so succeed always finds it
        // ready to fill.
        adapter = new MyWorksTypeAdapter(this);
        swipeRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        getData(NET_DATA);
    }


    @Override
    public void succeed(Object result, int tag) {
        switch (tag) {
            case NET_DATA:
                // A null parse leaves the current rows untouched, while a non-null list replaces
                // them all. Example: three rows are shown and the server returns [], so the rows
                // are cleared and one placeholder bean with view type -1 is added as the empty
                // view.
                List<MyWorksTypeBean> typeBeans = JSON.parseArray(result.toString(), MyWorksTypeBean.class);

                if (typeBeans != null) {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    if (typeBeans.size() == 0) {
                        MyWorksTypeBean notData = new MyWorksTypeBean();
                        notData.setViewType(-1);
                        addEmptyView(adapter, notData);
                    } else {
                        adapter.addItems(typeBeans);
                    }
                }
                break;
            case NET_DATA_DEL:
                PubSuccessBean pubSuccessBean = JSON.parseObject(result.toString(), PubSuccessBean.class);
                // On success no row is removed here; the posted event reaches onEvent, which
                // reloads the full list. On failure the server's message is shown in a snackbar
                // anchored to the toolbar.
                if (pubSuccessBean.isSuccess()) {
                    EventBus.getDefault().post(new MyWorksAddSuccessBean());
                } else {
                    CineSnackbarUtils.showSnackBarLong(toolbar, pubSuccessBean.getMessage());
                }
                break;
        }
        // Runs for both tags, so the refresh spinner and load-more state are reset after any
        // reply; error does the same, so a failed request never leaves the spinner running.
        swipeRecyclerView.loadMoreFinish(true, false);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void error(Object error, int tag) {
        swipeRecyclerView.loadMoreFinish(true, false);
        swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        getData(NET_DATA);
    }

    /**
     * Left empty: getData fetches the whole list in one request, and refresh is the only way to
     * reload it.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge) {

    }

    /**
     * The access token goes in a header named HttpConfig.ACCSEETOKEN, with the name and value
     * arrays matched by index. For member id 42 the URL is URL_HOST_MEMBERS_UPDATA followed by
     * /42/member_businesses. Both the login bean and the token bean must be present in the app
     * config.
     */
    private void getData(int tag) {
        String[] acceestokenName = {HttpConfig.ACCSEETOKEN};
        String[] acceestokenValue = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        String url = HttpConfig.URL_HOST_MEMBERS_UPDATA + "/" + MyApplication.appConfigBean().getLoginBean().getMember().getId() + "/member_businesses";
        getLoad(url, acceestokenName, acceestokenValue, tag, false);
    }

    @OnClick(R.id.tvRight)
    public void onClickAdd() {
        openActivity(AddMyWorksTypeActivity.class);
    }

    /**
     * Also turns the refresh spinner on, since this reload is not started by a pull gesture.
     */
    @Subscribe
    public void onEvent(MyWorksAddSuccessBean bean) {
        swipeRefreshLayout.setRefreshing(true);
        getData(NET_DATA);
    }

    /**
     * Taps on buttons inside a row; the view id tells which button was hit.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.tvDel:
                delPosition = position;
                delWorkItem(position);
                break;
            case R.id.tvUpdata:
                Bundle bundle = new Bundle();
                // The bundle key is AddMyWorksTypeActivity's class name, and the cast requires the
                // bean to be Serializable.
                bundle.putSerializable(AddMyWorksTypeActivity.class.getName(), (Serializable) adapter.getDataList().get(position));
                openActivity(AddMyWorksTypeActivity.class, bundle);
                break;
        }
    }

    /**
     * The position is captured when the dialog opens, but the row is looked up only when OK is
     * pressed. The DELETE request goes to URL_HOST_MEMBERS_BUSINESSES followed by / and the row's
     * id, and its reply arrives in succeed under NET_DATA_DEL.
     */
    private void delWorkItem(final int itemPosition) {
        final DialogUtils dialogUtils = new DialogUtils();
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Map<String, String> headers = new HashMap<>();
                headers.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                String url = HttpConfig.URL_HOST_MEMBERS_BUSINESSES + "/" + adapter.getDataList().get(itemPosition).getId();
                postLoad(url, headers, null, NET_DATA_DEL, true, HttpManage.DELETE);
            }
        };

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogUtils.getDialog().dismiss();
            }
        };

        // The confirmation dialog asks whether to delete this work type; no request is sent unless
        // OK is chosen.
        dialogUtils.checkBtDialog(this, null, "确定删除这条工作类型？", okListener, cancelListener);
    }

    /**
     * Closes any open soft keyboard as the activity finishes.
     */
    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }
}
