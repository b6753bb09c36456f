/*
 * Reads the link properties carried by the launching intent and opens the screen named by the
 * "type" control parameter, passing along its "id" or "url" parameter. Detail screens get their id
 * through a Bundle keyed by the target class name, while web content opens through WebViewUtils.
 * The activity shows nothing and always finishes at the end of onCreate, whether or not a screen
 * was started.
 */
package com.belrira.ppb.linkme;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.WebViewUtils;
import com.microquation.linkedme.android.util.LinkProperties;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 中转页面
 * 你也可以在这个Activitiy处理外跳链接
 */
public class MiddleActivity extends AppCompatActivity {

    //中转页不做任何显示，按参数跳转后直接关闭。
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CineLog.e("中转页面");
        if (getIntent() != null) {
            // Without this extra, the whole routing block is skipped and the activity just closes.
            LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
            if (linkProperties != null) {
                CineLog.e("Channel " + linkProperties.getChannel());
                CineLog.e("control params " + linkProperties.getControlParams());
                CineLog.e("link(深度链接) " + linkProperties.getLMLink());
                CineLog.e("是否为新安装 " + linkProperties.isLMNewUser());
                HashMap<String, String> map = linkProperties.getControlParams();
                Intent intent;
                Bundle bundle;
                // The type check also guards the switch below, since switching on a null String
                // throws NullPointerException.
                if (map != null && map.get("type") != null) {
                    String _url = map.get("url");
                    if (!TextUtils.isEmpty(_url)) {
                        try {
                            // Only the "videos" case uses the decoded url; "articles" and
                            // "jobInfo" read the raw parameter again. Java guarantees UTF-8
                            // support, so the catch branch is not expected to run.
                            _url = URLDecoder.decode(_url, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    switch (map.get("type")) {

                        case "dynamicInfo":
                            //动态详情
                            WebViewUtils.openCineWebView(MiddleActivity.this,new WebBean(linkProperties.getLMLink()));
                            break;

                        case "live":
                            //直播详情
                            ActivitesDetailedOpenPageBean openPageBean = new ActivitesDetailedOpenPageBean();
                            // String.valueOf turns a missing id into the text "null" rather than a
                            // null reference.
                            openPageBean.setId(String.valueOf(map.get("id")));
                            openPageBean.setParams(new ActivitesDetailedOpenPageBean.ParamsBean());
                            bundle = new Bundle();
                            // The bean is stored under LiveActivity's class name, the same key
                            // pattern the film and profile cases use for their id strings.
                            bundle.putSerializable(LiveActivity.class.getName(), openPageBean);
                            intent = new Intent(this, LiveActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;

                        case "film":
                            //影片详情
                            intent = new Intent(this, FilmDetailsActivity.class);
                            bundle = new Bundle();
                            // Unlike the live case, a missing id is stored here as a null string.
                            bundle.putString(FilmDetailsActivity.class.getName(), map.get("id"));
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;

                        case "profile":
                            //用户详情
                            intent = new Intent(this, UserInfoActivity.class);
                            bundle = new Bundle();
                            bundle.putString(UserInfoActivity.class.getName(), map.get("id"));
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;

                        case "videos":
                            //视频详情
                            WebViewUtils.openCineWebView(MiddleActivity.this,
                                    new WebBean(_url));
                            break;

                        case "articles":
                            //文章详情
                            WebViewUtils.openCineWebView(MiddleActivity.this,
                                    new WebBean(map.get("url")));
                            break;

                        case "publicationInfo":
                            //项目招聘
                             intent = new Intent(this, MyNeedsActivity.class);
                            // Only this case sets FLAG_ACTIVITY_NEW_TASK, and it passes no
                            // parameters to MyNeedsActivity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;

                        case "jobInfo":
                            //项目动态
                            WebViewUtils.openCineWebView(MiddleActivity.this,
                                    new WebBean(map.get("url")));
                            break;

                        // Unknown types start nothing, and the activity still finishes below.
                        default:
                            break;
                    }
                }
            }
        }
        // This runs on every path, including a missing intent, missing properties or an unmatched
        // type, so the page never remains open.
        finish();
    }
}
