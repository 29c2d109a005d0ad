/*
 * FCB-versus-opponent marker; the ! operator returns the other team.
 */
package de.dradatec.miasanmia.tools

enum class Team {
    FCB, OPPONENT;

    operator fun not() = when (this) {
        FCB -> OPPONENT
        OPPONENT -> FCB
    }

}
