/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached.
 */
package de.dradatec.miasanmia.kaltura

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
