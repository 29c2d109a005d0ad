/*
 * Groups callbacks to save, clear and query one stored value.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.Try

internal data class PersistentStorage<S, E>(
    val save: (S) -> Unit,
    val clear: () -> Unit,
    val query: () -> Try<S, E>
)
