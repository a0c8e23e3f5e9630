/*
 * Binds the exit menu's layout inside a DialogX custom dialog. Each bind passes the dialog, its
 * inflated view and the activity to AGDialogXUtils, which sets the menu up.
 */
package com.norbelia.total.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** The exit menu's layout, set up by AGDialogXUtils.initExitDialogView. */
class ExitPopCustomView(
    private val activity: FragmentActivity,
    layoutRes: Int,
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, v: View) {
        AGDialogXUtils.initExitDialogView(dialog, v, activity)
    }
}
