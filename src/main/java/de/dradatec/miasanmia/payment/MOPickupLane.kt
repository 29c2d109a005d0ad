/*
 * Lane of an order; safeValueOf needs an exact, case-sensitive name match and otherwise returns
 * UNKNOWN.
 */
package de.dradatec.miasanmia.payment

enum class MOPickupLane {
    MOBILEORDER,
    PICKUP,
    UNKNOWN;
    companion object {
        fun safeValueOf(rawValue: String) = MOPickupLane.values().firstOrNull { rawValue == it.name } ?: UNKNOWN
    }
}
