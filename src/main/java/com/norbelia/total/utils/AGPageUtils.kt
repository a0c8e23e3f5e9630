package com.norbelia.total.utils

import android.app.Activity
import com.norbelia.total.R
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.repository.AGVipRepository

object AGPageUtils {
    /** Asks the account server to open VIP; unpaid, the user is told so. */
    fun openVip(activity: Activity) {
        if (AGVipRepository().openVip()) {
            JustOneNet.initUserInfo {}
        } else {
            ToastUtil.showRes(R.string.vip_unpaid)
        }
    }
}
