/*
 * Declares one shared internal ConsList instance; its Nothing element type means it can hold no
 * elements.
 */
package de.dradatec.miasanmia.tools

internal object Nil : ConsList<Nothing>()
