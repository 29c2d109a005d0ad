/*
 * A callback that discards any Exception, null included, and does nothing.
 */
package de.dradatec.miasanmia.wallet.overlay

internal object IgnoreExceptionCallback : (Exception?) -> Unit
{
    override operator fun invoke(exception: Exception?)
    {
        return
    }
}
