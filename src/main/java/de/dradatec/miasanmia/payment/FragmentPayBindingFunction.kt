/*
 * Binds an existing view to FragmentParkingPayBinding by delegating to its generated bind
 * function.
 */
package de.dradatec.miasanmia.payment

import android.view.View
import de.dradatec.miasanmia.databinding.FragmentParkingPayBinding

internal object FragmentPayBindingFunction : (View) -> FragmentParkingPayBinding by FragmentParkingPayBinding::bind
