package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Suspends until scrolling has brought the requester's attached element into view.
 */
suspend fun passwordFieldBringIntoView(bringIntoViewRequester: BringIntoViewRequester) =
    bringIntoViewRequester.bringIntoView()
