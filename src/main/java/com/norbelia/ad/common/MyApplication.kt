/*
 * Application subclass that runs AnGuo.init after the base startup.
 */
package com.norbelia.ad.common

import com.norbelia.total.AnGuo
import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AnGuo.init(this)
    }
}
