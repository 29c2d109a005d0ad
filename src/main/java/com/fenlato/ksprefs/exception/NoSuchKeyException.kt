/*
 * Signals a missing preference key as a Kotlin null-pointer exception.
 */
package com.fenlato.ksprefs.exception

import kotlin.KotlinNullPointerException

internal class NoSuchKeyException : KotlinNullPointerException()
