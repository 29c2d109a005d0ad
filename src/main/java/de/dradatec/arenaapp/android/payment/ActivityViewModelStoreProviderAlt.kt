package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Same as ActivityViewModelStoreProvider: it reads the host activity's store and throws through
 * requireActivity when the fragment is detached.
 */
class ActivityViewModelStoreProviderAlt (private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
