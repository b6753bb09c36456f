/*
 * Answers one page of two orders, one pending and one completed, and launches the order list with
 * a token. It checks that page 1 was requested and that the trade number and both status labels
 * are shown. It then taps the pending order's row, which must start CheckoutActivity.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.community.order.OrderListActivity;
import com.belrira.ppb.activity.community.pay.CheckoutActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** My purchase orders are listed with their status; an unpaid one goes back to the checkout. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void ordersShowTheirStatusAndAnUnpaidOneOpensCheckout() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        // A next_page of 0 with total_page 1 marks this as the only page.
        server.answer("GET", "api/v1/purchase_orders", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                + "\"purchase_orders\":["
                + "{\"id\":501,\"status\":\"pending\",\"trade_no\":\"T501\",\"receipt_amount\":\"298\",\"items\":[{\"name\":\"影视人会员 · 一年\"}]},"
                + "{\"id\":502,\"status\":\"completed\",\"trade_no\":\"T502\",\"receipt_amount\":\"99\",\"items\":[{\"name\":\"纪录片的自然光\"}]}]}");

        Activity list = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/purchase_orders");
        assertNotNull("the first page of orders was asked for", asked);
        // Query values are read back as strings, hence the page is checked as the string 1.
        assertEquals("1", asked.query.get("page"));
        View decor = list.getWindow().getDecorView();
        // The completed order's trade number, shown behind a label prefix.
        assertNotNull(findText(decor, "订单号：T502"));
        assertNotNull(findText(decor, "已完成"));
        TextView pending = findText(decor, "待支付");
        assertNotNull(pending);

        // The row of the unpaid order goes back to the checkout.
        View row = pending;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // Climbs from the status text to the RecyclerView's direct child, the row that takes the
        // click.
        assertTrue(row.performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CheckoutActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Exact text match without an isShown check, returning the first hit in depth-first order.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
