package com.usercentrics.sdk

/**
 * An image given as a bitmap, a drawable resource or a URL.
 */
sealed class ImageRes
