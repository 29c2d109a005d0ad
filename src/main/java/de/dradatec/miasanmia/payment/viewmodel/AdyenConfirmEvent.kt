package de.dradatec.miasanmia.payment.viewmodel

/**
 * One-time event carrying the result of a confirmed Adyen payment.
 */
class AdyenConfirmEvent<out T>(content: T) : PaymentEvent<T>(content)
