package com.belrira.ppb.boards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.robolectric.Robolectric;
import stubs.server.BackendStandIn;

/** Shared steps of the board tests: the stand-in, logging in as SplashActivity's restore does, starting a screen. */
final class BoardSteps {
    private BoardSteps() {}

    /** The shared stand-in, forgetting earlier answers and requests. */
    static BackendStandIn server() {
        BackendStandIn server = AppServer.get();
        server.reset();
        ClickDebounce.reset();
        return server;
    }

    /** Logs in as the seed member 101 (sessions.POST.json), with the seed access token. */
    static MemberBean login() throws Exception {
        String session = seed("api/v1/sessions.POST.json");
        MemberBean member = JSON.parseObject(JSON.parseObject(session).getJSONObject("member").toJSONString(), MemberBean.class);
        LoginBean loginBean = new LoginBean();
        loginBean.setMember(member);
        MyApplication.appConfigBean().setLoginBean(loginBean);
        MyApplication.appConfigBean().setLogin(true);
        String token = seed("api/v1/access_tokens.POST.json");
        MyApplication.appConfigBean().setAccessTokenBean(JSON.parseObject(token, AccessTokenBean.class), token);
        return member;
    }

    static String seed(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data", path)), StandardCharsets.UTF_8);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Launcher.pump(1000);
        Launcher.settle();
        ClickDebounce.reset();
        return activity;
    }

    /** Lets the answers to what was just sent arrive. */
    static void settle() throws Exception {
        Launcher.pump(500);
        Launcher.settle();
        ClickDebounce.reset();
    }

    /** The shown view under {@code v} whose text starts with {@code text}, or null. */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (direct child of a RecyclerView) that holds {@code v}. */
    static View rowOf(View v) {
        View row = v;
        while (row.getParent() instanceof View
                && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
