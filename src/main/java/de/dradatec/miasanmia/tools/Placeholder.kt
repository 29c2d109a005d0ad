/*
 * Two-valued home/away marker; the ! operator returns the other side.
 */
package de.dradatec.miasanmia.tools

enum class Placeholder {
    HOME, AWAY;

    operator fun not() = when (this) {
        HOME -> AWAY
        AWAY -> HOME
    }
}
