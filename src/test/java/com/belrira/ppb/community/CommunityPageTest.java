package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** A community card opens CommunityUserActivity, which loads the community and shows its name and tabs. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPageTest {

    @Test
    public void communityPageShowsTheCommunityLoadedBySid() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        // The token is set before start because the page sends its requests while opening.
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);

        // As OpenPageUtils opens the page "communities" with an id.
        CommunityItemsBean item = new CommunityItemsBean();
        // Only the sid is set. The request paths then show that the page builds its URLs from it:
        // sid 1 gives containers/1 and containers/1/status.
        item.setSid(1);
        Bundle extras = new Bundle();
        extras.putSerializable(CommunityUserActivity.class.getName(), item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityUserActivity.class).putExtras(extras);

        Activity page = Launcher.start(intent);

        BackendStandIn.Request info = server.last("api/v1/vm/vip/containers/1");
        assertNotNull("the community was asked for by its sid", info);
        assertEquals("GET", info.method);
        assertNotNull("the renew status was asked for", server.last("api/v1/vm/vip/containers/1/status"));
        TextView title = page.findViewById(R.id.tvToobarTitle);
        assertEquals("影视人会员3年", title.getText().toString());
    }
}
