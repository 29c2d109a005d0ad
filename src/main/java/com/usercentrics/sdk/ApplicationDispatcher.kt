/*
 * Exposes the Android main-thread dispatcher as the SDK's application-wide coroutine dispatcher.
 */
package com.usercentrics.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

val ApplicationDispatcher: CoroutineDispatcher = Dispatchers.Main
