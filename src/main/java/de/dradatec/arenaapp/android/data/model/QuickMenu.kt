/*
 * Declares two enum constants, PARKASSISTENT and BEZAHLEN, with no properties.
 */
package de.dradatec.arenaapp.android.data.model

enum class QuickMenu { PARKASSISTENT, BEZAHLEN }
