/*
 * Receives the intent WeChat's SDK delivers after a sign-in or share request, turns the result
 * into an EventBus post or a short toast, and closes. onCreate and onNewIntent both pass the
 * intent to an IWXAPI built from WXConfig.APP_ID, which calls back onReq or onResp on this
 * activity. Every path ends in finish(), so the activity never stays on screen. Only a granted
 * sign-in and a successful share reach other code; every other outcome is just a toast.
 */
package com.belrira.ppb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrira.ppb.bean.WxBaseResp;
import com.belrira.ppb.event.WxShraeSuccessEvent;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after sign-in and after a share. A granted sign-in is posted on the
 * EventBus as a WxBaseResp holding the code (the login and settings screens then ask for the
 * access token); refusals are only shown, and a
 * successful share is also posted as a WxShraeSuccessEvent. The activity closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent relies on it already being there, since it runs only on an
     * instance that has been created.
     */
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, WXConfig.APP_ID, true);
        wxAPI.registerApp(WXConfig.APP_ID);
        // When the SDK does not handle the intent no callback will follow, so the activity closes
        // here instead of waiting for one.
        if (!wxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the intent now being handled.
        setIntent(intent);
        CineLog.e(WXConfig.LOG_TAG_WX, "WXEntryActivity onNewIntent");
        if (!wxAPI.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that come from WeChat's side are not acted on; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        CineLog.e(WXConfig.LOG_TAG_WX, "微信回调 type=" + baseResp.getType() + " errCode=" + baseResp.errCode);
        // The response type picks the branch: sign-in results carry a code, share results only an
        // error code. Any other type goes straight to finish(), with nothing shown or posted.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    WxBaseResp wxBaseResp = new WxBaseResp();
                    // The cast is valid only because of the COMMAND_SENDAUTH check above.
                    wxBaseResp.setCode(((SendAuth.Resp) baseResp).code);
                    EventBus.getDefault().post(wxBaseResp);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CineToast.showShort("取消登录");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    CineToast.showShort("拒绝授权");
                    break;
                // Every error code not named above gets the generic failure toast.
                default:
                    CineToast.showShort("登录失败");
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    CineToast.showShort("分享成功");
                    // Screens that credit a share (cheer card, film poster, hot list) wait for this.
                    EventBus.getDefault().post(new WxShraeSuccessEvent());
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    CineToast.showShort("取消分享");
                    break;
                default:
                    CineToast.showShort("分享失败");
                    break;
            }
        }
        // Reached for every response type, so even an unrecognised response closes the activity.
        finish();
    }
}
