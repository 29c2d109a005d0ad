/*
 * Lists the map filter categories, including the OTHER and NOTHING values.
 */
package de.dradatec.arenaapp.android.map

enum class FILTERTYPE {
    KIOSK, TOILETTEN, FANSHOP, REDCROSS, OTHER, NOTHING
}
