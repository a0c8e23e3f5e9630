/*
 * Spends points through the repository on the caller's thread: a null return from reduceIntegral
 * means success, and anything else is the failure message handed to onFailure.
 */
package com.norbelia.total.viewmodel

import androidx.lifecycle.ViewModel
import com.norbelia.total.repository.AGIntegralRepository

class AGIntegralViewModel(private val repository: AGIntegralRepository) : ViewModel() {
    fun integralReduce(amount: Long, tips: String, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val failure = repository.reduceIntegral(amount, tips)
        if (failure == null) onSuccess() else onFailure(failure)
    }
}
