/*
 * Two-valued switch passed with a call to allow or forbid batching.
 */
package de.dradatec.miasanmia.tools

/**
 * Whether an Apollo call may be sent together with other calls in one batched HTTP request.
 */
enum class BatchStrategy {
    Enabled,
    Disabled
}
