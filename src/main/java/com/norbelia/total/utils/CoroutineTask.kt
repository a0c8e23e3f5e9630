/*
 * Runs a block on the IO dispatcher in a new scope; the caller gets no handle to it.
 */
package com.norbelia.total.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CoroutineTask {
    fun runIOTask(block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { block() }
    }
}
