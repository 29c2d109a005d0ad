/*
 * Supplies ViewModel creation extras from the optional producer, or the host activity's defaults
 * when the producer is missing or yields null.
 */
package de.dradatec.miasanmia.kaltura

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider (private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
