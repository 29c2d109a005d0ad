// TEMPORARY check-build scaffold of the payment helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.mobileorderingpickup
internal abstract class Hilt_FragmentMOPickupStart(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
abstract class Hilt_FragmentMOPickupFinish(l: Int) : de.dradatec.miasanmia.payment.BaseFragmentMiasanmia(l)
abstract class Hilt_MOPickupWebActivity : androidx.appcompat.app.AppCompatActivity()
