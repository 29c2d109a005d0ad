/*
 * Maps an index to itself and returns the argument unchanged.
 */
package de.dradatec.miasanmia.wallet.wallet24

private object WalletAnimationIndex : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
