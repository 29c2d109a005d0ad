package de.dradatec.miasanmia.biometry

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.util.Locale
import timber.log.Timber

object BiometricsHelper {

    /**
     * Check if biometric credentials (fingerprint, face) are available
     *
     * @param context This is used to get a [BiometricManager] from the system.
     * @return the result code of [BiometricManager.canAuthenticate]
     */
    private fun hasBiometricCapability(context: Context): Int {
      val manager: BiometricManager = BiometricManager.from(context)
      // BIOMETRIC_WEAK accepts any enrolled biometric of weak class or stronger. A device secured
      // only by PIN, pattern or password is reported as not ready here, even though
      // allowDeviceCredential would accept it.
      return manager.canAuthenticate(Authenticators.BIOMETRIC_WEAK)
    }
    /**
     * Initializes authentication callback
     *
     * @param activity The [FragmentActivity] that the prompt is created against.
     * @return [BiometricPrompt] instance
     */
    private fun initBiometricPrompt(activity: FragmentActivity, listener: BiometricAuthListener): BiometricPrompt {
      // Callbacks run on the main thread, so the listener can update the UI directly.
      val executor = ContextCompat.getMainExecutor(activity)
      val callback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int,
          errString: CharSequence) {
          super.onAuthenticationError(errorCode, errString)
          // This covers every way the prompt ends without success, including cancel and the
          // negative button.
          listener.onBiometricAuthenticationError(errorCode, errString.toString())
        }

        override fun onAuthenticationFailed() {
          super.onAuthenticationFailed()
          // This fires for each unrecognised attempt while the prompt stays open, so the listener
          // is not told.
          Timber.d(javaClass.simpleName, "Authentication failed for an unknown reason")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
          super.onAuthenticationSucceeded(result)

          // Inform the client that fingerprint authentication request was
          // successful.
          listener.onBiometricAuthenticationSuccess(result)
        }
      }
      return BiometricPrompt(activity, executor, callback)
    }

    /**
     * Sets the configuration for the prompt.
     *
     * @param title The title of the prompt.
     * @param subtitle The subtitle of the prompt.
     * @param allowDeviceCredential Allow use of device credential if true (optional)
     * @return prompt info [BiometricPrompt.PromptInfo]
     */
    private fun setBiometricPromptInfo(
      title: String,
      subtitle: String,
      description: String,
      allowDeviceCredential: Boolean
    ): BiometricPrompt.PromptInfo {
      val promptBuilder = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)

      // When allowDeviceCredential is not set, a cancel button is presented
      // in the dialog instead.
      if (allowDeviceCredential) {
        // Exactly one of device credential or negative button may be set. build() throws if both
        // or neither are set.
        promptBuilder.setDeviceCredentialAllowed(true)
      } else {
        // The cancel label comes from the singleton's app context, so that context must be set
        // before any prompt is shown.
        promptBuilder.setNegativeButtonText(MiasanmiaPaymentSingleton.appContext.resources.getString(android.R.string.cancel))
      }
      return promptBuilder.build()
    }

    /**
     * Determines whether biometric is ready to use
     *
     * @param context This is used to get a [BiometricManager] from the system.
     * @return false, if biometric credentials are not available
     */
    fun isBiometricReady(context: Context): Boolean =
      hasBiometricCapability(context) == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Prompts the user to create credentials with their fingerprints or select
     * the PIN, pattern, or password used to protect the device. Welcomes the
     * user if correct credential detected.
     *
     * @param activity The FragmentActivity that the prompt is created against.
     * @param listener The callback listener to notify the class that using
     * the method about the result of operation.
     * @param cryptoObject The optional cryptographic object linked to the authentication.
     * @param allowDeviceCredential Allow use of device credential if true (optional)
     */
    fun showBiometricPrompt(
      title: String = "Biometric Authentication",
      subtitle: String = "Enter biometric credentials to proceed.",
      description: String = "Input your Fingerprint or FaceID to ensure it's you!",
      activity: FragmentActivity,
      listener: BiometricAuthListener,
      cryptoObject: BiometricPrompt.CryptoObject? = null,
      allowDeviceCredential: Boolean = false
    ) {
      // Samsung devices get a single space as subtitle
      val promptInfo =
        if (Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("samsung")) {
          // Any manufacturer name containing "samsung", in any case, gets a single space as
          // subtitle, and the caller's subtitle is dropped.
          setBiometricPromptInfo(title, " ", description, allowDeviceCredential)
        } else {
          setBiometricPromptInfo(title, subtitle, description, allowDeviceCredential)
        }
      // Each call builds a new prompt and callback bound to this activity and listener.
      val biometricPrompt = initBiometricPrompt(activity, listener)
      // With a crypto object, the success result carries it back unlocked. Without one, only the
      // identity check happens.
      if (cryptoObject == null) {
        biometricPrompt.authenticate(promptInfo)
      } else {
        biometricPrompt.authenticate(promptInfo, cryptoObject)
      }
    }
}
