/*
 * Keeps a group of bound toggles showing one shared on/off state. On bind, a toggle takes the
 * stored state, or supplies it if none is stored. A change on any toggle is copied to the others
 * and then passed to the listener. clear detaches every toggle and resets the listener and id but
 * keeps the stored state.
 */
package com.usercentrics.sdk.ui.binders

import com.usercentrics.sdk.ui.extensions.addIfAbsent

class UCToggleBinder(toggleId: String, lastState: Boolean) {
    private val boundToggles = mutableListOf<UCBindableToggle>()
    private var lastState: Boolean? = lastState
    private var listener: (Boolean) -> Unit = {}
    var toggleId: String? = toggleId
        private set

    fun bind(toggle: UCBindableToggle) {
        lastState?.run {
            toggle.state = this
        } ?: run {
            lastState = toggle.state
        }

        // The toggle passes itself as source, so setState does not write the state back into it.
        toggle.stateListener = { status ->
            setState(status, toggle)
            listener(status)
        }

        // The id follows whichever toggle was bound most recently.
        toggleId = toggle.id
        boundToggles.addIfAbsent(element = toggle)
    }

    fun unbind(toggle: UCBindableToggle) {
        toggle.stateListener = null
        boundToggles.remove(toggle)
    }

    fun clear() {
        boundToggles.forEach {
            it.stateListener = null
        }
        boundToggles.clear()
        listener = {}
        toggleId = null
    }

    fun setListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener ?: {}
    }

    fun setState(newState: Boolean, source: UCBindableToggle? = null) {
        lastState = newState
        boundToggles.forEach {
            // A null source updates every bound toggle.
            if (source != it) it.state = newState
        }
    }

    fun getState(): Boolean? = lastState
}
