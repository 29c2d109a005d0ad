/*
 * Function object that turns a root view into its FragmentParkingPayBinding through the generated
 * bind call, for places that expect a lambda.
 */
package de.dradatec.arenaapp.android.payment

import android.view.View
import de.dradatec.arenaapp.android.databinding.FragmentParkingPayBinding

internal object ParkingPayBindingFactory : (View) -> FragmentParkingPayBinding {
    override operator fun invoke(view: View): FragmentParkingPayBinding {
        return FragmentParkingPayBinding.bind(view)
    }

}
