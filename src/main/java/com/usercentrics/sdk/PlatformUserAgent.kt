/*
 * Builds the SDK's user agent description from the Android OS version, the SDK build version and
 * the app's package name, passing the predefined UI flag through as given.
 */
package com.usercentrics.sdk

import android.content.Context
import android.os.Build
import com.usercentrics.sdk.models.common.UserAgentInfo

@Suppress("WeakerAccess")
fun platformUserAgent(
    context: Context?,
    predefinedUIFlag: Boolean?
): UserAgentInfo {
    // A null context fails fast with IllegalArgumentException, so no partial user agent is ever
    // returned.
    if (context == null) {
        throw IllegalArgumentException("The provided application context *must* not be null")
    }
    val os = "Android"
    val osVersion = Build.VERSION.RELEASE
    val appVersion = BuildKonfig.sdk_version
    val appName = context.packageName
    return UserAgentInfo(
        platform = os,
        osVersion = osVersion,
        sdkVersion = appVersion,
        appID = appName,
        predefinedUIFlag = predefinedUIFlag
    )
}
