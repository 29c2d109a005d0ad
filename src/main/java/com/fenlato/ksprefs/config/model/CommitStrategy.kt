package com.fenlato.ksprefs.config.model

/**
 * How a save reaches the disk: APPLY writes asynchronously, COMMIT blocks until written, NONE
 * keeps the changes pending, so they reach neither the preferences nor the disk.
 */
enum class CommitStrategy {
    APPLY,
    COMMIT,
    NONE
}
