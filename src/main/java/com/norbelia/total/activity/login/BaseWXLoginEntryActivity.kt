/*
 * WeChat's answer to a sign-in: the intent goes to the WeChat SDK, a SendAuth answer with a code
 * signs in through the account server and calls the waiting callback; any other answer calls its
 * onFailure. Then the screen finishes.
 */
package com.norbelia.total.activity.login

import android.os.Bundle
import com.norbelia.server.AccountServer
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.LoginFailedStatus
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.AGV2UserUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class BaseWXLoginEntryActivity : AGBaseActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AGLoginManager.handleIntent(this, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        val callback = AGLoginManager.pendingCallback
        AGLoginManager.pendingCallback = null
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val user = AccountServer.loginByWeChatCode(resp.code)
            AGV2UserUtils.saveUser(user)
            callback?.onSuccess(user)
        } else {
            callback?.onFailure(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_USER_CANCEL -> LoginFailedStatus.CANCELLED
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> LoginFailedStatus.DENIED
                    else -> LoginFailedStatus.FAILED
                },
            )
        }
        finish()
    }
}
