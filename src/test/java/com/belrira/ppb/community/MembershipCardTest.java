/*
 * Builds the member's community data from the seed answer for community 1, overrides its VIP
 * fields, and launches the membership card screen with it. The card texts are checked against
 * those fields. The logo's width must come from the size the backend returns for the logo image.
 * The make-card button must start the share screen, which shows the member number and join date
 * and asks for its background's size. Both image answers are registered first, because the screens
 * request them while starting.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.MembershipCardActivity;
import com.belrira.ppb.activity.community.aboutuser.MembershipCardShareActivity;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Tapping the name in the VIP header opens MembershipCardActivity with the member's community
 * data; it shows the card and expiry, asks for the brand logo's size, and "make my card" opens the share
 * poster, which shows the member's number and start date.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardTest {

    @Test
    public void cardShowsExpiryAndOpensTheSharePoster() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // Image requests are answered with a JSON width and height; the width of 64 is what the
        // logo's layout width must take.
        server.answer("GET", "static/images/community_1_card.png", 200, "{\"width\":64,\"height\":32}");
        server.answer("GET", "static/images/community_membership_card_share_bg.png", 200, "{\"width\":750,\"height\":1200}");
        // The seed file holds a ${server} placeholder, replaced with the backend's address without
        // its trailing slash, so image addresses in the data resolve to the test backend.
        CommunityInfoBean info = JSON.parseObject(JobSteps.seed("api/v1/vm/vip/containers/1.json")
                .replace("${server}", server.url().substring(0, server.url().length() - 1)), CommunityInfoBean.class);
        // Turns the membership on, so the card shows as active; the setters after it give the
        // values the assertions read back.
        info.getVip_data().setVip_effect(true);
        info.getVip_data().setMember_no("000128");
        info.getVip_data().setBegan_at("2025-03-01T10:00:00+08:00");
        info.getVip_data().setExpired_at("2026-03-01T10:00:00+08:00");
        info.getVip_data().setMember_days("288");
        CommunityDataBean data = new CommunityDataBean();
        data.setCommunityInfoBean(info);

        // As VipUserdataHolder opens it: the whole CommunityDataBean, keyed by the screen's name.
        Bundle extras = new Bundle();
        extras.putSerializable(MembershipCardActivity.class.getName(), data);
        Application app = RuntimeEnvironment.getApplication();
        MembershipCardActivity card = JobSteps.startPaced(MembershipCardActivity.class,
                new Intent(app, MembershipCardActivity.class).putExtras(extras));

        // The expiry is the date part of expired_at, rewritten with dots and a fixed prefix.
        assertEquals("有效期至2026.03.01", ((TextView) card.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("288", ((TextView) card.findViewById(R.id.tvAddDay)).getText().toString());
        // The community name from the seed data, followed by a fixed suffix.
        assertEquals("影视人会员会员", ((TextView) card.findViewById(R.id.tvCommunityName)).getText().toString());
        // The member number is kept as a string, so its leading zeros survive behind the NO.
        // prefix.
        assertEquals("NO.000128", ((TextView) card.findViewById(R.id.tvCommunityNo)).getText().toString());
        assertNotNull("the brand logo's size was asked for", JobSteps.last(server, "GET", "static/images/community_1_card.png"));
        assertEquals(64, card.findViewById(R.id.cardLogo).getLayoutParams().width);

        assertTrue(card.findViewById(R.id.tvMadeMyCard).performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the share poster opened", next);
        assertEquals(MembershipCardShareActivity.class.getName(), next.getComponent().getClassName());

        MembershipCardShareActivity share = JobSteps.start(MembershipCardShareActivity.class, next);
        assertEquals("会员号：000128", ((TextView) share.findViewById(R.id.tvUserNo)).getText().toString());
        // The share poster takes began_at, shown as the dotted date with a fixed suffix.
        assertEquals("the poster shows the join date as such", "2025.03.01加入",
                ((TextView) share.findViewById(R.id.tvUserDate)).getText().toString());
        assertNotNull("the poster background's size was asked for",
                JobSteps.last(server, "GET", "static/images/community_membership_card_share_bg.png"));
    }
}
