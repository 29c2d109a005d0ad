/*
 * Decides whether push and remove call save by themselves.
 */
package com.fenlato.ksprefs.config.model

/**
 * AUTOMATIC writes every push at once; MANUAL keeps pushes pending until [com.fenlato.ksprefs.KsPrefs.save].
 */
enum class AutoSavePolicy {
    AUTOMATIC,
    MANUAL
}
