/*
 * Drives the my-profile editing screens against the scripted backend. open logs in, answers the
 * intro GET for member 101 with a chosen business list and starts MyProfileActivity with the id
 * under the class name. Because Robolectric does not launch started activities, each test catches
 * the next intent from a shadow and starts that screen by hand, then checks results through the
 * recorded request bodies. The tests cover a signature edit and save, a save refused for an empty
 * business list, an education entry saved from its list, and a stage-name request handed to the
 * assistant chat.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.EditEducationActivity;
import com.belrira.ppb.activity.me.EducationListActivity;
import com.belrira.ppb.activity.me.MyProfileActivity;
import com.belrira.ppb.activity.me.SignatureEditActivity;
import com.belrira.ppb.activity.me.StageNameEditextActivity;
import com.belrira.ppb.bean.MemberBean;
import com.hyphenate.easeui.utils.EaseUserUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * My profile editor opens as my own profile's "edit" opens it (my id under the class name);
 * the signature editor hands the new signature back, and "save" PUTs the profile with my work
 * types; the answer closes the editor. Without any work type, saving is refused with the code's
 * message. The stage-name test starts from the same editor.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Member JSON template; %s takes the business_items array, so each test sets the work types
     * the editor starts with, and alias_names supplies the stage name the stage-name test taps.
     */
    private static final String MEMBER = "{\"id\":101,\"kind\":\"Person\",\"username\":\"linxiao\",\"real_name\":\"林晓\","
            + "\"signature\":\"摄影指导\",\"intro\":\"八年剧情片与纪录片摄影经验。\",\"is_authed\":true,"
            + "\"alias_names\":[\"林小晓\"],\"business_items\":%s}";

    /**
     * The intro answer must be scripted before start because the activity loads it as it opens;
     * the caller passes the server it already obtained from JobSteps.server().
     */
    private MyProfileActivity open(BackendStandIn server, String businesses) throws Exception {
        JobSteps.login();
        server.answer("GET", "api/v1/homepages/intros/101", 200,
                "{\"id\":1,\"member\":" + String.format(MEMBER, businesses) + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class)
                .putExtra(MyProfileActivity.class.getName(), 101);
        return JobSteps.start(MyProfileActivity.class, intent);
    }

    @Test
    public void editsSignatureAndSaves() throws Exception {
        BackendStandIn server = JobSteps.server();
        // The PUT answer is scripted before opening so that save can succeed and close the editor.
        server.answer("PUT", "api/v1/homepages/intros/101", 200, "{\"success\":true}");
        MyProfileActivity profile = open(server, "[{\"id\":12,\"name\":\"摄影指导\"}]");
        assertNotNull("my name shows", JobSteps.findText(JobSteps.root(profile), "林晓"));

        profile.findViewById(R.id.edSignature).performClick();
        // The started editor is not launched by Robolectric; its intent is taken from the shadow,
        // checked for the current signature under the editor's class name, and started by hand.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(SignatureEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("摄影指导", next.getStringExtra(SignatureEditActivity.class.getName()));
        SignatureEditActivity signature = JobSteps.start(SignatureEditActivity.class, next);
        ((EditText) signature.findViewById(R.id.edSignature)).setText("纪录片摄影");
        signature.findViewById(R.id.tvRight).performClick();
        assertTrue("the signature editor closes", signature.isFinishing());

        // The profile is checked right after the editor finishes, with no result delivered by the
        // test.
        assertNotNull("the new signature shows", JobSteps.findText(JobSteps.root(profile), "纪录片摄影"));

        // Without the reset, the save click could fall inside the debounce window left by the
        // earlier clicks and be dropped.
        com.belrira.ppb.ClickDebounce.reset();
        profile.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "PUT", "api/v1/homepages/intros/101");
        assertNotNull("the profile is saved", sent);
        JSONObject body = JSON.parseObject(sent.body);
        assertEquals("纪录片摄影", body.getString("signature"));
        // The business id 12 from the seeded business_items must come back as the only id;
        // toJSONString makes the comparison exact.
        assertEquals("[12]", body.getJSONObject("member_business").getJSONArray("business_ids").toJSONString());
        assertEquals("林晓", body.getJSONObject("member").getString("real_name"));
        assertTrue("the editor closes once saved", profile.isFinishing());
    }

    @Test
    public void savingWithoutWorkTypeIsRefused() throws Exception {
        BackendStandIn server = JobSteps.server();
        // An empty business list is the case under test: no work type is selected.
        MyProfileActivity profile = open(server, "[]");

        profile.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        // JobSteps.last gives null when no matching request was recorded, which is how the missing
        // save is checked.
        assertNull("nothing is saved", JobSteps.last(server, "PUT", "api/v1/homepages/intros/101"));
        assertNotNull("the message shows", JobSteps.findText(JobSteps.root(profile), "当前职业至少选择一项"));
    }

    /** An education row of my list opens its editor; saving PUTs the entry's own fields, not the list's row kind. */
    @Test
    public void editsEducation() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The education id arrives as the string "5", and the PUT path is built from that same id.
        server.answer("GET", "api/v3/members/101/educations", 200, "[{\"id\":\"5\",\"school\":\"北京电影学院\","
                + "\"major\":\"摄影\",\"degree\":\"bachelor\",\"degree_i18n\":\"本科\",\"began_year\":\"2008\",\"ended_year\":\"2012\"}]");
        server.answer("PUT", "api/v1/educations/5", 200, "{\"success\":true}");
        EducationListActivity list = JobSteps.start(EducationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EducationListActivity.class));
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(list), "北京电影学院")).performClick();
        // The editor's intent is taken from the application's shadow rather than the list
        // activity's.
        EditEducationActivity edit = JobSteps.start(EditEducationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Save is clicked without changing any field, so the body must still carry the loaded
        // school and degree.
        edit.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        JSONObject body = JSON.parseObject(JobSteps.last(server, "PUT", "api/v1/educations/5").body);
        assertEquals("北京电影学院", body.getString("school"));
        assertEquals("bachelor", body.getString("degree"));
        // viewType is the list's row kind; the saved body must hold only the education's own
        // fields.
        assertFalse("the row kind is not sent", body.containsKey("viewType"));
    }

    /** The stage-name row opens the request screen with my stage names; submitting sends the wish to the assistant's chat. */
    @Test
    public void requestsStageName() throws Exception {
        BackendStandIn server = JobSteps.server();
        MyProfileActivity profile = open(server, "[]");

        profile.findViewById(R.id.tvStageName).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(StageNameEditextActivity.class.getName(), next.getComponent().getClassName());
        StageNameEditextActivity stage = JobSteps.start(StageNameEditextActivity.class, next);
        // Tapping the seeded alias puts it in the input, so appending one character gives the text
        // the chat message is built from.
        JobSteps.findText(JobSteps.root(stage), "林小晓").performClick();
        ((EditText) stage.findViewById(R.id.edContext)).append("二");
        stage.findViewById(R.id.tvRight).performClick();

        Intent chat = shadowOf(stage).getNextStartedActivity();
        assertEquals("com.belrira.ppb.activity.message.easeim.EaseChatActivity", chat.getComponent().getClassName());
        // The chat target is the system assistant member, passed as a serialized MemberBean under
        // the chat class name.
        assertEquals(EaseUserUtils.CINE_MSG_SYS_ID, ((MemberBean) chat.getSerializableExtra(chat.getComponent().getClassName())).getId());
        // The request text goes under an empty-string extra key, formatted from the tapped alias
        // plus the appended character.
        assertEquals(stage.getString(R.string.my_profile_name_msg_send, "林小晓二"), chat.getStringExtra(""));
        assertTrue(stage.isFinishing());
    }
}
