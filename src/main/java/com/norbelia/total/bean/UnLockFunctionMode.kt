package com.norbelia.total.bean

/** How the unlock prompt may unlock: every way, or by points only. */
enum class UnLockFunctionMode {
    All,
    OnlyIntegral,
}
