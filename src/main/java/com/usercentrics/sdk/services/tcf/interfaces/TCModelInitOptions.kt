/*
 * Mutable options holding cmpId, cmpVersion and a nullable tcString.
 */
package com.usercentrics.sdk.services.tcf.interfaces

data class TCModelInitOptions(
    var cmpId: Int,
    var cmpVersion: Int,
    var tcString: String?)
