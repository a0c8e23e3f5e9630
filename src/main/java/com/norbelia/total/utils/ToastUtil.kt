/*
 * Shows short toasts through AGBase.mContext, so callers need no Context; Toast.makeText needs a
 * thread with a Looper, usually the main one.
 */
package com.norbelia.total.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.norbelia.total.AGBase

object ToastUtil {
    fun showRes(@StringRes resId: Int) {
        Toast.makeText(AGBase.mContext, resId, Toast.LENGTH_SHORT).show()
    }

    fun showText(text: String) {
        Toast.makeText(AGBase.mContext, text, Toast.LENGTH_SHORT).show()
    }
}
