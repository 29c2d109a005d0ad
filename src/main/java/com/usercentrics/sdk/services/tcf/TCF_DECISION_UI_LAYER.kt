package com.usercentrics.sdk.services.tcf

/**
 * The TCF layer a decision was made on.
 */
enum class TCF_DECISION_UI_LAYER {
    FIRST_LAYER,
    SECOND_LAYER
}
