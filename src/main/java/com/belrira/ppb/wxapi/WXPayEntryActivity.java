/*
 * Receives WeChat Pay results: wxAPI.handleIntent parses the intent and calls back onResp. For a
 * pay response it shows a toast chosen by errCode and then posts a PayLearnEvent. The activity
 * subscribes to that same event, so the post also finishes it. register in onCreate and unregister
 * in onDestroy bracket that subscription.
 */
package com.belrira.ppb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belrira.ppb.event.PayLearnEvent;
import com.belrira.ppb.util.CineLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before handleIntent, so the activity is already subscribed if onResp posts the
        // event during that call.
        EventBus.getDefault().register(this);

        wxAPI = WXAPIFactory.createWXAPI(this, WXConfig.APP_ID,true);
        wxAPI.registerApp(WXConfig.APP_ID);
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A result sent to an existing instance is parsed with the wxAPI created in onCreate.
        wxAPI.handleIntent(intent, this);
        CineLog.e(WXConfig.LOG_TAG_WX,"WXEntryActivity onNewIntent");
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Non-pay responses are ignored: no toast, no event, and the activity stays open.
        if (baseResp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            // errCode 0 means success and -2 means the user cancelled; -1 and -2 also log errStr
            // and transaction, and any other code gets the generic failure toast.
            switch (baseResp.errCode){
                case 0: // 正确返回
                    Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(this,"发生错误\t可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。",Toast.LENGTH_SHORT).show();

                    CineLog.e("-1="+baseResp.errStr+"\n"+baseResp.transaction);
                    break;
                case -2:// 用户取消
                    Toast.makeText(this,"取消支付",Toast.LENGTH_SHORT).show();
                    CineLog.e("-2="+baseResp.errStr+"\n"+baseResp.transaction);
                    break;
                default:
                    Toast.makeText(this,"支付失败",Toast.LENGTH_SHORT).show();
                    break;
            }
            // Posted for every pay result, including failures and cancels, so subscribers always
            // hear the outcome and this activity always finishes.
            EventBus.getDefault().post(new PayLearnEvent(baseResp));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes on any PayLearnEvent, whichever sender posted it.
     */
    @Subscribe
    public void onEvent(PayLearnEvent ev){
        finish();
    }
}
