/*
 * Singleton callback for any () -> Unit slot; invoking it does nothing.
 */
package de.dradatec.miasanmia.wallet.itemadding

internal object EmptyDialogAction : () -> Unit {
    override fun invoke() {}
}
