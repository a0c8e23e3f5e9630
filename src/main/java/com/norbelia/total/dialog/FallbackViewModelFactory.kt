/*
 * Supplies hand-built view models when the activity's default factory cannot. create calls
 * fallbackCreator when the requested class is modelClass or one of its supertypes, such as
 * ViewModel itself. Any other class throws IllegalArgumentException.
 */
package com.norbelia.total.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hilt 无法提供 ViewModel 时的回退工厂：
 * 请求的类型与 modelClass 兼容时，直接用 fallbackCreator 创建。
 */
internal class FallbackViewModelFactory(
    private val modelClass: Class<*>,
    private val fallbackCreator: () -> ViewModel,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(requestedClass: Class<T>): T = if (requestedClass.isAssignableFrom(modelClass)) {
        @Suppress("UNCHECKED_CAST")
        fallbackCreator() as T
    } else {
        throw IllegalArgumentException("Unknown ViewModel class: ${requestedClass.name}")
    }
}
