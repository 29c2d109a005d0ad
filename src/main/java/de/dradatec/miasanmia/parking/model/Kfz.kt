package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * A licence plate together with its country; also stored as the plate preset.
 */
data class Kfz(
    val kennzeichen: String,
    val land: KfzLand
) : Serializable
