/*
 * Shows a splash layout with the app name and animates the icon from half to full scale and
 * opacity over five seconds. The class is open so that other splash screens can extend it, and it
 * starts the animation once in onCreate.
 */
package com.norbelia.total.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.R
import com.norbelia.total.utils.AppUtils

open class BaseSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_splash_activity)

        val tvName = findViewById<TextView>(R.id.tv_bsc_app_name)
        val ivIcon = findViewById<ImageView>(R.id.iv_bsc_icon)

        tvName.text = AppUtils.getAppName(this)

        val animatorSet = AnimatorSet()
        val scaleX: Animator = ObjectAnimator.ofFloat(
            ivIcon,
            "scaleX",
            0.5f,
            1.0f
        )
        val alpha: Animator =
            ObjectAnimator.ofFloat(ivIcon, "alpha", 0.5f, 1.0f)
        val scaleY: Animator = ObjectAnimator.ofFloat(
            ivIcon,
            "scaleY",
            0.5f,
            1.0f
        )
        // The duration and interpolator set on the AnimatorSet apply to all three child animators,
        // so they finish together after 5000 ms and slow down toward the end.
        animatorSet.duration = 5000
        animatorSet.interpolator = DecelerateInterpolator()
        // Running alpha and both scale axes together keeps the icon's proportions while it fades
        // in and grows from 0.5 to 1.0.
        animatorSet.playTogether(alpha, scaleX, scaleY)
        animatorSet.start()
    }
}
