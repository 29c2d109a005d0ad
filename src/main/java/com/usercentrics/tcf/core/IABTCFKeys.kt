/*
 * Callers pass key, not the constant's name, to TCFStorage, because the two differ; for example,
 * TC_STRING is stored under IABTCF_TCString.
 */
package com.usercentrics.tcf.core

/**
 * The shared preference keys the IAB TCF 2 specification defines for in-app CMPs.
 */
enum class IABTCFKeys(val key: String) {
    CMP_SDK_ID("IABTCF_CmpSdkID"),
    CMP_SDK_VERSION("IABTCF_CmpSdkVersion"),
    GDPR_APPLIES("IABTCF_gdprApplies"),
    PUBLISHER_CC("IABTCF_PublisherCC"),
    PURPOSE_ONE_TREATMENT("IABTCF_PurposeOneTreatment"),
    TC_STRING("IABTCF_TCString")
}
