package de.dradatec.miasanmia.payment.viewmodel

/**
 * One-time event carrying the result of a created credit card.
 */
class CCCreateEvent<out T>(content: T) : PaymentEvent<T>(content)
