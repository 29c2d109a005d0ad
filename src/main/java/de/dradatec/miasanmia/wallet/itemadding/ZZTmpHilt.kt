// TEMPORARY check-build scaffold of the wallet helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.wallet.itemadding
abstract class Hilt_FragmentWalletAddItemLanding(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
