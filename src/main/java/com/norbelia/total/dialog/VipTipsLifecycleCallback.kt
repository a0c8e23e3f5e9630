package com.norbelia.total.dialog

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.norbelia.total.interfacee.OpenVipTipsDialogListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * When the unlock prompt goes away, dismissFlag (the prompt's once-only unlock flag) is set, so no
 * unlock fires after it; closeByVipFlag tells whether an unlock had closed it.
 */
class VipTipsLifecycleCallback(
    private val dismissFlag: AtomicBoolean,
    private val closeByVipFlag: AtomicBoolean,
    private val openVipTipsDialogListener: OpenVipTipsDialogListener,
) : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog) {
        closeByVipFlag.set(!dismissFlag.compareAndSet(false, true))
    }
}
