package com.norbelia.total.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A settings row: its title is the android:text attribute, a tap runs the item listener. */
class SettingItemCheckableView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun setOnItemClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
