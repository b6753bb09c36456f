/*
 * Shows one question passed in through the intent as the first list row, and sends the user's
 * answer to the server when a choice is tapped. The adapter reports the tap through onItemClick,
 * submitAnswers posts it with NET_SUBMIT_ANSWER, and succeed adds the parsed check result as a
 * second row. mainQuestionBean is set once in init and read again by submitAnswers. The same
 * animation helper slides the list in during init and out in finish.
 */
package com.belrira.ppb.activity.morning.question;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning.MainQuestionBean;
import com.belrira.ppb.bean.morning.MainQuestionCheckBean;
import com.belrira.ppb.bean.morning.QuestionBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.util.HashMap;
import java.util.Map;

public class QuestionActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;

    QuestionAdapter questionAdapter;

    MainQuestionBean mainQuestionBean;

    /**
     * Tags the answer post so that succeed can tell its response apart from any other request sent
     * through postLoad.
     */
    private final int NET_SUBMIT_ANSWER = 1001;

    ApringAnimationUtils animationUtils = new ApringAnimationUtils();

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_question;
    }

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        CineBarUtils.setStatusBarAlpha(this, 0);
        // The question travels as a Serializable extra keyed by this class's name. If it is
        // missing, mainQuestionBean stays null and no question row is added.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mainQuestionBean = (MainQuestionBean) bundle.getSerializable(QuestionActivity.class.getName());

        }

        questionAdapter = new QuestionAdapter(this);
        questionAdapter.setOnItemClickListener(this);
        cineRecyclerView.initCineRecyclerViewNoDecoration(this);
        cineRecyclerView.setAdapter(questionAdapter);

        // Choice taps only come from this question row, so submitAnswers only runs once
        // mainQuestionBean has been set here.
        if (mainQuestionBean != null) {
            QuestionBean questionBean = new QuestionBean();
            questionBean.setViewType(QuestionAdapter.TYPE_QUESTION);
            questionBean.setMainQuestionBean(mainQuestionBean);
            questionAdapter.addItem(questionBean);
        }

        // Passes false for the entry animation; finish passes true for the exit.
        animationUtils.showDownToUp(cineRecyclerView, false);
    }

    @Override
    public void succeed(Object object, int requestCode) {
        // Only the answer post is handled. Responses with any other request code are ignored.
        if (requestCode == NET_SUBMIT_ANSWER) {
            // A null parse result adds no row, so the question stays on screen without a result.
            MainQuestionCheckBean bean = JSON.parseObject(object.toString(), MainQuestionCheckBean.class);
            if (bean != null) {
                QuestionBean questionBean = new QuestionBean();
                questionBean.setViewType(QuestionAdapter.TYPE_QUESTION_CHENK);
                questionBean.setMainQuestionCheckBean(bean);
                questionAdapter.addItem(questionBean);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish. overridePendingTransition then swaps the default exit for
        // slide_out_to_bottom, with no enter animation (0).
        animationUtils.showDownToUp(cineRecyclerView, true);
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter passes a 0-based choice index and the server gets a 1-based answer, so
        // tapping the third choice (index 2) sends "3".
        if (view.getId() == R.id.tvChoices) {
            submitAnswers(String.valueOf(position + 1));
        }


    }

    private void submitAnswers(String answer) {
        Map<String, String> map = new HashMap<>();
        map.put("business_id", mainQuestionBean.getBusiness_id());
        map.put("member_id", String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
        map.put("answer", answer);
        // The path is the base URL, a slash, the question id and the check suffix. For example, id
        // 42 gives URL_SHARE_MORNING_QUESTION + "/42" + URL_SHARE_MORNING_QUESTION_CHECK.
        postLoad(HttpConfig.URL_SHARE_MORNING_QUESTION + "/" + mainQuestionBean.getQuestion().getId() + HttpConfig.URL_SHARE_MORNING_QUESTION_CHECK, map, null, NET_SUBMIT_ANSWER, true, null);
    }

}
