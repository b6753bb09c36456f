/*
 * Drives the quiz screen against the recorded backend. A question parsed from JSON goes into the
 * intent, and a click on a choice's text must post the check with that choice's number. The
 * returned next step, when clicked, must start the article screen with the article's id and finish
 * the quiz.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.activity.morning.question.QuestionActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.MainQuestionBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * A quiz question (passed under the screen's class name, as registered) shows its choices; the
 * third choice is sent as answer "3" for the member; the check's message and its article step show, and
 * the step opens the article and closes the quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @Test
    public void answersAndOpensExplanation() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The third of three choices is clicked below, so the check must carry answer "3": the
        // choice's position counted from one, not its text.
        MainQuestionBean question = JSON.parseObject("{\"business_id\":\"b-7\",\"question\":{\"id\":\"42\","
                + "\"title\":\"跟焦员在片场负责什么？\",\"choices\":[{\"text\":\"灯光\"},{\"text\":\"录音\"},{\"text\":\"保持焦点\"}]}}",
                MainQuestionBean.class);
        // The check's answer names one next step, article 3101 with the label clicked later; that
        // id must come back in the WebBean of the started screen.
        server.answer("POST", "api/v1/questions/42/check", 200,
                "{\"message\":\"答对了！\",\"next_steps\":[{\"action_type\":\"article\",\"article_id\":3101,\"text\":\"看解析\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class);
        // The question is keyed by the screen's own class name, the same convention the started
        // article screen's extra is read back with below.
        intent.putExtra(QuestionActivity.class.getName(), question);
        Activity shown = JobSteps.start(QuestionActivity.class, intent);
        assertNotNull("the question shows", JobSteps.findText(JobSteps.root(shown), "跟焦员在片场负责什么"));

        JobSteps.findText(JobSteps.root(shown), "保持焦点").performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/questions/42/check");
        assertNotNull("the answer is sent", sent);
        assertEquals("3", sent.fields.get("answer"));
        assertEquals("b-7", sent.fields.get("business_id"));
        // The member id is not in the question JSON, so the screen must take it from somewhere
        // other than the question.
        assertEquals("101", sent.fields.get("member_id"));
        assertNotNull("the check's message shows", JobSteps.findText(JobSteps.root(shown), "答对了"));

        JobSteps.findText(JobSteps.root(shown), "看解析").performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so it is null if the step started nothing.
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the explanation opens", next);
        WebBean page = (WebBean) next.getSerializableExtra(next.getComponent().getClassName());
        assertEquals(3101, page.getId());
        assertTrue("the quiz closes", shown.isFinishing());
    }
}
