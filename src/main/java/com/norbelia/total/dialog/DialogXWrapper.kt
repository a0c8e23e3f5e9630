package com.norbelia.total.dialog

import com.kongzue.dialogx.dialogs.CustomDialog

/** What callers and the prompt's content get of a shown DialogX dialog. */
class DialogXWrapper(val dialog: CustomDialog) {
    fun dismiss() {
        dialog.dismiss()
    }
}
