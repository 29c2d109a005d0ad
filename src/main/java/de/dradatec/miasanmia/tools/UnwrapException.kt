/*
 * Exception that unsafeUnwrap throws, carrying its message and the error text.
 */
package de.dradatec.miasanmia.tools

class UnwrapException(message: String) : Exception(message)
