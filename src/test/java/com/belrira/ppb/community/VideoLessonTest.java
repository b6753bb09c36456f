/*
 * Covers the lesson player screens, with the backend answering the library and its contents. Tests
 * start VideoPlayActivity with sid 7 as a member and as a non-member, and
 * VideoToAudioPlayerActivity with a bean holding sid 7. Another test uses a contents tree whose
 * first chapter has no video, and the last taps the float button that hands playback to
 * FloatWindow. Before playing, Robolectric's ShadowMediaPlayer is given a 95-second entry for the
 * first lesson's URL. FloatWindow is static, so an @After hook destroys it after every test.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.app.AlertDialog;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.video.VideoPlayActivity;
import com.belrira.ppb.activity.community.video.VideoToAudioPlayerActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.view.player.floatUtil.FloatPlayerView;
import com.belrira.ppb.view.player.floatUtil.FloatWindow;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.server.BackendStandIn;

/**
 * A lesson card opens VideoPlayActivity with the library's sid; it loads the library and its
 * contents, lists the lessons under their chapter and makes the first lesson the player's; the start button plays it,
 * and leaving the screen reports how far it was played. A non-member gets the buy bar instead, and play
 * only asks to buy first. The audio-mode screen shows the library and its lessons. With the overlay
 * allowed, the player's float button hands the lessons to the floating mini-player, which shows and plays.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLessonTest {

    /**
     * Library answer template: the first %s takes the server URL for description_web_url, and the
     * second sets vip_effect. That flag is true in the member tests and false in the non-member
     * test. The single tab lists contents of kind Lesson.
     */
    static final String LIB = "{\"id\":7,\"sid\":7,\"kind\":\"Library\",\"sub_kind\":\"Lesson\",\"name\":\"剪辑入门\","
            + "\"description\":\"十节课学会剪辑\",\"price\":\"99\",\"is_buyable\":true,\"package_url\":\"\","
            + "\"raw_url\":\"http://127.0.0.1/c/7?s=1\",\"description_web_url\":\"%sweb/communities/7/about\","
            + "\"vip_data\":{\"vip_effect\":%s,\"pre_vip\":false},"
            + "\"prices\":[{\"value\":\"99\",\"description_label\":\"/年\",\"button_label\":\"立即加入\"}],"
            + "\"tabs\":[{\"id\":\"contents\",\"name\":\"目录\",\"kind\":\"Lesson\",\"url\":\"\",\"api_url\":\"\"}]}";
    /**
     * One chapter, id 70, holding videos 701 and 702 of 95 and 120 seconds. Video 701 comes first
     * and so becomes the player's lesson.
     */
    static final String CONTENTS = "{\"items\":[{\"id\":70,\"kind\":\"Lesson\",\"title\":\"第一章 认识时间线\",\"items\":["
            + "{\"id\":701,\"kind\":\"Video\",\"title\":\"时间线的轨道\",\"video_id\":701,\"video_duration\":95,"
            + "\"video_url\":\"https://127.0.0.1/v/701.m3u8\"},"
            + "{\"id\":702,\"kind\":\"Video\",\"title\":\"剪切与波纹\",\"video_id\":702,\"video_duration\":120,"
            + "\"video_url\":\"https://127.0.0.1/v/702.m3u8\"}]}]}";

    @Test
    public void lessonListLoadsAndLeavingReportsThePlayHistory() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // server.url() fills description_web_url, so that link points back at the same server.
        server.answer("GET", "api/v1/vm/vip/containers/7", 200, String.format(LIB, server.url(), "true"));
        server.answer("GET", "api/v1/vm/containers/7", 200, CONTENTS);
        server.answer("POST", "api/v1/play_histories", 200, "{\"success\":true}");

        // As CommunityBaseHolder opens it: the sid under the screen's name.
        Bundle extras = new Bundle();
        // The sid is passed as an int extra keyed by the screen's class name.
        extras.putInt(VideoPlayActivity.class.getName(), 7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtras(extras);
        // The controller is kept from buildActivity because the test pauses the screen later,
        // which the shared start helper does not allow.
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        JobSteps.settle();
        VideoPlayActivity screen = controller.get();

        assertNotNull(JobSteps.last(server, "GET", "api/v1/vm/vip/containers/7"));
        assertNotNull(JobSteps.last(server, "GET", "api/v1/vm/containers/7"));
        View root = JobSteps.root(screen);
        assertNotNull("the chapter shows", JobSteps.findText(root, "第一章 认识时间线"));
        assertNotNull("the second lesson shows", JobSteps.findText(root, "剪切与波纹"));
        assertEquals("a member gets no buy bar", View.GONE, screen.findViewById(R.id.communityBelowBuyBt).getVisibility());
        // The first video of the first chapter is set as playBean before any tap.
        assertEquals("时间线的轨道", screen.playBean.getTitle());

        // The member starts the lesson and watches it for half a minute before leaving.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://127.0.0.1/v/701.m3u8"), new ShadowMediaPlayer.MediaInfo(95000, 0));
        assertTrue(screen.findViewById(R.id.videoStart).performClick());
        Launcher.pump(30000);
        // Pausing the controller is how the test leaves the screen; the play history must have
        // been posted once pending work settles.
        controller.pause();
        JobSteps.settle();
        BackendStandIn.Request history = JobSteps.last(server, "POST", "api/v1/play_histories");
        assertNotNull("leaving reports the play history", history);
        assertEquals("701", history.fields.get("play_history[historyable_id]"));
        // The lesson is reported by its video id 701 with historyable_type Medium.
        assertEquals("Medium", history.fields.get("play_history[historyable_type]"));
        double played = Double.parseDouble(history.fields.get("play_history[duration]"));
        // The duration is checked as a range, at least 30 and under 40 seconds, because it follows
        // the advanced clock rather than an exact figure.
        assertTrue("about half a minute: " + played, played >= 30 && played < 40);
    }

    @Test
    public void aNonMemberGetsTheBuyBarAndPlayAsksToBuyFirst() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // vip_effect false makes this user a non-member.
        server.answer("GET", "api/v1/vm/vip/containers/7", 200, String.format(LIB, server.url(), "false"));
        server.answer("GET", "api/v1/vm/containers/7", 200, CONTENTS);
        Bundle extras = new Bundle();
        extras.putInt(VideoPlayActivity.class.getName(), 7);
        VideoPlayActivity screen = JobSteps.start(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtras(extras));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.communityBelowBuyBt).getVisibility());
        // The label joins ¥, the price value 99, its description_label /年, three spaces and the
        // button_label.
        assertEquals("¥99/年   立即加入", ((TextView) screen.findViewById(R.id.tvPrice1)).getText().toString());

        assertTrue(screen.findViewById(R.id.videoStart).performClick());
        Launcher.pump(500);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("play asks to buy first", dialog);
        assertEquals("购买后才能观看完整内容", shadowOf(dialog).getMessage().toString());
        // The player state must stay 0 after the dialog; the test reads that value as nothing
        // playing.
        assertEquals("nothing plays", 0, screen.getGSYVideoPlayer().getCurrentState());
    }

    @Test
    public void audioModeShowsTheLibraryAndItsLessons() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/vm/vip/containers/7", 200, String.format(LIB, server.url(), "true"));
        server.answer("GET", "api/v1/vm/containers/7", 200, CONTENTS);
        // As the bottom player bar opens it: the library's info, keyed by the screen's name.
        CommunityInfoBean lib = new CommunityInfoBean();
        // Only the sid is set, so both titles checked below must come from the library answer for
        // container 7.
        lib.setSid(7);
        Bundle extras = new Bundle();
        extras.putSerializable(VideoToAudioPlayerActivity.class.getName(), lib);
        VideoToAudioPlayerActivity screen = JobSteps.start(VideoToAudioPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoToAudioPlayerActivity.class).putExtras(extras));

        // The library title and the audio name both show the library's name.
        assertEquals("剪辑入门", ((TextView) screen.findViewById(R.id.tvLibTitle)).getText().toString());
        assertEquals("剪辑入门", ((TextView) screen.findViewById(R.id.audioName)).getText().toString());
        assertNotNull("the lessons show", JobSteps.findText(JobSteps.root(screen), "剪切与波纹"));
    }

    @Test
    public void aChapterWithoutVideosIsLeftOutAndTheNextChapterShowsItsLesson() throws Exception {
        // A first chapter holding only an article is not listed; the next chapter's video lesson shows.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/vm/vip/containers/7", 200, String.format(LIB, server.url(), "true"));
        // Chapter 69 holds only an Article, and chapter 70 holds one Video.
        server.answer("GET", "api/v1/vm/containers/7", 200, "{\"items\":["
                + "{\"id\":69,\"kind\":\"Lesson\",\"title\":\"序章 课前阅读\",\"items\":[{\"id\":690,\"kind\":\"Article\",\"title\":\"课程说明\"}]},"
                + "{\"id\":70,\"kind\":\"Lesson\",\"title\":\"第一章 认识时间线\",\"items\":[{\"id\":701,\"kind\":\"Video\","
                + "\"title\":\"时间线的轨道\",\"video_id\":701,\"video_duration\":95,\"video_url\":\"https://127.0.0.1/v/701.m3u8\"}]}]}");
        Bundle extras = new Bundle();
        extras.putInt(VideoPlayActivity.class.getName(), 7);
        VideoPlayActivity screen = JobSteps.start(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtras(extras));

        // The search is limited to cineRecyclerView, so a title shown elsewhere on the screen is
        // not counted.
        View lessons = screen.findViewById(R.id.cineRecyclerView);
        assertNotNull("the chapter shows", JobSteps.findText(lessons, "第一章 认识时间线"));
        assertNotNull("its lesson is listed", JobSteps.findText(lessons, "时间线的轨道"));
        assertNull("the chapter without videos is left out", JobSteps.findText(lessons, "序章 课前阅读"));
    }

    /** The float is one static window in the app; each test starts with none. */
    @After
    public void noFloat() {
        FloatWindow.destroy();
    }

    @Test
    public void floatButtonPlaysTheLessonInTheMiniPlayer() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/vm/vip/containers/7", 200, String.format(LIB, server.url(), "true"));
        server.answer("GET", "api/v1/vm/containers/7", 200, CONTENTS);
        // Registered before the main screen and the lesson screen start, so the media entry is
        // already in place whenever the player loads the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://127.0.0.1/v/701.m3u8"), new ShadowMediaPlayer.MediaInfo(95000, 0));
        // The main screen stays under the lesson and owns the floating window.
        JobSteps.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Bundle extras = new Bundle();
        extras.putInt(VideoPlayActivity.class.getName(), 7);
        VideoPlayActivity screen = JobSteps.start(VideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtras(extras));

        // Overlay drawing is allowed for the app just before the float button is tapped.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        View floatButton = screen.findViewById(R.id.tvFloatVideo);
        assertEquals(View.VISIBLE, floatButton.getVisibility());
        floatButton.performClick();
        Launcher.pump(2000);

        assertNotNull("the floating player opens", FloatWindow.get());
        assertTrue("it shows", FloatWindow.get().isShowing());
        FloatPlayerView mini = (FloatPlayerView) FloatWindow.get().getView();
        // The mini-player's title comes from the first lesson handed over.
        assertEquals("时间线的轨道", mini.videoPlayer.floatPlayerBean.getmTitle());
        // After the 2000 ms pump the state must be 2, the value this test reads as playing.
        assertEquals("it plays the lesson", 2, mini.videoPlayer.getCurrentState());
    }
}
