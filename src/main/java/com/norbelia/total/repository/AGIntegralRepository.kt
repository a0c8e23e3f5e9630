package com.norbelia.total.repository

import com.norbelia.server.AccountServer
import com.norbelia.total.AGBase
import com.norbelia.total.R
import com.norbelia.total.utils.AGV2UserUtils

/** Points of the signed-in user, from the account server. */
class AGIntegralRepository {
    /** 0 when signed out. */
    fun getIntegral(): Long = AGV2UserUtils.getUser()?.let { AccountServer.integral(it.userId) } ?: 0L

    /** Null when the points were taken, else the message why not. */
    fun reduceIntegral(amount: Long, tips: String): String? {
        val user = AGV2UserUtils.getUser() ?: return AGBase.mContext.getString(R.string.login_first)
        return AccountServer.reduceIntegral(user.userId, amount, tips)
    }
}
