/*
 * Starts activities from any Context and builds a few app flows on top of that. The flows open the
 * message screen after a push click, the order page, a community purchase web page, the film
 * detail screen with a shared-element transition, and login. The Class-based openAct overloads
 * always add FLAG_ACTIVITY_NEW_TASK, so they can be called with the application context, and a
 * null bundle falls back to the bare overload. openApp and openNotitficationMsg work as a pair:
 * the launch intent carries KEY_CLICK_PUSH_NOTIFICATION, and a bundle with that flag set to true
 * later opens MessageActivity. Several helpers cast their Context to BaseActivity to apply
 * transition animations.
 */
package com.belrira.ppb.util.morning

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

import com.belrira.ppb.R
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity
import com.belrira.ppb.activity.community.pay.SubmitOrderActivity
import com.belrira.ppb.activity.login.LoginNewActivity
import com.belrira.ppb.activity.message.MessageActivity
import com.belrira.ppb.activity.morning.film.FilmVideoDetailsActivity
import com.belrira.ppb.app.MyApplication
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.bean.MemberBean
import com.belrira.ppb.bean.WebBean
import com.belrira.ppb.bean.community.CommunityInfoBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineLog
import com.belrira.ppb.util.CineToast
import com.belrira.ppb.util.WebViewUtils

object OpenActivityUtils {
    /**
     * Boolean extra written by openApp and read by openNotitficationMsg to tell a notification
     * click apart from a normal launch.
     */
    const val KEY_CLICK_PUSH_NOTIFICATION = "KEY_CLICK_PUSH_NOTIFICATION"


    /**
     * Copies the bundle's extras onto the intent; when bundle is null it delegates to the
     * two-argument overload.
     */
    @JvmStatic
    fun openAct(mContext: Context, act: Class<*>, bundle: Bundle?) {
        //activity,service,broadcastReceiver
        if (bundle != null) {
            val intent = Intent(mContext, act)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } else {
            openAct(mContext, act)
        }
    }

    @JvmStatic
    fun openAct(mContext: Context, act: Class<*>) {
        //activity,service,broadcastReceiver
        val intent = Intent(mContext, act)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    /**
     * A null bundle delegates to the two-argument overload, which also ignores flag, so the extra
     * flags apply only when a bundle is given.
     */
    @JvmStatic
    fun openAct(mContext: Context, act: Class<*>, bundle: Bundle?, flag: Int) {
        //activity,service,broadcastReceiver
        if (bundle != null) {
            val intent = Intent(mContext, act)
            intent.putExtras(bundle)
            // flag is OR-ed with NEW_TASK, so passing 0 behaves like the overload without flags.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flag)
            mContext.startActivity(intent)
        } else {
            openAct(mContext, act)
        }
    }

    @JvmStatic
    fun openAct(mContext: Context, act: Class<*>, flag: Int) {
        //activity,service,broadcastReceiver
        val intent = Intent(mContext, act)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or flag)
        mContext.startActivity(intent)
    }

    @JvmStatic
    fun openApp(mContext: Context) {
        // Looks up this app's launcher intent by package name; if none is found the result is null
        // and nothing starts.
        val intent = mContext.packageManager.getLaunchIntentForPackage("com.belrira.ppb")
        intent?.let {
            it.putExtra(KEY_CLICK_PUSH_NOTIFICATION, true)
            mContext.startActivity(it)
        }
    }


    /**
     * Starts the intent as given without adding NEW_TASK, so a caller that is not an activity must
     * set that flag itself.
     */
    @JvmStatic
    fun openAct(mContext: Context, intent: Intent) {
        //activity,service,broadcastReceiver
        mContext.startActivity(intent)
    }

    @JvmStatic
    fun openNotitficationMsg(bundle: Bundle?) {
        // Does nothing for a null bundle or when the flag is absent or false; the application
        // instance works as the Context because openAct adds NEW_TASK.
        bundle?.let {
            CineLog.e("点击通知栏跳转")
            if (it.getBoolean(KEY_CLICK_PUSH_NOTIFICATION, false)) {
                openAct(MyApplication.getInstance(), MessageActivity::class.java)
            }
        }
    }

    @JvmStatic
    fun openSubmitOrder(communityInfoBean: CommunityInfoBean) {
        val bundle = Bundle()
        // The bean is stored under CommunityUserActivity's class name as the key, so the reader
        // must use that same key.
        bundle.putSerializable(CommunityUserActivity::class.java.name, communityInfoBean)
        //activity,service,broadcastReceiver
        openAct(MyApplication.getInstance(), SubmitOrderActivity::class.java, bundle)
    }

    /**
     * Returns true when the member has no communities, whether the list is null or empty, after
     * showing the purchase web page with a bottom-up animation and a toast. Returns false without
     * doing anything when at least one community exists.
     */
    @JvmStatic
    fun openCommunityBuy(activity: BaseActivity, memberBean: MemberBean): Boolean {
        if (memberBean.communities == null) {
            //打来购买web
            WebViewUtils.openCineWebView(activity, WebBean(HttpConfig.URL_HOST_COMMUNITYS_BUY))
            // Called right after the web view is started, so these enter and stay animations apply
            // to that transition.
            activity.overridePendingTransition(
                R.anim.activity_open_bottom_to_up,
                R.anim.activity_stay
            )
            CineToast.showLong("开启社群会员权限获得更多专属服务")
            return true
        } else {
            // An empty list leads to the same purchase flow as a null one.
            if (memberBean.communities.size == 0) {
                //打来购买web
                WebViewUtils.openCineWebView(activity, WebBean(HttpConfig.URL_HOST_COMMUNITYS_BUY))
                activity.overridePendingTransition(
                    R.anim.activity_open_bottom_to_up,
                    R.anim.activity_stay
                )
                CineToast.showLong("开启社群会员权限获得更多专属服务")
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun openVideo(bundle: Bundle, context: Context, view: View) {
        // context must be a BaseActivity; any other Context throws ClassCastException at this
        // cast.
        val activity = context as BaseActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pairs the tapped view with the name IMG_TRANSITION for the shared-element animation
            // into the detail screen.
            val mPair = Pair.create<View, String>(view, "IMG_TRANSITION")
            val transitionActivityOptions = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, mPair)
            val intent = Intent(context, FilmVideoDetailsActivity::class.java)
            // TRANSITION=true is put only on this path; the fallback branch below leaves it out.
            intent.putExtra("TRANSITION", true)
            intent.putExtras(bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityCompat.startActivity(activity, intent, transitionActivityOptions.toBundle())
        } else {
            // Below Lollipop, a plain start with custom enter and exit animations replaces the
            // shared-element transition.
            openAct(context, FilmVideoDetailsActivity::class.java, bundle)
            activity.overridePendingTransition(R.anim.video_anim_in, R.anim.video_anim_out)
        }
    }

    /**
     * Returns true only when a Context is given and the user is logged in. A null Context returns
     * false without opening anything. A logged-out user gets LoginNewActivity opened and false
     * returned.
     */
    @JvmStatic
    fun openLoginAct(mContext: Context?): Boolean {
        if (mContext != null) {
            if (!MyApplication.appConfigBean().isLogin) {
                // The cast runs before the login screen starts, so mContext must be a BaseActivity
                // for the slide-up animation to apply.
                val activity = mContext as BaseActivity
                openAct(mContext, LoginNewActivity::class.java)
                // An exit animation of 0 leaves the current screen without its own exit animation.
                activity.overridePendingTransition(R.anim.activity_open_bottom_to_up, 0)
                return false
            }
        }else{
            return false
        }
        return true
    }


}
