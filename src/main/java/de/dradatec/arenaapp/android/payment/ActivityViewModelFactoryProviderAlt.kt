package de.dradatec.arenaapp.android.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Same lookup as ActivityViewModelFactoryProvider: it returns the host activity's default factory,
 * and requireActivity throws if the fragment is not attached.
 */
class ActivityViewModelFactoryProviderAlt (private val thisActivityViewModels: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
