package com.usercentrics.sdk

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Maximum amount of memory available to the runtime, in bytes
 */
private val maxMemory: Int = Runtime.getRuntime().maxMemory().toInt()

/**
 * Capacity of our bitmapMemoryCache: 1/8 of maxMemory
 */
private val cacheSize: Int = maxMemory / 8

/**
 * Memory cache for storing images
 */
internal val bitmapMemoryCache = object : LruCache<String, Bitmap>(cacheSize) {
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}
