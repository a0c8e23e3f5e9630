package com.norbelia.total.activity.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norbelia.total.utils.AGLoginManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Registers the app id with WeChat when WeChat asks for it. */
open class AGAppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        WXAPIFactory.createWXAPI(context, null).registerApp(AGLoginManager.wechatAppId(context))
    }
}
