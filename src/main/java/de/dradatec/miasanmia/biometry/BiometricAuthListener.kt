/*
 * Success hands over the AndroidX BiometricPrompt result; failure arrives as a numeric code with a
 * message.
 */
package de.dradatec.miasanmia.biometry

import androidx.biometric.BiometricPrompt

/**
 * Receives the outcome of a biometric prompt shown by [BiometricsHelper].
 */
interface BiometricAuthListener {
    fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)

    fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String)
}
