/*
 * Screen for confirming or cancelling a login request tied to a token carried in the launching
 * intent. On start it posts that token to URL_QRCODE_SCAN_TOKEN and only shows the server's
 * message on failure. The login button posts the same token to URL_QRCODE_SCAN_LOGIN and closes
 * the screen once the server reports success. The other button simply closes it. Every close goes
 * through the overridden finish, so the exit animation always plays.
 */
package com.belrira.ppb.activity.morning.login

import android.os.Bundle
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.belrira.ppb.R
import com.belrira.ppb.base.view.BaseActivity
import com.belrira.ppb.bean.PubSuccessBean
import com.belrira.ppb.net.HttpConfig
import com.belrira.ppb.util.CineSnackbarUtils
import com.belrira.ppb.util.ScreenUtils
import com.belrira.ppb.view.CineTextView
import com.github.anzewei.parallaxbacklayout.ParallaxHelper

class LoginDecodeActivity : BaseActivity() {

    override fun getLayoutContextView(): Int {
        return R.layout.activity_login_decode
    }

    /**
     * Tags handed to postLoad by loginWeb; succeed switches on the same values to tell the
     * token-check response from the login response.
     */
    val NET_DATA = 1001
    val NET_DATA_LOGIN = 1002
    @BindView(R.id.btLogin)
    lateinit var btLogin: CineTextView

    override fun init() {
        ScreenUtils.setFullScreen(this)
        ParallaxHelper.disableParallaxBack(this)
        loginWeb(HttpConfig.URL_QRCODE_SCAN_TOKEN, NET_DATA)
    }

    override fun succeed(t: Any?, tag: Int) {
        when (tag) {
            NET_DATA -> {
                // The token check only surfaces errors: on success the screen stays open, waiting
                // for the user to confirm or cancel.
                val pubSuccessBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
                if (pubSuccessBean != null) {
                    if (!pubSuccessBean.isSuccess) {
                        CineSnackbarUtils.showSnackBarShort(btLogin, pubSuccessBean.message)
                    }
                }
            }
            NET_DATA_LOGIN -> {
                val pubSuccessBean = JSON.parseObject(t.toString(), PubSuccessBean::class.java)
                if (pubSuccessBean != null) {
                    if (pubSuccessBean.isSuccess) {
                        finish()
                    } else {
                        CineSnackbarUtils.showSnackBarShort(btLogin, pubSuccessBean.message)
                    }
                }
            }
        }
    }

    @OnClick(R.id.btLogin, R.id.btLoginUn)
    fun onClicks(view: View) {
        when (view.id) {
            R.id.btLogin ->
                loginWeb(HttpConfig.URL_QRCODE_SCAN_LOGIN, NET_DATA_LOGIN)
            R.id.btLoginUn ->
                finish()
            else -> {
            }
        }
    }


    /**
     * Nothing is sent when the intent has no extras or no string under the expected key, so
     * neither branch of succeed runs for that request.
     */
    fun loginWeb(url: String, tag: Int) {
        var qrcodeToken: String?
        var bundle: Bundle? = intent.extras
        if (bundle != null) {
            // The scanned token is passed in the extras under this class's name
            qrcodeToken = bundle.getString(this.javaClass.name)
            if (qrcodeToken != null) {
                val map = LinkedHashMap<String, String>()
                map["qrcode_token"] = qrcodeToken
                postLoad(url, map, null, tag, true, null)
            }
        }

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom)
    }

}
