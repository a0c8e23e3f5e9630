package com.norbelia.total.repository

import com.norbelia.server.AccountServer
import com.norbelia.total.utils.AGV2UserUtils

/** VIP of the signed-in user, from the account server; false when signed out. */
class AGVipRepository {
    fun tryOutOneDayVip(): Boolean =
        AGV2UserUtils.getUser()?.let { AccountServer.tryOutOneDayVip(it.userId) } ?: false

    fun openVip(): Boolean = AGV2UserUtils.getUser()?.let { AccountServer.openVip(it.userId) } ?: false
}
