package com.usercentrics.sdk

/**
 * Settings of a UsercentricsBanner.
 */
class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings? = null
)
