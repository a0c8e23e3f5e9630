/*
 * The toolkit's entry points for the app: init at application start, startMain from the splash,
 * onCreate and onBackPressed from the main screen.
 */
package com.norbelia.total

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.dialog.AGDialogXUtils
import com.norbelia.total.net.JustOneNet
import com.tencent.mmkv.MMKV

object AnGuo {
    fun init(app: Application) {
        AGBase.init(app)
        // MMKV needs its native library; where it can't load, the stores fall back to
        // SharedPreferences.
        runCatching { MMKV.initialize(app) }
    }

    fun startMain(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
        activity.finish()
    }

    /** Refreshes the toolkit's params and the signed-in user. */
    fun onCreate(activity: Activity) {
        JustOneNet.initAll()
    }

    fun onBackPressed(activity: FragmentActivity) {
        AGDialogXUtils.exitPop(activity)
    }
}
