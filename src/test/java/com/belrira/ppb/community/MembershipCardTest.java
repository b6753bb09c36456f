package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.community.aboutuser.MembershipCardActivity;
import com.belrira.ppb.activity.community.pay.SubmitOrderActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Job 51: the membership card shows my number, name and expiry; renew goes to the order screen as a renewal. */
@RunWith(RobolectricTestRunner.class)
public class MembershipCardTest {

    @Test
    public void cardShowsMembershipAndRenewOpensOrder() throws Exception {
        ClickDebounce.reset();
        BackendStandIn server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        // Logged in as SplashActivity restores a member: the seed member 101.
        LoginBean login = JSON.parseObject("{\"success\":true,\"member\":{\"id\":101,\"auth_token\":\"seed-member-101\","
                + "\"nonblank_name\":\"林晓\",\"name\":\"林晓\"}}", LoginBean.class);
        MyApplication.appConfigBean().setLoginBean(login);
        MyApplication.appConfigBean().setLogin(true);

        CommunityInfoBean info = JSON.parseObject("{\"id\":1,\"sid\":1,\"name\":\"影视人会员\",\"is_buyable\":true,"
                + "\"vip_data\":{\"vip_effect\":true,\"member_no\":\"000128\",\"member_days\":\"36\","
                + "\"expired_at\":\"2027-06-30T00:00:00\"}}", CommunityInfoBean.class);
        CommunityDataBean data = new CommunityDataBean();
        data.setCommunityInfoBean(info);
        Bundle extras = new Bundle();
        extras.putSerializable(MembershipCardActivity.class.getName(), data);
        Activity card = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), MembershipCardActivity.class).putExtras(extras));

        assertEquals("NO.000128", ((TextView) card.findViewById(R.id.tvCommunityNo)).getText().toString());
        assertEquals("林晓", ((TextView) card.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals("影视人会员会员", ((TextView) card.findViewById(R.id.tvCommunityName)).getText().toString());
        assertEquals("有效期至2027.06.30", ((TextView) card.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("36", ((TextView) card.findViewById(R.id.tvAddDay)).getText().toString());

        assertTrue(card.findViewById(R.id.tvRenew).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("renew opens the order screen", next);
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        CommunityInfoBean sent = (CommunityInfoBean) next.getExtras().getSerializable(CommunityUserActivity.class.getName());
        assertTrue("the order is a renewal", sent.isRenew());
    }
}
