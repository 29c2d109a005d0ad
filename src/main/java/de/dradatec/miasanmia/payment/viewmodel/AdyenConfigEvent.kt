package de.dradatec.miasanmia.payment.viewmodel

/**
 * One-time event carrying the result of a loaded Adyen configuration.
 */
class AdyenConfigEvent<out T>(content: T) : PaymentEvent<T>(content)
