/*
 * Receives callbacks from the WeChat open SDK. It builds an API object from the app id kept in
 * HGRiskControlSystemCenter and hands both the launching intent and any later intent to the SDK,
 * which then calls onReq or onResp. A successful auth response passes its code to WXUtil.login,
 * and every response closes the activity.
 */
package com.welvalio.hlttx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.HGRiskControlSystemCenter;
import com.example.wxutils.WXUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, true, asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(this, HGRiskControlSystemCenter.wxAppId,true);
        api.registerApp(HGRiskControlSystemCenter.wxAppId);
        if (api != null)
            api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An activity that is reused gets later intents here rather than in onCreate, so setIntent
        // keeps getIntent pointing at the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that come from WeChat are only logged and start nothing.
        Log.e("WXEntryActivity", "onReq: openId=" + baseReq.openId + "  transaction =" + baseReq.transaction);
    }

    //    终端会在收到微信的响应后回调 WXEntryActivity 中的 onResp 方法。
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXEntryActivityWXonResp", "errStr: "+baseResp.errStr );
        Log.e("WXEntryActivityWXonResp", "openId: "+baseResp.openId );
        Log.e("WXEntryActivityWXonResp", "transaction: "+baseResp.transaction );
        Log.e("WXEntryActivityWXonResp", "errCode: "+baseResp.errCode );
        Log.e("WXEntryActivityWXonResp", "getType: "+baseResp.getType() );
        Log.e("WXEntryActivityWXonResp", "checkArgs: "+baseResp.checkArgs() );
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){ // 微信分享
            finish();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){ // 微信支付
            finish();
        }

        // Only a successful SendAuth response carries a usable code; a cancelled or denied login
        // has a different errCode and skips login.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp){
            WXUtil.login(((SendAuth.Resp) baseResp).code);
        }
        // Any response type reaches this line, so the activity always closes after handling one.
        finish();
    }

}
