package com.norbelia.ad

import android.view.ViewGroup
import com.norbelia.flutter_ad.MainActivity
import com.norbelia.total.utils.ScreenUtil
import dev.flutter.example.NativeViewFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlutterShellTest {
    private fun frame(params: Map<String, Any>): ViewGroup {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().pause().resume().get()
        // The shell registered the type on create: a second registration is refused.
        assertFalse(shell.flutterEngine.platformViewsController.registry.registerViewFactory("banner_ad_exit_page", NativeViewFactory()))
        val view = shell.createPlatformView("banner_ad_exit_page", params)
        Ui.idle()
        return view.view as ViewGroup
    }

    @Test
    fun bannerViewShowsOneRenderedAd() {
        val frame = frame(mapOf("banner_id" to "banner_1"))
        assertEquals(1, frame.childCount)
        val ad = frame.getChildAt(0).layoutParams
        val width = ScreenUtil.getScreenWidth(frame.context) - ScreenUtil.dp2px(frame.context, 16)
        assertEquals(width to width / 2, ad.width to ad.height)
    }

    @Test
    fun loadErrorLeavesTheFrameEmpty() {
        assertEquals(0, frame(mapOf("banner_id" to "")).childCount)
    }
}
