/*
 * Opens the live screen for community live 9 from a JSON template and checks two outcomes. For an
 * internal replay, the live and community 1 are fetched and the player's start button and chat tab
 * show. In that case the invite entry starts LiveShareActivity, whose texts come from the member
 * and the first poster's community. For a live marked external, the screen finishes itself and
 * starts LiveBillActivity, whose join button leads to the community user screen.
 * OfflineDownloadTest reuses openLive.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.live.LiveBillActivity;
import com.belrira.ppb.activity.morning.live.LiveShareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * A community live ("lives" page) opens LiveActivity with its id; it loads the live and its
 * community, sets the replay on the player, shows the live page and the chat room below, and the invite
 * entry opens the live poster for the first poster's community. An outside live opens its poster page
 * (LiveBillActivity) instead, which offers a non-member to join the community.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * String.format fills two %s slots, cast_status first and then cast_replay_url.
     * linked_container's sid 1 is the community the screen then asks for, and the single poster's
     * container_name feeds the invite texts.
     */
    static final String LIVE = "{\"id\":9,\"cast_id\":\"c9\",\"title\":\"纪录片里的光\",\"description\":\"直播回放\","
            + "\"cast_status\":\"%s\",\"cast_replay_url\":\"%s\",\"cast_room_id\":\"room-9\","
            + "\"cast_is_external\":false,\"package_url\":\"\",\"linked_container\":{\"sid\":1},"
            + "\"cast_posters\":[{\"container_name\":\"影视人会员\",\"background_url\":\"\",\"raw_url\":\"http://127.0.0.1/c/1?s=9\",\"reward\":30}]}";

    /** Opens the community live 9 (status as cast_status, its replay at replayUrl) as the "lives" page does. */
    static LiveActivity openLive(BackendStandIn server, String status, String replayUrl) throws Exception {
        return openLive(server, String.format(LIVE, status, replayUrl));
    }

    /**
     * Logs in and answers live 9 under the download_libs path, which is where the screen reads it
     * from. The answer is registered before the start because loading begins during the launch.
     */
    private static LiveActivity openLive(BackendStandIn server, String answer) throws Exception {
        JobSteps.login();
        server.answer("GET", "api/v1/containers/download_libs/9", 200, answer);
        // As OpenPageUtils opens the page "lives": the id under the screen's name and the community flag.
        Bundle extras = new Bundle();
        extras.putInt(LiveActivity.class.getName(), 9);
        extras.putBoolean(LiveActivity.COMMUNITY_LIVE_KEY, true);
        return JobSteps.start(LiveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtras(extras));
    }

    @Test
    public void replayShowsWithChatRoomAndInvitePoster() throws Exception {
        BackendStandIn server = JobSteps.server();
        LiveActivity live = openLive(server, "replayable", "https://127.0.0.1/live/9.m3u8");

        assertNotNull("the live was asked for", JobSteps.last(server, "GET", "api/v1/containers/download_libs/9"));
        assertNotNull("its community was asked for", JobSteps.last(server, "GET", "api/v1/vm/vip/containers/1"));
        assertFalse(live.isFinishing());
        // A visible start button shows the replay address was set on the player.
        assertEquals(View.VISIBLE, live.getGSYVideoPlayer().getStartButton().getVisibility());
        View root = JobSteps.root(live);
        assertNotNull("the chat room tab shows", JobSteps.findText(root, "聊天"));
        View invite = live.findViewById(R.id.layoutTjyl);
        assertEquals(View.VISIBLE, invite.getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        assertTrue(invite.performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the live poster opened", next);
        assertEquals(LiveShareActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is started by hand, since Robolectric records started activities
        // without launching them.
        LiveShareActivity poster = JobSteps.start(LiveShareActivity.class, next);
        assertEquals("林晓  邀请你", ((TextView) poster.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("一起加入影视人会员\n畅享全年干货内容", ((TextView) poster.findViewById(R.id.tvSubTitle)).getText().toString());
    }

    @Test
    public void anOutsideLiveForANonMemberOpensItsPosterInstead() throws Exception {
        BackendStandIn server = JobSteps.server();
        // Reuses the template and flips only cast_is_external to true by string replacement, so
        // the replacement depends on the exact text of that key in LIVE.
        LiveActivity live = openLive(server, String.format(LIVE, "replayable", "https://127.0.0.1/live/9.m3u8").replace("\"cast_is_external\":false", "\"cast_is_external\":true"));

        // The seed community 1 has no effective membership, so the poster offers to join it.
        assertTrue("the live page gives way", live.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the live poster opened", next);
        assertEquals(LiveBillActivity.class.getName(), next.getComponent().getClassName());
        LiveBillActivity bill = JobSteps.start(LiveBillActivity.class, next);
        assertEquals("纪录片里的光", ((TextView) bill.findViewById(R.id.tvToobarTitle)).getText().toString());
        assertEquals("加入影视人会员", ((TextView) bill.findViewById(R.id.tvService)).getText().toString());
        // The invite entry stays hidden on this poster page, unlike the layoutTjyl entry on the
        // live page.
        assertEquals(View.GONE, bill.findViewById(R.id.viewTjyl).getVisibility());
        assertTrue(bill.findViewById(R.id.tvService).performClick());
        Intent community = shadowOf(app).getNextStartedActivity();
        assertEquals(CommunityUserActivity.class.getName(), community.getComponent().getClassName());
    }
}
