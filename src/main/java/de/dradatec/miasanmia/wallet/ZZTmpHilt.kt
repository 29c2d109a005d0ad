// TEMPORARY check-build scaffold of the wallet helper (Hilt_* bases, normally written by kapt). Delete.
package de.dradatec.miasanmia.wallet
abstract class Hilt_WalletOfflineActivity : androidx.appcompat.app.AppCompatActivity()
