/*
 * Checks the Flutter shell's banner platform view: the shell registers the banner_ad_exit_page
 * factory itself, the ad is sized to the screen and removed on dispose, and a failed load leaves
 * the frame empty.
 */
package com.norbelia.ad

import android.view.ViewGroup
import com.norbelia.flutter_ad.MainActivity
import com.norbelia.total.utils.ScreenUtil
import dev.flutter.example.NativeViewFactory
import io.flutter.plugin.platform.PlatformView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FlutterShellTest {
    private fun platformView(params: Map<String, Any>): PlatformView {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume().get()
        // The shell registered the type on create: a second registration is refused.
        assertFalse(shell.flutterEngine.platformViewsController.registry.registerViewFactory("banner_ad_exit_page", NativeViewFactory()))
        val view = shell.createPlatformView("banner_ad_exit_page", params)
        // Lets the ad load before the frame is inspected.
        Ui.idle()
        return view
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun bannerViewShowsOneRenderedAd() {
        val banner = platformView(mapOf("banner_id" to "banner_1"))
        val frame = banner.view as ViewGroup
        assertEquals(1, frame.childCount)
        val ad = frame.getChildAt(0).layoutParams
        // Screen width less 16 dp: at xxhdpi (density 3), dp2px gives 16 × 3 + 0.5 = 48.5,
        // truncated to 48 px, so a 960 px wide screen would give an ad of 912 by 456.
        val width = ScreenUtil.getScreenWidth(frame.context) - ScreenUtil.dp2px(frame.context, 16)
        assertEquals(width to width / 2, ad.width to ad.height)
        // Flutter disposes the view: the ad is destroyed and its view leaves the frame.
        banner.dispose()
        assertEquals(0, frame.childCount)
    }

    @Test
    fun loadErrorLeavesTheFrameEmpty() {
        // An empty banner_id fails the load, so no ad view is added.
        assertEquals(0, (platformView(mapOf("banner_id" to "")).view as ViewGroup).childCount)
    }
}
