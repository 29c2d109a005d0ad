package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * On each call, returns the ViewModelStore of the fragment's host activity, so ViewModels are
 * shared across that activity.
 */
class ActivityViewModelStoreProvider (private val thisActivityViewModels: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        thisActivityViewModels.requireActivity().viewModelStore
}
