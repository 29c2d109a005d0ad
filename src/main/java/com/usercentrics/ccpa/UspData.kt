package com.usercentrics.ccpa

/**
 * The parts of an IAB US privacy string such as "1YNN": the specification version, then whether
 * notice was given, whether the user opted out of the sale of data and whether the LSPA covers the
 * transaction. A null part is unknown and written as "-".
 */
data class UspData(
    val version: Int,
    val noticeGiven: Boolean?,
    val optedOut: Boolean?,
    val lspact: Boolean?
)
