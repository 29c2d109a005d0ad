/*
 * Holds one nullable, replaceable config value in a data class, giving it equality and copy.
 */
package de.dradatec.arenaapp.android.payment

import com.braintreepayments.api.models.d_2

data class PaypalConfiguration (var config: d_2?)
