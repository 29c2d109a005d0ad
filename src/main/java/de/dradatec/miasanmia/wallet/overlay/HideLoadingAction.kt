/*
 * No-argument callback that stops the fragment's loading animation by passing false, the
 * counterpart to the true set when a second market request is sent.
 */
package de.dradatec.miasanmia.wallet.overlay

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class HideLoadingAction(
            private val mobile: FragmentTicketOverlayMobile,
        ) : Lambda<Unit>(0), Function0<Unit> {
            override fun invoke() {
                mobile.startLoadingAnimation(false)
            }
        }
