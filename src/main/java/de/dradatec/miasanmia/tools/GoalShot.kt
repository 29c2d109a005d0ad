/*
 * Two-state shot outcome whose ! operator turns MISS into HIT and HIT into MISS.
 */
package de.dradatec.miasanmia.tools

enum class GoalShot {
    MISS,
    HIT,
    ;

    operator fun not() = when (this) {
        MISS -> HIT
        HIT -> MISS
    }
}
