/*
 * Stand-in for the maker's account server, a sign-in and billing service that can't be had here.
 * It runs in process and keeps its accounts in their own SharedPreferences file, as the server
 * keeps them in its database. It signs in a WeChat auth code as a user (the same code is always
 * the same user), keeps each user's points balance and VIP state, and serves the params from its
 * settings file account_server.json. It answers unpaid: a new account has 0 points and no VIP,
 * the one-day trial is refused and opening VIP is never paid for.
 */
package com.norbelia.server

import android.content.Context
import com.norbelia.total.AGBase
import com.norbelia.total.bean.AGV2UserInfo

object AccountServer {
    private const val DB = "account_server"

    private fun db() = AGBase.mContext.getSharedPreferences(DB, Context.MODE_PRIVATE)

    fun loginByWeChatCode(code: String): AGV2UserInfo = userInfo("wx_$code")

    fun userInfo(userId: String) = AGV2UserInfo(userId, db().getBoolean("vip_$userId", false))

    fun integral(userId: String): Long = db().getLong("points_$userId", 0L)

    /** Returns null when the points were taken, else the reason they were not. */
    fun reduceIntegral(userId: String, amount: Long, reason: String): String? {
        val balance = integral(userId)
        if (amount > balance) return "积分余额不足（$balance）：$reason"
        db().edit().putLong("points_$userId", balance - amount).apply()
        return null
    }

    /** The trial is refused: only an account that is VIP already comes back as VIP. */
    fun tryOutOneDayVip(userId: String): Boolean = userInfo(userId).isVip

    /** No payment reaches this stand-in, so only an account that is VIP already is VIP. */
    fun openVip(userId: String): Boolean = userInfo(userId).isVip

    fun params(): String =
        AccountServer::class.java.getResourceAsStream("/account_server.json")!!
            .bufferedReader().use { it.readText() }
}
