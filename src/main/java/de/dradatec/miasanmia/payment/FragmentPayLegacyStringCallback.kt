/*
 * String callback whose invoke ignores its argument and has no effect.
 */
package de.dradatec.miasanmia.payment

internal object FragmentPayLegacyStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        //intentionally empty
    }
}
