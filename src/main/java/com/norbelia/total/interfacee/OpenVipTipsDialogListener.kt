package com.norbelia.total.interfacee

import com.norbelia.total.bean.UnLockFunctionMode

/** What the caller of the unlock prompt hands in: the cost, the mode and what to unlock. */
interface OpenVipTipsDialogListener {
    fun costIntegralMode(): UnLockFunctionMode

    fun costIntegral(): Int

    fun onDoSomething()
}
