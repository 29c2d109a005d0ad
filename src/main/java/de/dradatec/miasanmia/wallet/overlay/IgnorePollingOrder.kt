/*
 * Accepts a nullable mobile order and drops it, so invoking it has no effect.
 */
package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery

internal object IgnorePollingOrder : (MOUserOrderQuery.MobileOrder?) -> Unit
{
    override operator fun invoke(order: MOUserOrderQuery.MobileOrder?)
    {
        return
    }
}
