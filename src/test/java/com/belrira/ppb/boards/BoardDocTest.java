package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.DocDetaileActivity;
import com.belrira.ppb.bean.BoardResourcesBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** A scanned board document is fetched by id, shows its name and text, and "copy link" copies its URL. */
@RunWith(RobolectricTestRunner.class)
public class BoardDocTest {

    @Test
    public void showsDocumentAndCopiesItsLink() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        String url = server.url() + "static/docs/call_sheet.pdf";
        server.answer("GET", "api/v1/resources/77", 200,
                "{\"name\":\"通告单.pdf\",\"description\":\"明日拍摄通告\",\"url\":\"" + url + "\"}");

        // The bean carries just id 77 and codeScan true; name and description exist only in the
        // server answer, so finding them on screen shows the fetch was used.
        BoardResourcesBean.ResourcesBean doc = new BoardResourcesBean.ResourcesBean();
        doc.setId(77);
        doc.setCodeScan(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocDetaileActivity.class);
        intent.putExtra(DocDetaileActivity.class.getName(), doc);
        Activity shown = JobSteps.start(DocDetaileActivity.class, intent);

        assertNotNull("the document was asked for", server.last("api/v1/resources/77"));
        assertNotNull("its name shows", JobSteps.findText(JobSteps.root(shown), "通告单.pdf"));
        assertNotNull("its description shows", JobSteps.findText(JobSteps.root(shown), "明日拍摄通告"));

        shown.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clip = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the clip's first item and compares it with the exact URL served.
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
