/*
 * Covers the two steps of posting a job. The first test starts PutActivities with TYPE_JOB and
 * submits an empty form, expecting no request. It then fills the title and content inside their
 * composite rows, ticks the check row and submits again. Finally it checks the POST's form fields
 * and that PutAndMoreActivities opens with the job bean from the reply. The second test starts
 * PutAndMoreActivities directly and uses pickDate to set begin, then end, then begin again,
 * checking both labels afterwards.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.myActivities.PutActivities;
import com.belrira.ppb.activity.morning.myActivities.PutAndMoreActivities;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.BackendStandIn;

/** The quick job post (PopMenu "post a need", TYPE_CHAN 102) checks its form, sends the job, then opens the details step. */
@RunWith(RobolectricTestRunner.class)
public class PutJobTest {

    @Test
    public void postsAJobThenOpensTheDetailsStep() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The reply's job id, 7010, is what the details step must receive in its extra.
        server.answer("POST", "api/v1/jobs", 200,
                "{\"success\":true,\"job\":{\"id\":7010,\"title\":\"短片招录音师\",\"content\":\"三天拍摄，北京。\"}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutActivities.class)
                .putExtra(PutActivities.TYPE_CHAN_KEY, PutActivities.TYPE_JOB);
        Activity shown = JobSteps.start(PutActivities.class, intent);

        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();
        assertNull("an empty title sends nothing", server.last("api/v1/jobs"));

        // edTitle and edContent are composite rows, and the editable field is the inner edRight
        // view of each.
        EditText title = shown.findViewById(R.id.edTitle).findViewById(R.id.edRight);
        EditText content = shown.findViewById(R.id.edContent).findViewById(R.id.edRight);
        title.setText("短片招录音师");
        content.setText("三天拍摄，北京。");
        // Clicking layoutCheck is what the later check expects to turn job[need_feedback] to true.
        shown.findViewById(R.id.layoutCheck).performClick();
        JobSteps.settle();
        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request post = server.last("api/v1/jobs");
        assertNotNull("the job was sent", post);
        assertEquals("POST", post.method);
        assertEquals("短片招录音师", post.fields.get("job[title]"));
        assertEquals("三天拍摄，北京。", post.fields.get("job[content]"));
        // Form values arrive as strings, so the boolean is compared as text.
        assertEquals("true", post.fields.get("job[need_feedback]"));

        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the details step opens", next);
        assertEquals(PutAndMoreActivities.class.getName(), next.getComponent().getClassName());
        PutNeedsSecessBean.JobBean job = (PutNeedsSecessBean.JobBean)
                next.getSerializableExtra(PutAndMoreActivities.class.getName());
        assertEquals(7010, job.getId());
    }

    @Test
    public void changingTheBeginDateKeepsALaterEndDate() throws Exception {
        // Begin, then a later end, then another begin still before the end: the end date stays.
        JobSteps.server();
        JobSteps.login();
        Activity shown = JobSteps.start(PutAndMoreActivities.class,
                new Intent(RuntimeEnvironment.getApplication(), PutAndMoreActivities.class));

        // DatePicker months are zero-based, so the month index 2 is shown as 3 in the labels
        // checked below.
        pickDate(shown, R.id.btBegin, 2099, 2, 10);
        pickDate(shown, R.id.btEnd, 2099, 2, 20);
        // The new begin day, 12, is still before the end day, 20. In this case the end label must
        // be left as it was, while the begin label shows the new day.
        pickDate(shown, R.id.btBegin, 2099, 2, 12);

        assertEquals("2099-3-12", ((LayoutLeftRightImg) shown.findViewById(R.id.btBegin)).tvRight.getText().toString());
        assertEquals("2099-3-20", ((LayoutLeftRightImg) shown.findViewById(R.id.btEnd)).tvRight.getText().toString());
    }

    /** Taps the date row, sets the picker to the day and confirms, as a user does. */
    private static void pickDate(Activity shown, int row, int year, int month, int day) throws Exception {
        shown.findViewById(row).performClick();
        // The row click must have opened a DatePickerDialog. The latest dialog is the one just
        // shown, and the cast fails if the row opened anything else.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Confirming through the positive button runs the dialog's date-set listener, the same
        // path a user's OK tap takes.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
    }
}
