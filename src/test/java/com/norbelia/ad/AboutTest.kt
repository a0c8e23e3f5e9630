/*
 * Robolectric tests of the about and splash screens: their labels, which rows the params loaded by
 * JustOneNet.initAll reveal, and the intent each row starts.
 */
package com.norbelia.ad

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norbelia.total.R
import com.norbelia.total.activity.AboutActivity
import com.norbelia.total.activity.BaseSplashActivity
import com.norbelia.total.net.JustOneNet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    /**
     * Each call builds a fresh AboutActivity through create, start and resume, so its rows reflect
     * whatever params were loaded before the call.
     */
    private fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

    @Test
    fun aboutShowsTheAppAndItsRows() {
        // Before any params arrived: no help row, no rating row.
        about().run {
            assertEquals("广告线索", findViewById<TextView>(R.id.tv_app_name).text.toString())
            assertEquals("版本 1.0.3", findViewById<TextView>(R.id.tv_version_name).text.toString())
            // The year comes from the clock at test time, so this assertion holds in any year.
            assertEquals("© ${Calendar.getInstance().get(Calendar.YEAR)} 版权所有", findViewById<TextView>(R.id.mTvCopyRight).text.toString())
            assertEquals(View.GONE, findViewById<View>(R.id.mSiCHelp).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.mHelpDivider).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.mLLFiveStar).visibility)
        }
        // The server's params carry a help url and allow rating this channel and version.
        JustOneNet.initAll()
        // nextStartedActivity removes the intent it returns, so each check below sees only the
        // intent from the click just before it.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        about().run {
            assertEquals(View.VISIBLE, findViewById<View>(R.id.mHelpDivider).visibility)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.mLLFiveStar).visibility)
            findViewById<View>(R.id.mSiCHelp).performClick()
            assertEquals("https://example.com/ad-lead/help", app.nextStartedActivity.dataString)
            findViewById<View>(R.id.mSiCGicePraise).performClick()
            // This is the same market details uri that SettingUtils.fiveStar builds from the
            // package name.
            assertEquals("market://details?id=com.norbelia.ad", app.nextStartedActivity.dataString)
            findViewById<View>(R.id.mSiCFeedBack).performClick()
            // Feedback goes out as a mail and is checked by its action only.
            assertEquals(Intent.ACTION_SENDTO, app.nextStartedActivity.action)
            findViewById<View>(R.id.mSiCPocicy).performClick()
            assertEquals("https://example.com/ad-lead/privacy", app.nextStartedActivity.dataString)
            findViewById<View>(R.id.mSiCUserAgree).performClick()
            assertEquals("https://example.com/ad-lead/agreement", app.nextStartedActivity.dataString)
        }
    }

    @Test
    fun ratingRowOnlyOnTheChannelsTheParamsAllow() {
        // Sets the channel before the params load; with this channel, the rating row stays hidden.
        Ui.channel("xiaomi")
        JustOneNet.initAll()
        assertEquals(View.GONE, about().findViewById<View>(R.id.mLLFiveStar).visibility)
    }

    @Test
    fun baseSplashShowsTheAppName() {
        val splash = Robolectric.buildActivity(BaseSplashActivity::class.java).setup().get()
        // The splash's own view shows the same app name as the about screen.
        assertEquals("广告线索", splash.findViewById<TextView>(R.id.tv_bsc_app_name).text.toString())
    }
}
