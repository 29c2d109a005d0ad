/*
 * Turns a MutableStateFlow into a read-only StateFlow of transformed values that has a current
 * value as soon as it is returned.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun <A, B> MutableStateFlow<A>.map(
    scope: CoroutineScope,
    transform: (A) -> B,
): StateFlow<B> {
    val initialValue = value

    // Starts collecting in scope at once and is seeded with the transform of the value read above,
    // so equal results are not emitted twice.
    return map { transform(it) }.stateIn(
        scope,
        SharingStarted.Eagerly,
        transform(initialValue)
    )
}
