/*
 * The params that the account server last sent, kept in the toolkit's preferences.
 */
package com.norbelia.ads.utils

import android.content.Context
import com.google.gson.Gson
import com.norbelia.total.AGBase
import com.norbelia.total.bean.AGNetParams
import com.norbelia.total.utils.UmUtils
import com.xuexiang.xupdate.utils.UpdateUtils

object AnGuoParams {
    private const val KEY = "net_params"

    private fun prefs() = AGBase.mContext.getSharedPreferences("anguo", Context.MODE_PRIVATE)

    fun saveNetWorkParams(json: String) {
        prefs().edit().putString(KEY, json).apply()
    }

    /** Null before any params arrived. */
    fun getNetWorkParams(): AGNetParams? =
        prefs().getString(KEY, null)?.let { Gson().fromJson(it, AGNetParams::class.java) }

    /** True when the params allow rating for this build's channel and version. */
    fun getNetParamsByChannelAndServiceVersion(): Boolean {
        val params = getNetWorkParams() ?: return false
        return UmUtils.getChannel() in params.five_star_channels &&
            UpdateUtils.getVersionName(AGBase.mContext) in params.five_star_versions
    }
}
