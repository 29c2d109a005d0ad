package de.dradatec.miasanmia.wallet.model

/**
 * Possible types of an order
 */
enum class MobileOrderType(var rawValue: String) {
    /**
     * Delivery of item
     */
    DELIVERY("DELIVERY"),
    /**
     * Pickup of item
     */
    PICKUP("PICKUP"),
    /**
     * Unknown or undefined delivery mode
     */
    UNKNOWN(""); companion object {
    /**
     * Tries to return according enum value for [String] raw value. Returns [UNKNOWN] on unknown raw value.
     * @param rawValue String representation of mode
     * @return [MobileOrderType] for raw value
     */
    fun safeValueOf(rawValue: String): MobileOrderType {
        return try {
            // Comparison is exact and case-sensitive, so "delivery" yields UNKNOWN; an empty raw
            // value matches UNKNOWN's own raw value rather than reaching the fallback.
            MobileOrderType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        } catch (e: Exception) {
            UNKNOWN
        }
    }
}

    /**
     * Returns string raw representation of mode
     * @return String representation of mode
     */
    fun rawValue(): String {
        return rawValue
    }
}
