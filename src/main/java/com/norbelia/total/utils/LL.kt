/*
 * Forwards warnings to android.util.Log at warning level.
 */
package com.norbelia.total.utils

import android.util.Log

/** The toolkit's log. */
object LL {
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
