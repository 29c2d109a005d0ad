package com.usercentrics.sdk

import kotlinx.coroutines.c0
import kotlinx.coroutines.x0

/**
 * Evaluated once when this file's class loads; every read returns the same object.
 */
val ApplicationDispatcher: c0 = x0.c()
