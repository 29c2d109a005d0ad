/*
 * A callback for a nullable mobile order that ignores the order, null or not, and returns.
 */
package de.dradatec.miasanmia.wallet.overlay

import de.dradatec.miasanmia.mobileorder.MOUserOrderQuery

internal object IgnoreLegacyOrder : (MOUserOrderQuery.MobileOrder?) -> Unit
{
    override operator fun invoke(order: MOUserOrderQuery.MobileOrder?)
    {
        return
    }
}
