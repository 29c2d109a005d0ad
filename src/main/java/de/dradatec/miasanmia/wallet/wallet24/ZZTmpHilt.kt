// TEMPORARY check-build scaffold of the wallet helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.wallet.wallet24
abstract class Hilt_FragmentWallet2024(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
abstract class Hilt_FragmentWalletHistory2024(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
abstract class Hilt_FragmentWalletSync(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
