/*
 * VIP only when a user is stored and its isVip is true.
 */
package com.norbelia.total.utils

object AGVipUtils {
    fun isVip(): Boolean = AGV2UserUtils.getUser()?.isVip == true
}
