/*
 * Delivery mode whose combine lets Live win over OnDemand, so empty is the neutral start.
 */
package de.dradatec.miasanmia.tools

enum class ContentDelivery {
    OnDemand,
    Live;

    fun combine(rhs: ContentDelivery): ContentDelivery {
        when (this) {
            OnDemand -> return rhs
            Live -> return this
        }
    }

    companion object {
        val empty = OnDemand
    }
}
