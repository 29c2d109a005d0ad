package com.usercentrics.sdk

/**
 * A custom image (such as the logo) handed to the predefined UI.
 */
data class UCImage(val image: ImageRes)
