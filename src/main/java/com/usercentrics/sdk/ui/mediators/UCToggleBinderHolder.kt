/*
 * Keeps UCToggleBinder entries keyed by id. Lookup by id works for any number of entries, while
 * getState and setState treat the holder as a single category toggle backed by its first entry.
 */
package com.usercentrics.sdk.ui.mediators

import com.usercentrics.sdk.ui.binders.UCToggleBinder

class UCToggleBinderHolder {
    val entries: MutableMap<String, UCToggleBinder>

    constructor(entries: MutableMap<String, UCToggleBinder> = mutableMapOf()) {
        this.entries = entries
    }

    /**
     * This throws IllegalStateException for two or more entries. An empty map passes, but first()
     * then throws NoSuchElementException.
     */
    private fun preconditionForCategory() {
        if (entries.size > 1) {
            throw IllegalStateException("should not be called when there are more than one UCToggleBinder entry")
        }
    }

    fun binderWithId(id: String): UCToggleBinder? = entries[id]

    fun getState(): Boolean? {
        preconditionForCategory()
        val entry = entries.values.first()
        return entry.getState()
    }

    fun setState(value: Boolean) {
        preconditionForCategory()
        entries.values.first().setState(value)
    }
}
