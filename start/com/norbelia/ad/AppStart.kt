/*
 * The app's start in its host, Robolectric (README: "Start"). app: launches the manifest's
 * launcher activity under MyApplication, follows the activities it starts to MainActivity and
 * prints the texts on screen. flutterShell: starts the Flutter shell, creates the banner view as
 * the Dart side would and prints what its frame shows.
 */
package com.norbelia.ad

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.norbelia.ad.activity.MainActivity
import io.flutter.embedding.android.FlutterActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun app() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null && activity !is MainActivity) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("start: ${cls.name}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            intent = shadowOf(app).nextStartedActivity
        }
        Ui.idle()
        Ui.texts(activity!!.window.decorView).forEach { println("screen: $it") }
    }

    @Test
    fun flutterShell() {
        val shell = Robolectric.buildActivity(com.norbelia.flutter_ad.MainActivity::class.java).setup().get()
        val view = (shell as FlutterActivity).createPlatformView(
            "banner_ad_exit_page", mapOf("banner_id" to (System.getProperty("banner_id") ?: "banner_start")),
        )
        Ui.idle()
        val frame = view.view as ViewGroup
        println("frame: ${frame.childCount} view(s)")
        for (i in 0 until frame.childCount) {
            val child = frame.getChildAt(i)
            println("frame shows: ${(child as? TextView)?.text} ${child.layoutParams.width}x${child.layoutParams.height} px")
        }
    }
}
