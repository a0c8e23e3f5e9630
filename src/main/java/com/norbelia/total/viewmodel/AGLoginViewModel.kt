/*
 * Holds the signed-in flag as Compose state, false until something sets it.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.norbelia.total.repository.AGBottomRepository

class AGLoginViewModel(private val repository: AGBottomRepository) : ViewModel() {
    val mIsLogin = mutableStateOf(false)
}
