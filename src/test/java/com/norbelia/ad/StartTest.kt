/*
 * Checks the launch path: the splash starts MainActivity and finishes, and MainActivity, built
 * from the intent the splash started, shows a template title once idle.
 */
package com.norbelia.ad

import com.norbelia.ad.activity.MainActivity
import com.norbelia.ad.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashStartsMainAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Taken from the queue of activities the splash started.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Lets Compose render before the texts are read.
        Ui.idle()
        assertTrue(Ui.texts(main.window.decorView).contains("信息流 CPM 周结投放"))
    }
}
