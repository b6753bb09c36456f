/*
 * Walks a course purchase on PayActivity against canned answers for course 8102, a coupon and a
 * WeChat order. The price starts at 199, and the coupon amount of 50 brings it to 149. Choosing
 * WeChat and pressing pay posts the room id and code, and a toast reports WeChat missing with no
 * screen started. Only a PayResp with errCode 0 posted on EventBus starts PaySuccessActivity with
 * the learn path and finishes the pay screen. ClickDebounce is reset before each click that must
 * not be taken as a repeat of an earlier one.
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
import android.widget.EditText;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.PayActivity;
import com.belrira.ppb.activity.learn.PaySuccessActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.learn.PaymentBean;
import com.belrira.ppb.event.PayLearnEvent;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Buying a course in PayActivity: the course and a coupon code are checked with the server, the
 * WeChat order is asked for and handed to WeChat. Without WeChat on the device nothing is paid; only a
 * WeChat success answer (the test's own) opens PaySuccessActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCourseTest {

    @Test
    public void courseOrderGoesToWeChatAndOnlyItsSuccessOpensPaySuccess() throws Exception {
        // Resets the shared click guard, so clicks from an earlier test cannot swallow the first
        // click here.
        ClickDebounce.reset();
        BackendStandIn server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        server.answer("GET", "api/v1/learn/rooms/8102", 200,
                "{\"product_id\":\"p8102\",\"pic\":\"\",\"price\":199,\"title\":\"纪录片的自然光\",\"phone\":\"\"}");
        // The path carries the code and the product id p8102 from the room answer, so it only
        // matches once the room has loaded.
        server.answer("GET", "api/v1/coupons/validate/AB1234/p8102", 200, "{\"code\":200,\"content\":\"\",\"amount\":50}");
        server.answer("POST", "api/v1/learn/payments/wechat", 200, "{\"appid\":\"wx-app\",\"partnerid\":\"1900000109\","
                + "\"prepayid\":\"wx-prepay-501\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n1\",\"timestamp\":\"1765700000\",\"sign\":\"s1\"}");

        // As the course web page opens it: the room, keyed by PayActivity's name.
        PaymentBean payment = new PaymentBean();
        payment.setRoom_id("8102");
        Bundle extras = new Bundle();
        extras.putSerializable(PayActivity.class.getName(), payment);
        Application app = RuntimeEnvironment.getApplication();
        PayActivity screen = (PayActivity) Launcher.start(new Intent(app, PayActivity.class).putExtras(extras));

        assertEquals("纪录片的自然光", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("¥199", ((TextView) screen.findViewById(R.id.tvMustMoney)).getText().toString());

        // A six-letter coupon code is checked and taken off the price.
        assertTrue(screen.findViewById(R.id.cbCouponCode).performClick());
        // Opening the coupon box shows the code field; the pump lets it appear and the reset lets
        // the next input through the click guard.
        Launcher.pump(300);
        ClickDebounce.reset();
        ((EditText) screen.findViewById(R.id.edCouponCode)).setText("AB1234");
        // After a six-character code, settling lets the check go out; 199 minus the coupon amount
        // of 50 gives the ¥149 checked below.
        Launcher.settle();
        assertNotNull(server.last("api/v1/coupons/validate/AB1234/p8102"));
        assertEquals("¥149", ((TextView) screen.findViewById(R.id.tvMustMoney)).getText().toString());

        // WeChat pay: the order goes to WeChat, which is not on the device, so nothing is paid.
        android.widget.RadioButton wx = screen.findViewById(R.id.cbWx);
        wx.performClick();
        assertTrue(wx.isChecked());
        // Pumps and resets again, so the pay tap is not taken as a repeat of the WeChat tap.
        Launcher.pump(300);
        ClickDebounce.reset();
        assertTrue(screen.findViewById(R.id.btPay).performClick());
        Launcher.pump(1000);
        Launcher.settle();
        BackendStandIn.Request order = server.last("api/v1/learn/payments/wechat");
        assertNotNull("the WeChat order was asked for", order);
        // The order is a form post; fields holds its body values, here the room id and the
        // accepted code.
        assertEquals("8102", order.fields.get("room_id"));
        assertEquals("AB1234", order.fields.get("code"));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Null means the failed WeChat hand-off started no screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // WeChat's success answer, as WXPayEntryActivity passes it on.
        PayResp paid = new PayResp();
        // An errCode of 0 is the success code the pay screen reacts to.
        paid.errCode = 0;
        EventBus.getDefault().post(new PayLearnEvent(paid));
        Launcher.pump(1000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the success screen opened", next);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen gets an int extra under its own class name that names the flow it
        // came from; -1 would mean the extra is missing.
        assertEquals(PaySuccessActivity.ACT_PATH_LEARN, next.getIntExtra(PaySuccessActivity.class.getName(), -1));
        assertTrue(screen.isFinishing());
    }
}
