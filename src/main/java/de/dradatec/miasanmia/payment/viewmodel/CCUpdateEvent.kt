package de.dradatec.miasanmia.payment.viewmodel

/**
 * One-time event carrying the result of an updated credit card.
 */
class CCUpdateEvent<out T>(content: T) : PaymentEvent<T>(content)
