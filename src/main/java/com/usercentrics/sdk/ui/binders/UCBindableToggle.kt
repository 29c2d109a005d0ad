package com.usercentrics.sdk.ui.binders

/**
 * A toggle a UCToggleBinder keeps in step with the others bound to it. stateListener is told of
 * changes the user makes; setting state does not call it.
 */
interface UCBindableToggle {
    val id: String
    var state: Boolean
    var stateListener: ((Boolean) -> Unit)?
}
