package com.norbelia.total.bean

/** Why a WeChat sign-in did not happen. */
enum class LoginFailedStatus {
    CANCELLED,
    DENIED,
    FAILED,
}
