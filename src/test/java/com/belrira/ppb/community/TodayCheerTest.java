/*
 * Runs the today-cheer screen end to end. The backend answers the cheer card and the share
 * endpoint, the screen starts with a community bean read from a seed file, and the assertions read
 * the request sent and the texts shown. The second half clears the recorded requests, swaps in a
 * card with one more share and passes a successful reply to WXEntryActivity. That reply must reach
 * the already open screen, post the share with the live_poster channel, show a toast and refresh
 * the intro.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.TodayCheerActivity;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * The cheer card of the VIP feed opens TodayCheerActivity with the community; it loads today's
 * slogan for the community's slogan id, shows it with the member's days, and records the check-in. A
 * WeChat share that succeeds (WeChat answering WXEntryActivity) records it again; when the reloaded card
 * counts one more check-in the app says so and asks for the points.
 */
@RunWith(RobolectricTestRunner.class)
public class TodayCheerTest {

    /**
     * Builds the cheer card answer. shares becomes the member's shares_count, shown as the
     * check-in day, so 2 gives 累计加油打卡第2天 and 3 gives 第3天. Slogan id 31 is the id in the share
     * path.
     */
    private static String cheer(int shares) {
        return "{\"id\":31,\"background_url\":\"\",\"content\":\"每一个镜头背后，都有一群认真的人\",\"main_title\":\"今日加油\","
                + "\"container_name\":\"影视人会员\",\"container_members_count\":1280,\"raw_url\":\"http://127.0.0.1/c/1?s=31\","
                + "\"member\":{\"id\":101,\"nonblank_name\":\"林小满\",\"joined_days\":\"120\",\"shares_count\":" + shares + "}}";
    }

    @Test
    public void cheerCardShowsTheSloganAndASharedCheckInAsksForPoints() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("POST", "api/v1/vm/vip/containers/1/today_cheer", 200, cheer(2));
        server.answer("POST", "api/v1/vm/slogans/31/share", 200, "{\"success\":true}");
        // The seeded community is container 1, the id the cheer request is posted for.
        CommunityInfoBean info = JSON.parseObject(JobSteps.seed("api/v1/vm/vip/containers/1.json"), CommunityInfoBean.class);

        // As TodayCheerHolder opens it: the community info, keyed by the screen's name.
        Bundle extras = new Bundle();
        extras.putSerializable(TodayCheerActivity.class.getName(), info);
        TodayCheerActivity screen = JobSteps.startPaced(TodayCheerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TodayCheerActivity.class).putExtras(extras));

        // The container id goes out both in the path and as the ids[] form field.
        assertEquals("1", JobSteps.last(server, "POST", "api/v1/vm/vip/containers/1/today_cheer").fields.get("ids[]"));
        assertEquals("每一个镜头背后，都有一群认真的人", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("林小满", ((TextView) screen.findViewById(R.id.tvNickName)).getText().toString());
        // joined_days 120 and shares_count 2 are combined into one two-line intro, joined by a
        // newline.
        assertEquals("加入影视人会员第120天\n累计加油打卡第2天", ((TextView) screen.findViewById(R.id.tvUserIntro)).getText().toString());
        // Opening the screen already records a check-in through the share endpoint, before any
        // WeChat share.
        assertNotNull("the check-in was recorded", JobSteps.last(server, "POST", "api/v1/vm/slogans/31/share"));

        // WeChat reports the shared poster; the reloaded card counts one more check-in.
        server.reset();
        server.answer("POST", "api/v1/vm/vip/containers/1/today_cheer", 200, cheer(3));
        server.answer("POST", "api/v1/vm/slogans/31/share", 200, "{\"success\":true}");
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        // errCode 0 is the WeChat SDK's success code for the shared message.
        shared.errCode = 0;
        // A separate WXEntryActivity receives the reply, as WeChat delivers it. The open cheer
        // screen must learn of the share from there.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(shared);
        JobSteps.settle();

        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        BackendStandIn.Request points = JobSteps.last(server, "POST", "api/v1/vm/slogans/31/share");
        // The share after the WeChat reply carries chn=live_poster in its query.
        assertEquals("live_poster", points.query.get("chn"));
        assertEquals("加入影视人会员第120天\n累计加油打卡第3天", ((TextView) screen.findViewById(R.id.tvUserIntro)).getText().toString());
    }
}
