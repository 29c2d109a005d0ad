/*
 * Collects platform, OS, SDK and app identifiers and joins them into one slash-separated header
 * ending in the UI mode.
 */
package com.usercentrics.sdk.models.common

data class UserAgentInfo(
    val platform: String,
    val osVersion: String,
    val sdkVersion: String,
    val appID: String,
    val predefinedUIFlag: Boolean?
) {
    /**
     * Only an explicit true gives predefined; both false and null give custom.
     */
    private val uiMode: String
        get() = if (this.predefinedUIFlag == true) "predefined" else "custom"

    // "Mobile" is fixed.
    fun toHeader(): String {
        // Example: Android, X, Y, abc, null gives Mobile/Android/X/Y/abc/custom; values are not
        // escaped.
        return "Mobile/" +
                this.platform + "/" +
                this.osVersion + "/" +
                this.sdkVersion + "/" +
                this.appID + "/" +
                this.uiMode
    }

}
