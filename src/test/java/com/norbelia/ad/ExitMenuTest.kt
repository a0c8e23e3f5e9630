/*
 * Checks the main screen's back-press exit menu: what each row does, the outside tap that closes
 * the menu, the confirm row that finishes the activity, and the points row's label on the yyb
 * channel.
 */
package com.norbelia.ad

import android.content.Intent
import android.view.View
import com.norbelia.total.R
import com.norbelia.total.activity.AboutActivity
import com.norbelia.total.activity.integral.IntegralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExitMenuTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Clicks a view in the most recently shown dialog, then lets the looper run.
     */
    private fun tap(id: Int) {
        Ui.dialogRoot().findViewById<View>(id).performClick()
        Ui.idle()
    }

    @Test
    fun backShowsTheMenuAndEachRowDoesItsJob() {
        val main = Ui.startMain().get()
        // Back shows the exit menu instead of finishing.
        main.onBackPressedDispatcher.onBackPressed()
        Ui.idle()
        tap(R.id.rl_da_about)
        assertEquals(AboutActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The menu is reopened before each row, so that tap reaches a dialog that is showing.
        main.onBackPressedDispatcher.onBackPressed(); Ui.idle()
        tap(R.id.rlDaGift)
        assertEquals(IntegralActivity::class.java.name, app.nextStartedActivity.component!!.className)
        main.onBackPressedDispatcher.onBackPressed(); Ui.idle()
        tap(R.id.rl_da_share)
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
        main.onBackPressedDispatcher.onBackPressed(); Ui.idle()
        tap(R.id.rlDaVip)
        // Tapping VIP with nothing paid ends in a toast.
        assertEquals("未完成支付，会员未开通", ShadowToast.getTextOfLatestToast())
        main.onBackPressedDispatcher.onBackPressed(); Ui.idle()
        tap(R.id.viewTop)
        // Tapping viewTop closes the menu without leaving the activity.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed(); Ui.idle()
        tap(R.id.rl_action_ok)
        // The confirm row finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun pointsRowIsMyPointsOnTheYybChannel() {
        // Sets the meta-data that UmUtils.getChannel reads, so isYYB is true for this run.
        Ui.channel("yyb")
        Ui.startMain().get().onBackPressedDispatcher.onBackPressed()
        Ui.idle()
        val row = Ui.dialogRoot().findViewById<android.view.ViewGroup>(R.id.rlDaGift)
        // The row's first child is its label.
        assertEquals("我的积分", (row.getChildAt(0) as android.widget.TextView).text.toString())
    }
}
