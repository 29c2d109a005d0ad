/*
 * Holds the module-internal error texts the SDK reports when a precondition fails: use before
 * initialization, a null or unsuitable Android context, a misused predefined UI option, or a wrong
 * argument type.
 */
package com.usercentrics.sdk.models.common

internal const val NOT_INITIALIZED_ERROR = "The UsercentricsSDK *must* be initialized before calling any method"
internal const val GET_VIEW_ERROR = "Something went wrong while creating UCPredefinedUI"
internal const val NULL_APP_CONTEXT_ANDROID_ERROR = "The provided application context *must* not be null"
/**
 * The text requires a view context that supplies a fragment manager, as the quoted activity types
 * do.
 */
internal const val FRAGMENT_CONTEXT_ANDROID_ERROR = "The provided view context *must* have an instance of fragmentManager (e.g FragmentActivity, AppCompatActivity)"
internal const val NULL_VIEW_CONTEXT_ANDROID_ERROR = "The provided view context *must* not be null and valid to inflate the view"
internal const val SET_CMP_ID_ERROR = "To set the CMP ID you *must* pass the predefinedUI Option as false and have the TCF settings enabled"
internal const val NOT_PREDEFINED_UI_ERROR = "To use the Usercentrics Predefined UI you *must* pass the predefinedUI Option"
/**
 * This message and the next differ only in the type they demand for decisions.
 */
internal const val MUST_BE_USER_DECISION = "Passed argument *decisions* must be of type UserDecision"
internal const val MUST_BE_TCF_USER_DECISIONS = "Passed argument *decisions* must be of type TCFUserDecisions"
internal const val REQUIRES_FROM_LAYER = "A TCF_DECISION_UI_LAYER *must* be passed as an argument in order to execute this method"
