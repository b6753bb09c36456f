/*
 * Collects the details for the first resolution option, the people picked for the publication and
 * an amount, and sends them in one PUT. The picked orders and names live in public static lists,
 * so they outlive any single instance. onResume re-reads listPerson to show the names, and
 * onDestroy empties both lists. On success it opens MarkOkActivity, finishes, and posts a
 * MarkSolveBean that also closes a registered MarkSolveActivity.
 */
package com.belrira.ppb.activity.makeneeds;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MarkSolveBean;
import com.belrira.ppb.bean.MarkSolveUpDataBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarkSolveSelectActivity extends BaseActivity{
   /**
    * Sent as orders_attributes; submit is refused while this list is empty.
    */
   public static List<MarkSolveUpDataBean.JobBean.OrdersAttributesBean> ordersAttributesBean = new ArrayList<>();

    public static List<String> listPerson = new ArrayList<>();
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.layoutRen)
    LayoutLeftRightImg layoutRen;
    @BindView(R.id.layoutLeftRightEditText)
    LayoutLeftRightEditText layoutLeftRightEditText;

    private final int NET_DATA = 1001;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(toolbar,R.string.make_solve_titile);
        // A numeric input type, so the amount that makeData parses with Integer.valueOf is typed
        // as digits.
        layoutLeftRightEditText.getEdRight().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mark_solve_select;
    }

    @Override
    public void succeed(Object res, int statusCode) {
        if (NET_DATA==statusCode){
            PubSuccessBean pubSuccessBean = JSON.parseObject(res.toString(),PubSuccessBean.class);
            if (pubSuccessBean.isSuccess()){
                // MarkOkActivity is started before the event is posted, so the confirmation screen
                // is already opening when the event closes this screen and MarkSolveActivity.
                openActivity(MarkOkActivity.class);
                finish();
                EventBus.getDefault().post(new MarkSolveBean());
            }else{
               CineSnackbarUtils.showSnackBarLong(toolbar,pubSuccessBean.getMessage());
            }
        }
    }

    @Override
    public void error(Object res, int statusCode) {

    }

    @OnClick({R.id.layoutRen,R.id.btSubmit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.layoutRen:
                openActivity(SelectPersonActivity.class);
                break;
            case R.id.btSubmit:
                makeData();
                break;
        }
    }

    private void makeData() {
        // The checks run in order. No selected orders shows the person toast, and a blank amount
        // shows the money toast; only when both pass is the request built.
        if (ordersAttributesBean.size()==0){
            CineToast.showShort(R.string.make_solve_select_person_toast);
        }else if (TextUtils.isEmpty(layoutLeftRightEditText.getEdRight().getText().toString())){
            CineToast.showShort(R.string.make_solve_select_money_toast);
        }else {
            MarkSolveUpDataBean markSolveUpDataBean = new MarkSolveUpDataBean();
            MarkSolveUpDataBean.JobBean jobBean = new MarkSolveUpDataBean.JobBean();
            jobBean.setAmount(Integer.valueOf(layoutLeftRightEditText.getEdRight().getText().toString()));
            jobBean.setOrders_attributes(ordersAttributesBean);
            markSolveUpDataBean.setPuid(MyNeedsActivity.publicationsBean.getId());
            markSolveUpDataBean.setJob(jobBean);
            String upDate = JSON.toJSONString(markSolveUpDataBean);
            // needs are sent under the "need" key instead of "job"
            if (MyNeedsActivity.publicationsBean.getType().toLowerCase().contains("need")){
                upDate = upDate.replace("\"job\":","\"need\":");
            }
            // Unlike the request in MarkSolveActivity, the id follows this base with no trailing
            // slash: URL_API/type/id?token.
            String url = HttpConfig.URL_API+"/"+ UserUtils.getUserType(MyNeedsActivity.publicationsBean.getType().toLowerCase()) +"/";
            postLoad(url+MyNeedsActivity.publicationsBean.getId()+"?"+HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),null,upDate,NET_DATA,true, HttpManage.PUT);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Emptying the shared lists here means the next opening of this screen starts with no
        // people selected.
        ordersAttributesBean.clear();
        listPerson.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StringBuffer stringBuffer = new StringBuffer();
        // With an empty list the right text keeps its layout value. For example, ["A","B","C"] is
        // shown as "A、B、C", with the separator only between names.
        if(listPerson.size()>0){
            for (int i = 0; i < listPerson.size(); i++) {
                stringBuffer.append(listPerson.get(i));
                if (i!=listPerson.size()-1){
                    stringBuffer.append("、");
                }
            }
            layoutRen.setRightText(stringBuffer.toString());
        }
    }

    @Subscribe
    public void onEvent(MarkSolveBean markSolveBean) {
        finish();
    }
}
