/*
 * Ad labels. safeValueOf matches names exactly and returns null for null or unknown input instead
 * of throwing.
 */
package de.dradatec.miasanmia.tools

enum class AdMarker {
    ADVERTISEMENT,
    PROMOTION,
    PAID_PARTNERSHIP;

    companion object {
        fun safeValueOf(raw: String?): AdMarker? {
            return entries.firstOrNull { item -> item.name == raw }
        }
    }
}
