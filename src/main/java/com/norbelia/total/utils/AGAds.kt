/*
 * Loads a rewarded video through TTAdSdk and shows it as soon as it loads. The caller's block runs
 * only when the SDK reports a valid reward.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.norbelia.total.R

object AGAds {
    /** Plays a reward video; onReward runs once the reward is earned. */
    fun showRewardAD(activity: Activity, onReward: () -> Unit) {
        val adSlot = AdSlot.Builder().setCodeId(activity.getString(R.string.reward_code_id)).build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                // On a load error the SDK's message is toasted and onReward is never called.
                override fun onError(code: Int, message: String) {
                    ToastUtil.showText(message)
                }

                // The interaction listener is set before showing, so the reward callback can be
                // delivered. An invalid reward leaves onReward uncalled.
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    ad.setRewardAdInteractionListener { isRewardValid -> if (isRewardValid) onReward() }
                    ad.showRewardVideoAd(activity)
                }
            })
    }
}
