/*
 * Drives the membership order screen through Robolectric against the app's in-process backend. The
 * shared setup registers answers for the community, the order preview, order creation and payment
 * creation, then launches SubmitOrderActivity with the community bean, lays out its window and
 * taps the Alipay row. Each test then taps submit, advances time and checks which requests reached
 * the server and which activity started next. The server, the click debounce and the app config
 * are static, so setup resets the first two and installs a token before any screen starts. A test
 * can register a later answer for the same method and path, as the completed-order case does.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.community.pay.SubmitOrderActivity;
import com.belrira.ppb.activity.learn.PaySuccessActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Joining a community from SubmitOrderActivity: the order is submitted, a payment is created and
 * Alipay is opened. The Alipay stand-in answers "cancelled" (unpaid) unless the test sets a paid answer;
 * only then is the order confirmed and PaySuccessActivity opened.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMembershipTest {
    /**
     * The community is used twice: as the container answer and, parsed with fastjson, as the
     * launch extra. Its single price has id 11, which the submitted order must carry as the string
     * "11".
     */
    private static final String COMMUNITY = "{\"id\":1,\"sid\":1,\"kind\":\"Community\",\"sub_kind\":\"Vip\","
            + "\"name\":\"影视人会员\",\"is_buyable\":true,\"price\":\"298\","
            + "\"prices\":[{\"id\":11,\"label\":\"一年\",\"quantity\":1,\"value\":\"298\"}],"
            + "\"vip_data\":{\"vip_effect\":false},\"tabs\":[]}";

    /**
     * Taken from AppServer and reset in setup, so requests recorded by one test never reach
     * another test's assertions.
     */
    private BackendStandIn server;
    /**
     * The order screen after setup, already previewed and with Alipay selected; the tests only tap
     * its submit button.
     */
    private SubmitOrderActivity screen;

    @Before
    public void openOrderScreen() throws Exception {
        // Debounce state is static, so it is cleared here; otherwise a click in this test could be
        // swallowed as a repeat of an earlier test's click.
        ClickDebounce.reset();
        server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        server.answer("GET", "api/v1/vm/vip/containers/1", 200, COMMUNITY);
        // The preview has id 0 and one item, and that item's name is what the header must show
        // after launch.
        server.answer("POST", "api/v2/purchase_orders", 200,
                "{\"id\":0,\"status\":\"preview\",\"items\":[{\"name\":\"影视人会员 · 一年\",\"package_url\":\"\"}],\"coupons\":[]}");
        // Order 501 comes back pending, so the screen goes on to create a payment for it. The
        // payment answer's request_params is the string sent on toward Alipay.
        server.answer("POST", "api/v1/purchase_orders", 200, "{\"id\":501,\"status\":\"pending\"}");
        server.answer("POST", "api/v1/payments", 200, "{\"request_params\":\"app_id=1&biz_content=order501&sign=x\"}");

        // As the community page's buy bar opens it: the community bean keyed by CommunityUserActivity.
        Bundle extras = new Bundle();
        // The bean is keyed by CommunityUserActivity's class name, not by the order screen's own
        // name.
        extras.putSerializable(CommunityUserActivity.class.getName(), JSON.parseObject(COMMUNITY, CommunityInfoBean.class));
        Application app = RuntimeEnvironment.getApplication();
        screen = (SubmitOrderActivity) Launcher.start(new Intent(app, SubmitOrderActivity.class).putExtras(extras));
        // Launch alone must have sent the preview. The message lists every recorded request, so a
        // wrong path is visible in the failure.
        assertNotNull("the order was previewed; sent: " + server.requests(), server.last("api/v2/purchase_orders"));
        assertEquals("影视人会员 · 一年", screen.tvName.getText().toString());

        // The user picks Alipay (row 1) and submits.
        RecyclerView rows = screen.selectPayView.getRecyclerViewPayment();
        // The decor view is measured and laid out at 1080x1920 before rows are looked up. Without
        // a size the RecyclerView binds no rows, and findViewHolderForAdapterPosition returns
        // null.
        android.view.View decor = screen.getWindow().getDecorView();
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder alipay = rows.findViewHolderForAdapterPosition(1);
        // The message reports item count, child count, size and visibility, which tells an empty
        // adapter apart from a list that was never laid out.
        assertNotNull("Alipay row: " + rows.getAdapter().getItemCount() + " items, " + rows.getChildCount()
                + " shown, " + rows.getWidth() + "x" + rows.getHeight() + ", shown " + rows.isShown(), alipay);
        assertTrue(alipay.itemView.findViewById(R.id.viewRoot).performClick());
        // Runs the main looper so any work posted by the row click completes before submit is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared again so each test's submit click is not debounced against the Alipay row click
        // just made.
        ClickDebounce.reset();
    }

    @Test
    public void unpaidAlipayLeavesTheOrderUnconfirmed() throws Exception {
        assertTrue(screen.btSubmit.performClick());
        // Time is advanced and pending work drained before the server is read. This lets the
        // order, payment and any confirmation requests all run.
        Launcher.pump(2000);
        Launcher.settle();

        BackendStandIn.Request order = server.last("api/v1/purchase_orders");
        assertNotNull("the order was submitted", order);
        // The price id is sent as a quoted string, taken from the single prices entry in
        // COMMUNITY.
        assertTrue(order.body, order.body.contains("\"price_id\":\"11\""));
        BackendStandIn.Request payment = server.last("api/v1/payments");
        assertNotNull("a payment was created", payment);
        assertTrue(payment.body, payment.body.contains("\"platform\":\"Alipay\""));
        // payable_id ties the payment to order 501 from the pending order answer.
        assertTrue(payment.body, payment.body.contains("\"payable_id\":501"));
        // No paid answer was set for Alipay, so the order is never read back and no screen is
        // started.
        assertNull("a cancelled payment is not confirmed", server.last("api/v1/purchase_orders/501"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paidAlipayConfirmsTheOrderAndOpensPaySuccess() throws Exception {
        // Sets the paid answer for the next Alipay call only; without it the call ends unpaid, as
        // in the previous test.
        PayTask.answerNextPayWith("9000", "paid", "");
        // The confirmation reads order 501 back, and this answer reports it completed.
        server.answer("GET", "api/v1/purchase_orders/501", 200, "{\"id\":501,\"status\":\"completed\"}");

        assertTrue(screen.btSubmit.performClick());
        Launcher.pump(2000);
        Launcher.settle();

        assertNotNull("the paid order was confirmed with the server", server.last("api/v1/purchase_orders/501"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the success screen opened", next);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // Opening the success screen also finishes the order screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void orderCompletedOnSubmitOpensOneSuccessScreen() throws Exception {
        // An order the server completes at once (nothing to pay) opens the success screen once, without a payment.
        server.answer("POST", "api/v1/purchase_orders", 200, "{\"id\":502,\"status\":\"completed\"}");

        assertTrue(screen.btSubmit.performClick());
        Launcher.pump(2000);
        Launcher.settle();

        // No payment is created because the completed order needs none.
        assertNull("nothing to pay", server.last("api/v1/payments"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the success screen opened", next);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // A second started activity here would mean the success screen was opened twice.
        assertNull("only one success screen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
