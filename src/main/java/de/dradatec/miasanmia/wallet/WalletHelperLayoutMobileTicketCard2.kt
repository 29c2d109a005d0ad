package de.dradatec.miasanmia.wallet

import coil.request.ImageRequest

/**
 * Runs with the builder as receiver and returns the result of crossfade(true).
 */
internal val WalletHelperLayoutMobileTicketCard2: ImageRequest.Builder.() -> ImageRequest.Builder = {
    crossfade(true)
}
