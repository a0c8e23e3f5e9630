/*
 * Binds the unlock prompt's layout inside a DialogX custom dialog. The view only keeps its
 * constructor arguments, and on each bind it hands them, with the dialog and its inflated view, to
 * AGDialogXUtils.initVipTipsDialogView.
 */
package com.norbelia.total.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import java.util.concurrent.atomic.AtomicBoolean

/** The unlock prompt's layout, set up by AGDialogXUtils.initVipTipsDialogView. */
class VipTipsCustomView(
    private val activity: FragmentActivity,
    private val openVipTipsDialogListener: OpenVipTipsDialogListener,
    private val tips: String,
    private val isTablet: Boolean,
    private val isClosedByVip: AtomicBoolean,
    layoutId: Int,
) : OnBindView<CustomDialog>(layoutId) {
    /**
     * isClosedByVip is the same AtomicBoolean object the creator holds, so any change the setup
     * code makes to it is visible to the creator.
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        AGDialogXUtils.initVipTipsDialogView(
            dialog, v, activity, openVipTipsDialogListener, tips, isTablet, isClosedByVip,
        )
    }
}
