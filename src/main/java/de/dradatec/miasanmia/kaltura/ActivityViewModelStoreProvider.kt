/*
 * Yields the host activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment.
 */
package de.dradatec.miasanmia.kaltura

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
