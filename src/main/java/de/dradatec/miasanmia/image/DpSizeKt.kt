/*
 * Lets an Int literal become a DpSize, as in 16.dp.
 */
package de.dradatec.miasanmia.image

val Int.dp: DpSize
    get() = DpSize(this)
