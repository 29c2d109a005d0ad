package de.dradatec.miasanmia.payment.viewmodel

/**
 * One-time event carrying the result of fetched transaction details.
 */
class TransactionEvent<out T>(content: T) : PaymentEvent<T>(content)
