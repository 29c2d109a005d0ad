/*
 * Two-valued flag with Boolean-style logic. The and, or and not functions combine states, and the
 * boolean property turns a state into true or false.
 */
package de.dradatec.miasanmia.tools

enum class ActivationState {
    Deactivated,
    Activated;

    /**
     * Works like &&: Deactivated always wins, and otherwise the result is rhs.
     */
    fun and(rhs: ActivationState): ActivationState {
        return when (this) {
            Deactivated -> Deactivated
            Activated -> rhs
        }
    }

    /**
     * Works like ||: Activated always wins, and otherwise the result is rhs.
     */
    fun or(rhs: ActivationState): ActivationState {
        return when (this) {
            Deactivated -> rhs
            Activated -> Activated
        }
    }

    operator fun not(): ActivationState {
        return when (this) {
            Deactivated -> Activated
            Activated -> Deactivated
        }
    }

    val boolean: Boolean
        get() {
            return when(this) {
                Deactivated -> false
                Activated -> true
            }
        }
}
