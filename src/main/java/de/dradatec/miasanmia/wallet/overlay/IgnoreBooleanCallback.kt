/*
 * A Boolean callback that discards its argument and does nothing.
 */
package de.dradatec.miasanmia.wallet.overlay

internal object IgnoreBooleanCallback : (Boolean) -> Unit
{
    override operator fun invoke(value: Boolean)
    {
        return
    }
}
