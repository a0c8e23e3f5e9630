/*
 * Backs the unlock popup: its tab titles, the points balance as Compose state, and the one-day VIP
 * trial, whose refusal sets mShowTriVip.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norbelia.total.R
import com.norbelia.total.bean.UnLockFunctionMode
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.repository.AGVipRepository
import com.norbelia.total.utils.ToastUtil

class AGVipTipsPopupWindowViewModel(
    private val integralRepository: AGIntegralRepository,
    private val vipRepository: AGVipRepository,
) : ViewModel() {
    /**
     * Stays 0 until getIntegral has read the repository.
     */
    val mIntegralTotal = mutableStateOf(0L)

    /** True once the trial was refused: the VIP tab says so instead of offering it. */
    val mShowTriVip = mutableStateOf(false)

    /**
     * Empty until initTabTitles runs.
     */
    var tabTitles: List<String> = emptyList()
        private set

    /** All: points, video and VIP tabs; OnlyIntegral: the points tab alone. */
    fun initTabTitles(context: Context, cost: Int, mode: UnLockFunctionMode) {
        // The points tab shows the cost; for example, a cost of 20 is formatted into
        // tab_unlock_points.
        val points = context.getString(R.string.tab_unlock_points, cost)
        // Every mode other than OnlyIntegral gets all three tabs.
        tabTitles = if (mode == UnLockFunctionMode.OnlyIntegral) {
            listOf(points)
        } else {
            listOf(points, context.getString(R.string.tab_unlock_video), context.getString(R.string.tab_unlock_vip))
        }
    }

    fun getIntegral() {
        mIntegralTotal.value = integralRepository.getIntegral()
    }

    fun getOneDayVipByTryOut(onVip: () -> Unit) {
        if (vipRepository.tryOutOneDayVip()) {
            // On success the user info is reloaded, and onVip is passed as its callback.
            JustOneNet.initUserInfo(onVip)
        } else {
            // Nothing shown here sets it back to false.
            mShowTriVip.value = true
            ToastUtil.showRes(R.string.trial_refused)
        }
    }
}
