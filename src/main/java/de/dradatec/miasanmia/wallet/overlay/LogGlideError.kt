/*
 * Logs a Glide failure's localized message at error level through Timber; null logs nothing.
 */
package de.dradatec.miasanmia.wallet.overlay

import com.bumptech.glide.load.engine.GlideException
import timber.log.Timber

internal object LogGlideError : (GlideException?) -> Unit
{
    override operator fun invoke(exception: GlideException?)
    {
        exception?.let { Timber.e(it.localizedMessage) }
    }
}
