/*
 * Writes each value from a flow into one part of a state flow through a lens, retrying the
 * compare-and-set until no concurrent update slips in between read and write.
 */
package de.dradatec.miasanmia.tools

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

suspend fun <A, B> Flow<B>.collectInto(destination: MutableStateFlow<A>, lens: Lens<A, B>) {
  collect {
    while (true) {
      val current = destination.value
      val newValue = lens.setter(current, it)

      if (destination.compareAndSet(current, newValue)) {
        break
      }
    }
  }
}
