/*
 * WeChat's answer to a payment: the user is told its result, the signed-in user is reloaded from
 * the account server, and the screen finishes.
 */
package com.norbelia.total.activity.pay

import android.os.Bundle
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.utils.AGLoginManager
import com.norbelia.total.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Passes its intent to the WeChat SDK at creation; onResp then reports the payment and reloads the
 * user.
 */
open class BaseWXPayActivity : AGBaseActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AGLoginManager.handleIntent(this, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only payment answers get a toast. Any other answer still reaches the reload and finish
        // below.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            ToastUtil.showRes(
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> R.string.pay_success
                    BaseResp.ErrCode.ERR_USER_CANCEL -> R.string.pay_cancelled
                    else -> R.string.pay_failed
                },
            )
        }
        // finish runs as initUserInfo's block, after the signed-in user, if any, has been reloaded
        // from the account server.
        JustOneNet.initUserInfo { finish() }
    }
}
