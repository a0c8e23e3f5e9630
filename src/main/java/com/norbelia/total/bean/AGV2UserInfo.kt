package com.norbelia.total.bean

/** The signed-in user as the account server answers it. */
data class AGV2UserInfo(
    val userId: String = "",
    val isVip: Boolean = false,
)
