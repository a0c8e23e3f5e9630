/*
 * Stand-in for the Pangle ad SDK (an ad service, not had here): one reward video. Showing it
 * "plays" the video and reports a valid reward on the main thread when it ends.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardArrived(true);
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onRewardArrived(boolean isRewardValid);
    }
}
