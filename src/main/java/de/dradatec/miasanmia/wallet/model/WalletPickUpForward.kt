/*
 * Holds one immutable transfer UUID string and nothing else.
 */
package de.dradatec.miasanmia.wallet.model

data class WalletPickUpForward(
    val transferUuid: String
)
