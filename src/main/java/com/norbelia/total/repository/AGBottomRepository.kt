package com.norbelia.total.repository

/** The login view model's repository; the sign-in itself goes through AGLoginManager. */
class AGBottomRepository
