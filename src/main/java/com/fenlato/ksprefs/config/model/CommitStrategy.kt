/*
 * KsPrefs.save reads this on every call; NONE leaves the pending editor in place.
 */
package com.fenlato.ksprefs.config.model

/**
 * How a save reaches the disk: APPLY writes asynchronously, COMMIT blocks until written, NONE
 * only keeps the change in the in-memory preferences of this process.
 */
enum class CommitStrategy {
    APPLY,
    COMMIT,
    NONE
}
