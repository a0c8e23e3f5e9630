/*
 * Hosts the Flutter engine: when the engine is configured it registers a native view factory for
 * Dart code to use, and it reports each resume and pause to the MobclickAgent analytics.
 */
package com.norbelia.flutter_ad

import com.umeng.analytics.MobclickAgent
import dev.flutter.example.NativeViewFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)


        // Dart code must use this exact view type string to create the native view, so both sides
        // have to match.
        flutterEngine.platformViewsController.registry
            .registerViewFactory(
                "banner_ad_exit_page",
                NativeViewFactory()
            )

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)    // 页面统计
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)     // 页面统计
    }

}
