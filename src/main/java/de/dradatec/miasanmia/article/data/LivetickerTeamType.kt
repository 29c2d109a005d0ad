/*
 * Distinguishes the home side from the guest side in live ticker data.
 */
package de.dradatec.miasanmia.article.data

enum class LivetickerTeamType {
    HOME,
    GUEST
}
