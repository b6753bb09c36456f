/*
 * Shared steps for the message tests: they sign in seed member 101 in both the app and the IM
 * client, build incoming IM texts, run the main looper, lay out lists and find text in view trees.
 * login must run before incomingText, because the receiver of each built message is the current IM
 * user. settle is the wait used after any step that starts a network request or delivers a
 * message, and it also clears the click debounce.
 */
package com.belrira.ppb.messages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.easemob.IMHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Shared steps of the message tests: the login of seed member 101 (app and IM), settling, finding text. */
final class MessageSteps {
    /**
     * Only static steps; there are no instances.
     */
    private MessageSteps() {}

    /** Logs in as SplashActivity's restore does, then into the IM as MainActivity does after a login. */
    static MemberBean login() throws Exception {
        // Returns the seeded session answer; its "member" object is re-serialized and bound to
        // MemberBean, so the app's login holds the seed member.
        String session = seed("api/v1/sessions.POST.json");
        MemberBean member = JSON.parseObject(JSON.parseObject(session).getJSONObject("member").toJSONString(), MemberBean.class);
        LoginBean loginBean = new LoginBean();
        loginBean.setMember(member);
        MyApplication.appConfigBean().setLoginBean(loginBean);
        MyApplication.appConfigBean().setLogin(true);
        String token = seed("api/v1/access_tokens.POST.json");
        // The access token is stored both parsed and as its raw JSON text.
        MyApplication.appConfigBean().setAccessTokenBean(JSON.parseObject(token, AccessTokenBean.class), token);
        // The IM client outlives a test in the shared sandbox: sign out first, so that each test
        // starts with an empty conversation store.
        EMClient.getInstance().logout(true, null);
        // Signs into the IM as the same member with the helper's own callback, which gives the IM
        // user "cine_101".
        IMHelper.getInstance().loginIM(member, IMHelper.getInstance().emCallBack);
        return member;
    }

    /**
     * Reads a seed file relative to the working directory under stubs/server/data as UTF-8; a
     * missing file throws.
     */
    static String seed(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    /** A text that member {@code fromId} sent to the logged-in IM user, as the IM hands it over. */
    static EMMessage incomingText(int fromId, String text) {
        // A received text: the sender is "cine_" plus fromId, so 102 gives "cine_102", the
        // conversation id the tests look up.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        message.setFrom("cine_" + fromId);
        // Null receiver if no IM user is signed in, which is why login comes first.
        message.setTo(EMClient.getInstance().getCurrentUser());
        // Stamped with the current time; tests that need an order overwrite it.
        message.setMsgTime(System.currentTimeMillis());
        return message;
    }

    /** Runs the main looper in app and real time so that answers from OkHttp's threads arrive. */
    static void settle() throws Exception {
        // 20 rounds of 100 ms looper time plus 40 ms real sleep advance the looper by 2 s in about
        // 0.8 s of wall time, leaving room for OkHttp threads to post their answers.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        // Clears the debounce, so a click right after a settle is not dropped.
        ClickDebounce.reset();
    }

    /** Lays out a list so that its rows are made. */
    static void layout(View v) {
        // An exact 1080 by 1920 measure followed by the layout makes the list create the rows that
        // fit; tests call this again after data changes.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The view under {@code v} whose text contains {@code text}, or null. */
    static TextView find(View v, String text) {
        // A depth-first search that returns the first match and checks containment, not equality,
        // so a label embedded in a longer text still matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
