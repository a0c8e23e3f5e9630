package dev.flutter.example

import android.content.Context
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/** Makes the banner view that the Dart side asks for as "banner_ad_exit_page". */
class NativeViewFactory : PlatformViewFactory() {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        @Suppress("UNCHECKED_CAST")
        return NativeView(context, viewId, args as Map<String, Any>?)
    }
}
