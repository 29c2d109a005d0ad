// TEMPORARY check-build scaffold of the payment helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.payment
abstract class Hilt_PaymentProviderWebActivity : androidx.appcompat.app.AppCompatActivity()
abstract class Hilt_MiasanmiaWebActivity : androidx.appcompat.app.AppCompatActivity()
