/*
 * Holds a two-value enum, VIDEO and PDF, in an object with no other members.
 */
package de.briralix.android.swlib

object SWToolFileShare {

    enum class IntentType {
        VIDEO, PDF
    }
}
