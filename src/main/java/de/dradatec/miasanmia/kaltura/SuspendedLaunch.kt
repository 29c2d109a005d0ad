/*
 * Starts the block as a new child coroutine and returns its Job without waiting for it.
 */
package de.dradatec.miasanmia.kaltura

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun CoroutineScope.suspendedLaunch(crossinline block: suspend CoroutineScope.() -> Unit) = launch { block() }
