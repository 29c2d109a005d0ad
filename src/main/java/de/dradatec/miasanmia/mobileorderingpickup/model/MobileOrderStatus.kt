/*
 * Maps raw order status strings to enum constants, each flagged as completed or not, and resolves
 * a display label for a raw status. Lookup by string falls back to UNKOWN, and label prefers the
 * localized string, using the offline resource only when that comes back empty.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

import android.content.Context

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

import java.util.Locale

enum class MobileOrderStatus(var rawValue : String, var completed : Boolean) {
    PAID("PAID", false),
    OPEN("OPEN", false),
    IN_PREPARATION("IN_PREPARATION", false),
    IN_DELIVERY("IN_DELIVERY", false),
    DELIVERED("DELIVERED", true),
    CANCELED("CANCELED", true),
    RETURNED("RETURNED", true),
    /**
     * The constant name is UNKOWN but its rawValue is "UNKNOWN", so safeValueOf("UNKNOWN") still
     * matches it.
     */
    UNKOWN("UNKNOWN", false);

    companion object {
        /**
         * Matching is exact and case-sensitive: "paid" returns UNKOWN, not PAID.
         */
        fun safeValueOf(rawValue: String): MobileOrderStatus {
            for (status in values()) {
                if (status.rawValue == rawValue) {
                    return status
                }
            }
            return UNKOWN
        }

        @Suppress("DEPRECATION")
        fun label(ctx: Context, rawValue: String): String {
            try {
                // For "IN_DELIVERY" this builds key_mobile_order_in_delivery; Locale.ROOT keeps
                // the lowercasing independent of the device locale.
                var resourceName = "key_mobile_order_" + rawValue.lowercase(Locale.ROOT)
                val resourceId = ctx.resources.getIdentifier(resourceName, "string", ctx.packageName)
                resourceName = "offline_key_mobile_order_" + rawValue.lowercase(Locale.ROOT)
                val offlineResourceId = ctx.resources.getIdentifier(resourceName, "string", ctx.packageName)
                // getIdentifier returns 0 when no such resource exists, so an unknown status falls
                // through to the empty string.
                if (resourceId > 0) {
                    val value = MiasanmiaPaymentSingleton.getLocalizedString(resourceId)
                    if (value.isEmpty()) {
                        return ctx.resources.getString(offlineResourceId)
                    }
                    return value
                }
            }
            catch(ex : NumberFormatException) {
                // do nothing
            }

            return ""
        }
    }

    fun occCompleted(): Boolean {
        return completed
    }

    fun rawValue(): String {
        return this.rawValue
    }
}
