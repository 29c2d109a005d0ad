/*
 * Holds one mutable info string, with data-class equality, copy and toString.
 */
package de.dradatec.miasanmia.custom.eventbus

data class MessageAppFromBackgroundMiasanmia(var info: String)
