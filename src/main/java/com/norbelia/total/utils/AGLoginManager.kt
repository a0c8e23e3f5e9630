/*
 * Sign-in through WeChat: execute() asks WeChat for an auth code and keeps the callback until
 * WeChat answers BaseWXLoginEntryActivity.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import com.norbelia.total.R
import com.norbelia.total.bean.LoginCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AGLoginManager private constructor(private val activity: Activity) {
    private var callback: LoginCallback? = null

    fun callback(callback: LoginCallback): AGLoginManager = apply { this.callback = callback }

    fun execute() {
        pendingCallback = callback
        val api = WXAPIFactory.createWXAPI(activity, wechatAppId(activity), true)
        api.registerApp(wechatAppId(activity))
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = activity.packageName
        })
    }

    companion object {
        /** The callback of the sign-in that waits for WeChat's answer. */
        internal var pendingCallback: LoginCallback? = null

        fun with(activity: Activity) = AGLoginManager(activity)

        fun wechatAppId(context: Context): String = context.getString(R.string.wechat_app_id)

        /** Hands a WeChat entry's intent to the SDK; an intent that isn't WeChat's closes it. */
        fun handleIntent(activity: Activity, handler: IWXAPIEventHandler) {
            if (!WXAPIFactory.createWXAPI(activity, wechatAppId(activity), false).handleIntent(activity.intent, handler)) {
                activity.finish()
            }
        }
    }
}
