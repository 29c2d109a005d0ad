/*
 * Serializable consent triggers, each mapped to its upstream text. For example,
 * ACCEPT_ALL_SERVICES sends "onAcceptAllServices", which differs from the enum name.
 */
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

/**
 * What caused a consent change; text is the value sent to the consents backend.
 */
@Serializable
enum class ConsentAction(val text: String) {
    ACCEPT_ALL_SERVICES("onAcceptAllServices"),
    DENY_ALL_SERVICES("onDenyAllServices"),
    ESSENTIAL_CHANGE("onEssentialChange"),
    INITIAL_PAGE_LOAD("onInitialPageLoad"),
    NON_EU_REGION("onNonEURegion"),
    SESSION_RESTORED("onSessionRestored"),
    TCF_STRING_CHANGE("onTcfStringChange"),
    UPDATE_SERVICES("onUpdateServices")
}
