package dev.flutter.example

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.norbelia.total.utils.ScreenUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import io.flutter.plugin.platform.PlatformView

/**
 * Flutter platform view that loads an express banner in its init block and shows it in a
 * FrameLayout, which stays empty until rendering succeeds.
 */
class NativeView(context: Context, id: Int, creationParams: Map<String, Any>?) :
    PlatformView {
    /**
     * getView returns this same container every time; the ad callbacks only swap its children.
     */
    private val frameLayout: FrameLayout = FrameLayout(context)

    override fun getView(): View {
        return frameLayout
    }

    /**
     * Set only after a load returns at least one ad, so dispose does nothing if loading fails or
     * returns no ads.
     */
    private var expressAd: TTNativeExpressAd? = null

    override fun dispose() {
        expressAd?.destroy()
    }

    init {

        val screenWidth=ScreenUtil.getScreenWidth(context)
        // Width in pixels minus a 16 dp margin. At density 3 on a 1080 px screen this is 1080 - 48
        // = 1032 px; the SDK takes dp, giving a 344 x 172 slot.
        val screenPx=screenWidth-ScreenUtil.dp2px(context, 16)
        // Divides by density to turn pixels back into dp, the unit setExpressViewAcceptedSize
        // takes.
        val screenDp=screenPx/context.resources.displayMetrics.density


        // Throws when creationParams is null or has no "banner_id", so the view is never built.
        val bannerId = creationParams?.get("banner_id") as String
        // Banner is as wide as the screen minus the margin, with a 2:1 aspect ratio
        val adSlot = AdSlot.Builder()
            .setCodeId(bannerId)
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setExpressViewAcceptedSize(screenDp, screenDp / 2.0f)
            .build()
        // Loading is asynchronous, so the listener callbacks run after the constructor has
        // returned.
        TTAdSdk.getAdManager().createAdNative(context)
            .loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    // Clears the container, so a failed load leaves an empty view.
                    frameLayout.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // An empty list leaves the container unchanged and expressAd null.
                    if (ads.isEmpty()) {
                        return
                    }
                    // Only the first ad is shown, although the slot asks for three.
                    val ttNativeExpressAd = ads[0]
                    expressAd = ttNativeExpressAd
                    ttNativeExpressAd.setSlideIntervalTime(30000)
                    ttNativeExpressAd.render()
                    ttNativeExpressAd.setExpressInteractionListener(
                        object : TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {}

                            override fun onAdShow(view: View?, type: Int) {}

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                // A failed render also leaves the container empty.
                                frameLayout.removeAllViews()
                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                                // Removing earlier children first keeps at most one rendered ad
                                // view in the container.
                                frameLayout.removeAllViews()
                                frameLayout.addView(view)
                            }
                        }
                    )
                }
            })
    }
}
