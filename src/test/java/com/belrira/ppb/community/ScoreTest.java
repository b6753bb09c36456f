/*
 * Opens the score sheet with a community bean whose id and sid are 1 and whose member count is
 * 1280. The backend answers the ranks request. The test checks that the sheet asked for that
 * container's ranks, shows the average and member count in its subtitles, shows the unscored view
 * and draws my_ranks into the line chart. It then taps submit with no stars chosen and expects the
 * refusal toast and no POST to the ranks path.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.community.score.ScoreActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * The score sheet loads the community's ranks into its charts and average; a submit without
 * stars is refused with the app's message and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    @Test
    public void scoreSheetShowsRanksAndRefusesASubmitWithoutStars() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        // today_score is 0, and the test expects the unscored view to be visible for it. Each
        // ranks list has two days, 12.12 and 12.13.
        server.answer("GET", "api/v1/containers/ranks", 200, "{\"average\":\"4.6\",\"today_score\":0,"
                + "\"my_ranks\":[{\"day\":\"12.12\",\"score\":4},{\"day\":\"12.13\",\"score\":5}],"
                + "\"avg_ranks\":[{\"day\":\"12.12\",\"score\":4.5},{\"day\":\"12.13\",\"score\":4.6}]}");

        // As the VIP header's score tap opens it: the community keyed by this screen's name.
        CommunityInfoBean info = JSON.parseObject("{\"id\":1,\"sid\":1,\"name\":\"影视人会员\",\"members_count\":1280}", CommunityInfoBean.class);
        Bundle extras = new Bundle();
        extras.putSerializable(ScoreActivity.class.getName(), info);
        ScoreActivity sheet = (ScoreActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class).putExtras(extras));

        BackendStandIn.Request asked = server.last("api/v1/containers/ranks");
        assertNotNull("the ranks were asked for", asked);
        // container_id matches the bean's id and sid, both 1, and is sent as a query parameter.
        assertEquals("1", asked.query.get("container_id"));
        // The average 4.6 is shown with the 分 suffix, and members_count 1280 with the 位成员 suffix.
        assertEquals("4.6分", sheet.getBinding().tvSubTitle1.getText().toString());
        assertEquals("1280位成员", sheet.getBinding().tvSubTitleRight.getText().toString());
        assertEquals(View.VISIBLE, sheet.getBinding().viewUnScore.getVisibility());
        assertNotNull("my ranks are drawn", sheet.getBinding().lineChart.getData());
        // two days plus the closing point
        assertEquals(3, ((com.github.mikephil.charting.data.LineDataSet) sheet.getBinding().lineChart.getData().getDataSets().get(0)).getEntryCount());

        assertTrue(sheet.getBinding().btSubmit.performClick());
        // The refusal toast is checked right after the click, before any time is advanced.
        assertEquals("打分后才能提交", ShadowToast.getTextOfLatestToast());
        // Time is advanced afterwards so that a request posted with a delay would still be
        // recorded before the check.
        Launcher.pump(500);
        assertNull("nothing was sent", lastPost(server));
    }

    /**
     * Only the last request to the ranks path is examined. After the initial GET this returns
     * null, and a POST sent after it would be returned instead.
     */
    private static BackendStandIn.Request lastPost(BackendStandIn server) {
        BackendStandIn.Request last = server.last("api/v1/containers/ranks");
        return last != null && last.method.equals("POST") ? last : null;
    }
}
