/*
 * The signed-in user, kept in the toolkit's preferences so that it stays signed in across
 * restarts.
 */
package com.norbelia.total.utils

import android.content.Context
import com.google.gson.Gson
import com.norbelia.total.AGBase
import com.norbelia.total.bean.AGV2UserInfo

object AGV2UserUtils {
    private const val KEY = "user_info"

    private fun prefs() = AGBase.mContext.getSharedPreferences("anguo", Context.MODE_PRIVATE)

    fun isLogin(): Boolean = getUser() != null

    fun getUser(): AGV2UserInfo? =
        prefs().getString(KEY, null)?.let { Gson().fromJson(it, AGV2UserInfo::class.java) }

    fun saveUser(user: AGV2UserInfo) {
        prefs().edit().putString(KEY, Gson().toJson(user)).apply()
    }
}
