/*
 * Submits a report against one member. init reads the member id from the intent, fills the list
 * with the fixed reasons and preselects the first. The toolbar's right-hand button posts the
 * chosen reason and any trimmed description to that member's reports endpoint, tagged with
 * NET_REPORT so succeed can pick out its reply. A successful reply closes the screen and a failed
 * one shows the server's message.
 */
package com.belrira.ppb.activity.message.easeim;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.message.adapter.ReportAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Reports the member of a chat (id in the extra keyed by this class's name): the user picks one
 * reason, may add a description, and the report is posted to the member's reports. The screen
 * closes once the server accepts it.
 */
public class ReportActivity extends BaseActivity implements OnItemClickListener {

    /**
     * The reasons offered, in order; the first one starts selected.
     */
    static final String[] REASONS = {"垃圾广告", "色情低俗", "违法违规", "人身攻击", "诈骗", "其他"};

    /**
     * Tag passed to postLoad and checked in succeed; a reply carrying any other tag is ignored
     * there.
     */
    private final int NET_REPORT = 1001;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.edContent)
    EditText edContent;

    ReportAdapter adapter;
    int memberId;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_activity_report;
    }

    @Override
    public void init() {
        // A missing extra leaves memberId at 0, and onClicks then sends nothing.
        memberId = getIntent().getIntExtra(ReportActivity.class.getName(), 0);
        setToolbar(toolbar, "举报");
        setToolbarRightMenu("提交");
        adapter = new ReportAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.initCineRecyclerView(this);
        recyclerView.setAdapter(adapter);
        adapter.addItems(Arrays.asList(REASONS));
        adapter.setCurrentSelect(0);
    }

    /**
     * Left empty because the chosen reason is read from the adapter only when the report is
     * submitted.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    @OnClick(R.id.tvRight)
    public void onClicks(View view) {
        // With no member id or no selected reason (a negative index), the tap sends nothing and
        // gives no feedback.
        if (memberId == 0 || adapter.getCurrentSelect() < 0) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        map.put("report[reason]", adapter.getItemData(adapter.getCurrentSelect()));
        // Whitespace-only text counts as empty, so report[content] is left out instead of being
        // sent blank.
        if (!TextUtils.isEmpty(edContent.getText().toString().trim())) {
            map.put("report[content]", edContent.getText().toString().trim());
        }
        hideKeyboard();
        // The id is appended to the base URL, so member 42 posts to URL_MEMBERS_V3 +
        // "/42/reports".
        postLoad(HttpConfig.URL_MEMBERS_V3 + "/" + memberId + "/reports", map, null, NET_REPORT, true, HttpManage.POST);
    }

    @Override
    public void succeed(Object data, int tag) {
        if (tag == NET_REPORT) {
            PubSuccessBean pubSuccessBean = JSON.parseObject(data.toString(), PubSuccessBean.class);
            // A reply that parses to null shows nothing and leaves the screen open.
            if (pubSuccessBean != null && pubSuccessBean.isSuccess()) {
                CineToast.showShort("举报已提交");
                finish();
            } else if (pubSuccessBean != null) {
                CineToast.showShort(pubSuccessBean.getMessage());
            }
        }
    }
}
