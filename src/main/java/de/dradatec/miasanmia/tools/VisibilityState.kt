/*
 * Treats visibility as two-valued logic, with Hidden as false and Shown as true, and offers a
 * strict and a lazy "and" plus negation.
 */
package de.dradatec.miasanmia.tools

enum class VisibilityState {
    Hidden, Shown;

    /**
     * 0 and X -> 0
     * 1 and X -> X
     */
    infix fun and(rhs: VisibilityState) =
        when (this) {
            Hidden -> this
            Shown -> rhs
        }



    /**
     * 0 -> 1
     * 1 -> 0
     */
    operator fun not(): VisibilityState =
        when (this) {
            Hidden -> Shown
            Shown -> Hidden
        }

    /**
     * 0 and X -> 0
     * 1 and X -> rhs()
     */
    infix fun and(rhs: () -> VisibilityState) =
        when (this) {
            // Hidden short-circuits, so the lambda is never called and no right-hand value is
            // computed.
            Hidden -> this
            Shown -> rhs()
        }

}
