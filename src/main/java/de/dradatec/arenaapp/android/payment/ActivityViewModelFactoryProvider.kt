/*
 * On each call, returns the default ViewModel factory of the fragment's host activity, so
 * ViewModels can be scoped to that activity.
 */
package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
