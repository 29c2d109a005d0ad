/*
 * Builds a Markwon renderer that colours links and code backgrounds from app resources and renders
 * inline HTML. Link taps go through BetterLinkMovementMethod to the caller's urlClick callback.
 */
package de.dradatec.miasanmia.tools

import android.content.Context

import androidx.core.content.ContextCompat

import de.dradatec.miasanmia.R

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import me.saket.bettermovementmethod.BetterLinkMovementMethod

fun buildMarkwon(
    ctx: Context,
    linkColor: Int? = null,
    urlClick: (String) -> Unit,
): Markwon {
        return Markwon.builder(ctx)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureTheme(builder: MarkwonTheme.Builder) {
                    // Uses the miasanmia_colorFont0 resource when no linkColor is passed.
                    builder
                        .linkColor(
                            linkColor
                                ?: ContextCompat.getColor(ctx, R.color.miasanmia_colorFont0)
                        )
                        .codeBackgroundColor(ContextCompat.getColor(ctx, R.color.miasanmia_colorPrimaryBackground))
                }
            })
            .usePlugin(HtmlPlugin.create())
            .usePlugin(MovementMethodPlugin.create(
                    BetterLinkMovementMethod.newInstance().apply {
                        // Returning true marks the tap as handled, so the movement method skips
                        // its own URL handling and urlClick alone decides what happens.
                        setOnLinkClickListener { _, url ->
                            urlClick(url)
                            true
                        }
                        // Long presses are consumed and ignored, so they trigger no action on the
                        // link.
                        setOnLinkLongClickListener { _, _ -> true }
                    },
            ))
            .build()
    }
