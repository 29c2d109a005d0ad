/*
 * Keeps the single sign-on session for the app: logging in, storing and refreshing the token,
 * logging out, biometric auto-login and the user's content permissions. initLoginManager must run
 * first with an activity, because it creates the view model and permission repository and
 * registers the token observer that the rest depends on. A login request goes to LoginViewModel,
 * and the token it emits reaches the observer, which stores it encrypted in preferences, loads
 * permissions into currentPermissions and schedules a refresh shortly before expiry.
 * isAuthenticated and getAccessToken read the stored token back and refresh it or log out
 * depending on which parts are still valid. After a biometric prompt, credentials are kept
 * encrypted so a later prompt can hand them back for auto-login.
 */
package de.dradatec.miasanmia.sso

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.auth0.android.jwt.JWT
import com.fenlato.ksprefs.KsPrefs
import com.fenlato.ksprefs.config.EncryptionType
import com.fenlato.ksprefs.config.model.AutoSavePolicy
import com.fenlato.ksprefs.config.model.CommitStrategy
import com.google.gson.Gson
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.biometry.BiometricAuthListener
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.custom.security.KeystoreHelper
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.sso.model.UserCredentials
import de.dradatec.miasanmia.sso.viewmodel.LoginViewModel
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide state: the lateinit view model and repository are only assigned in
 * initLoginManager, so touching them before that call throws UninitializedPropertyAccessException.
 */
object LoginManager {

    var isInitialized = false
    /**
     * These settings are captured once in initLoginManager and passed unchanged into every login,
     * refresh and revoke call on the view model.
     */
    private var loggingEnabled = false
    private var baseUrl = ""
    private lateinit var KSPREFS : KsPrefs
    internal lateinit var loginViewModel: LoginViewModel
    /**
     * The activity given to initLoginManager; while it is set, login may keep credentials for
     * biometry and refreshToken is allowed to run.
     */
    private var actContext : Activity? = null
    /**
     * Held only between a login call and the next token event; the observer saves it if a token
     * arrived and then clears it in every case.
     */
    private var credentials : UserCredentials? = null

    private var basicAuthUser: String = ""
    private var basicAuthPasswd: String = ""

    internal lateinit var accountPermissionRepository: AccountPermissionRepository

    /**
     * Written by the token observer, isAuthenticated and logout; outside callers only see the
     * read-only currentPermissions view.
     */
    internal val _currentPermissions = MutableStateFlow<Set<ContentPaywall>>(emptySet())
    val currentPermissions: StateFlow<Set<ContentPaywall>> = _currentPermissions.asStateFlow()

    @Deprecated(
        message = "added duration parameter",
        replaceWith = ReplaceWith("LoginManager.login(username, password, AuthenticationDuration.Limited)")
    )
    /**
     * Behaves exactly like the three-argument overload with AuthenticationDuration.Limited.
     */
    fun login(username: String, password: String) {

        val context = MiasanmiaPaymentSingleton.application

        // Without an application nothing happens, not even the tracking call, and the caller gets
        // no signal.
        if (context == null) {
            return
        }

        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginStart()

        val actContext = actContext

        // Credentials are kept only while biometry is enabled, and written to storage only once a
        // non-null token comes back.
        if (actContext != null && isBiometryEnabled(actContext)) {
            credentials = UserCredentials(username, password)
        }

        loginViewModel.login(
            application = context,
            baseUrl = baseUrl,
            logging = loggingEnabled,
            duration = AuthenticationDuration.Limited,
            username = username,
            password = password,
            basicAuthUser = basicAuthUser,
            basicAuthPasswd = basicAuthPasswd
        )
    }

    /**
     * Nothing is returned; the outcome shows up as a token event that the observer registered in
     * initLoginManager handles.
     */
    fun login(username: String, password: String, duration : AuthenticationDuration) {

        val context = MiasanmiaPaymentSingleton.application

        if (context == null) {
            return
        }

        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginStart()

        val actContext = actContext

        if (actContext != null && isBiometryEnabled(actContext)) {
            credentials = UserCredentials(username, password)
        }

        loginViewModel.login(
            application = context,
            baseUrl = baseUrl,
            logging = loggingEnabled,
            duration = duration,
            username = username,
            password = password,
            basicAuthUser = basicAuthUser,
            basicAuthPasswd = basicAuthPasswd
        )
    }

    /**
     * Blocks the calling thread. Both parts valid gives true; an expired access token with a valid
     * refresh token starts a refresh and returns true without waiting for it; both expired logs
     * out and gives false. A valid access token with an expired refresh token matches no branch,
     * so the result is false and the stored token stays.
     */
    fun isAuthenticated(): Boolean {
        var refreshedTokenOK = false

        runBlocking {

            val token = readToken()

            if (token != null) {
                if (token.isTokenValid() && token.isRefreshTokenValid()) {
                    refreshedTokenOK = true
                    loginViewModel.overwriteLoginStatus(readToken())
                } else {
                    if (!token.isTokenValid() && token.isRefreshTokenValid()) {
                        refreshToken { }
                        refreshedTokenOK = true
                        loginViewModel.overwriteLoginStatus(readToken())
                    } else {
                        if (!token.isTokenValid() && !token.isRefreshTokenValid()) {
                            logout()
                            refreshedTokenOK = false
                        }
                    }
                }
            }
            else {

                // The view model may not exist yet on this path, so its initialization is checked
                // before resetting it.
                if (::loginViewModel.isInitialized) {
                    loginViewModel.logout()
                }

                if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP){
                    accountPermissionRepository.clearRoles()

                }
                _currentPermissions.value = emptySet()
            }
        }
        return refreshedTokenOK
    }

    /**
     * A lighter check: no blocking, no status overwrite and no logout. The result is true exactly
     * when a stored refresh token is still valid.
     */
    fun isAuthenticatedSimplified(): Boolean {
        var refreshedTokenOK = false

        val token = readToken()

        if (token != null && token.isRefreshTokenValid()) {

            refreshedTokenOK = token.isRefreshTokenValid()

            // The refresh runs in the background and does not change the value already decided
            // above.
            if (!token.isTokenValid()) {
                refreshToken { }
            }
        }

        return refreshedTokenOK
    }

    /**
     * Does nothing without an application. Otherwise it clears local state (token, arena
     * credentials, fan roles, permissions) and only then asks the server to revoke and resets the
     * view model.
     */
    fun logout() {
        if (MiasanmiaPaymentSingleton.application != null) {

            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLogout()

            saveToken(null)

            if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.ARENAAPP) {
                saveUserCredentials(null)
            }

            if(MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                accountPermissionRepository.clearRoles()
            }

            _currentPermissions.value = emptySet()


            val app : Application? = MiasanmiaPaymentSingleton.application

            if(app != null){
                loginViewModel?.revoke(app, baseUrl , loggingEnabled , basicAuthUser , basicAuthPasswd)
            }

            loginViewModel?.logout()
        }
    }

    /**
     * Must be called before login, refresh or logout. The view model is scoped to this activity,
     * and the observer below lives only as long as the activity's lifecycle.
     */
    fun initLoginManager(activity: AppCompatActivity,
                         application: Application,
                         baseUrl: String,
                         basicAuthUser: String?,
                         basicAuthPasswd: String?,
                         loggingEnabled: Boolean
    ) {
        actContext = activity

        this.basicAuthUser = basicAuthUser ?: ""
        this.basicAuthPasswd = basicAuthPasswd ?: ""
        this.loggingEnabled = loggingEnabled
        this.baseUrl = baseUrl

        accountPermissionRepository = ApiService.AccountPermissionRepository(application.applicationContext)

        loginViewModel = ViewModelProvider(activity)[LoginViewModel::class.java]

        // Only content that getContentIfNotHandled yields is processed.
        loginViewModel.token.observe(activity) { event ->

            event.getContentIfNotHandled()?.let {

                val token = it.first.token

                // A null token is stored as well, which wipes any previous session after a failed
                // login.
                saveToken(token)

                if(token != null) {

                    if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP) {
                        MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.trackLoginSuccess()
                    }

                    credentials?.let { saveUserCredentials(it) }


                    // Permissions are always fetched from the network; a failed result becomes an
                    // empty set instead of keeping the old permissions.
                    loginViewModel.viewModelScope.launch {
                        val result = accountPermissionRepository.getPermissions(FetchStrategy.NetworkOnly)
                        _currentPermissions.value = result.unwrapOr(emptySet())
                    }
                }
                credentials = null

                // Worked example: expires_in 300 becomes 285 and then a 285000 ms delay. Without a
                // token the delay is (1 − 15) × 1000 = −14000 ms, so the refresh is posted to run
                // right away, and refreshToken then goes on only if a token is stored.
                var expiresIn = 1


                if(token != null){
                    expiresIn = token.expires_in
                }

                // Refresh 15 seconds before the token expires
                expiresIn -= 15

                //Multiply with 1000 to convert to MS
                expiresIn *= 1000

                val mainLooper = Looper.getMainLooper()

                // The delayed refresh runs on the main thread, and every token event schedules a
                // new one.
                Handler(mainLooper).postDelayed({ refreshToken() { } }, expiresIn.toLong())
            }
        }

        // Preferences are configured as plain text, saved manually and written with commit; the
        // token itself goes to MiasanmiaPaymentSingleton.getPreferences.
        KSPREFS = KsPrefs(application.applicationContext) {
            this.encryptionType = EncryptionType.PlainText()
            this.autoSavePolicy = AutoSavePolicy.MANUAL
            this.commitStrategy = CommitStrategy.COMMIT
        }

        // The flag is set only after every dependency above has been assigned.
        isInitialized = true

    }

    /**
     * Decodes the stored access token locally and returns Pair(email, bpid). A missing token or
     * claim gives empty strings, and a malformed token makes the JWT constructor throw.
     */
    fun readUserDetailsAccountAndGPID() : Pair<String, String> {

        var ret = Pair<String, String>("", "")

        val sso = readToken()
        if (sso != null) {
            val jwt = JWT(sso.access_token)

            // Get custom claims
            var bpId: String? = null
            var email: String? = null

            bpId = jwt.claims["bpid"]?.asString()
            email = jwt.claims["email"]?.asString()

            ret = Pair<String , String>(email ?: "", bpId ?: "")
        }

        return ret
    }

    /**
     * Goes through isAuthenticated, so it can block, start a refresh or log out. It returns an
     * empty string when the user is not authenticated.
     */
    fun getAccessToken(): String {

        var accessToken = ""

        if (isAuthenticated()) {
            val token = readToken()

            if (token != null && token.access_token != null) {
                accessToken = token.access_token
            }
        }
        return accessToken
    }

    /**
     * Synchronized on LoginManager, so it shares one lock with readToken and the credential
     * methods. The token becomes Gson JSON, is encrypted by KeystoreHelper and is committed
     * synchronously; a null token writes a null value.
     */
    @Synchronized
    fun saveToken(token: SSOToken?) {

        val app =  MiasanmiaPaymentSingleton.application

        if(app != null) {

            var TokenCryptoStringJSON: String? = null

            if (token != null) {

                val TokenJSON = Gson().toJson(token)

                TokenCryptoStringJSON = with(KeystoreHelper) { TokenJSON.encrypt() }
            }

            with(MiasanmiaPaymentSingleton.getPreferences(app).edit()) {

                putString(
                        app.applicationContext.getString(R.string.pref_key_ssotoken),
                        TokenCryptoStringJSON)

                commit()
            }

            val VerificationToken = readToken()

            VerificationToken == token
        }
    }

    /**
     * Reverses saveToken: read, decrypt, then Gson. When there is no application the result is
     * null.
     */
    @Synchronized
    fun readToken(): SSOToken? {
        var result: SSOToken? = null

        val app =  MiasanmiaPaymentSingleton.application

        if(app != null) {

            val TokenJSONEncrypted = MiasanmiaPaymentSingleton.getPreferences(app).getString(
                        app.applicationContext.getString(R.string.pref_key_ssotoken), "")

            var TokenJSONDecrypted : String? = null

            if(TokenJSONEncrypted != null){
                TokenJSONDecrypted = with(KeystoreHelper) { TokenJSONEncrypted.decrypt() }
            }

            result = Gson().fromJson(TokenJSONDecrypted, SSOToken::class.java)
        }

        return result
    }

    /**
     * False until setHasBeenAskedForBiometry stores true.
     */
    fun beenAskedForBiometry(context: Context): Boolean {
        var hasBeenAskedForBiometry = false

        PreferenceManager.getDefaultSharedPreferences(context).apply {
            hasBeenAskedForBiometry = getBoolean(context.resources.getString(R.string.pref_key_autologin_asked_for_biometry), false)
        }
        return hasBeenAskedForBiometry
    }

    /**
     * asked defaults to false, so calling it with only a context resets the flag and lets
     * checkBiometry prompt again.
     */
    fun setHasBeenAskedForBiometry(context: Context, asked: Boolean = false) {
        PreferenceManager.getDefaultSharedPreferences(context).apply {
            edit().putBoolean(context.resources.getString(R.string.pref_key_autologin_asked_for_biometry), asked).commit()
        }
    }

    fun biometrySetting(context: Context): ActivationState {
        return if (isBiometryEnabled(context)) {
            ActivationState.Activated
        } else ActivationState.Deactivated
    }

    fun setBiometryEnabled(context: Context, enabled: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).apply {
            edit().putBoolean(context.resources.getString(R.string.pref_key_autologin_biometry_enabled), enabled).commit()
        }
    }

    /**
     * False when the user has never made a choice.
     */
    private fun isBiometryEnabled(context: Context): Boolean {

        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.resources.getString(R.string.pref_key_autologin_biometry_enabled), false)
    }

    /**
     * A prompt appears only when biometry is on and credentials are stored. Success reads the
     * credentials again and reports true only if they still decode; an error or cancellation
     * reports (false, null).
     */
    fun IMPLautLoginAuth(context: FragmentActivity, completion: (Boolean, UserCredentials?) -> Unit) {
        val promptTitle = context.resources.getString(R.string.biometry_login_title)
        val subTitle = context.resources.getString(R.string.biometry_login_subtitle2)

        if (isBiometryEnabled(context) && readUserCredentials() != null) {

            BiometricsHelper.showBiometricPrompt(
                    title = promptTitle,
                    subtitle = subTitle,
                    description = "",
                    activity = context,

                    listener = object : BiometricAuthListener {

                        override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {

                            val storedCredentials = readUserCredentials()
                            completion(storedCredentials != null, storedCredentials)
                        }

                        override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {

                            completion(false, null)
                        }
                    }
            )

        } else {
            completion(false, null)
        }
    }

    /**
     * The one-time opt-in after login. If the user was already asked, it returns false without
     * changing anything. If the device is not ready or the activity is not an AppCompatActivity,
     * it returns false without marking the user as asked. Otherwise the prompt's result decides
     * the setting.
     */
    fun checkBiometry(context: Activity, username: String?, password: String?, completion: (Boolean) -> Unit) {
        val promptTitle = context.resources.getString(R.string.biometry_login_title)
        val firstTimesubTitle = context.resources.getString(R.string.biometry_login_first_subtitle2)
        val firstTimeDescription = context.resources.getString(R.string.biometry_login_first_description2)

        // Shared by both prompt outcomes: the user is marked as asked and the setting is stored
        // before completion runs, so a later check never shows the opt-in again.
        fun callCompletion(enabled: Boolean) {

            setHasBeenAskedForBiometry(context, true)

            setBiometryEnabled(context, enabled)

            if (enabled) {
                val loginData = listOf(username, password)

                // Store only when both values are present and not empty
                if (loginData.all { it != null }) {
                    // Both values passed the null check, so after filtering, index 0 is the
                    // username and index 1 is the password.
                    val filtered = loginData.filterNotNull()
                    val storedUsername = filtered[0]
                    val storedPassword = filtered[1]

                    // Example: username "a" with an empty password turns biometry on but stores no
                    // credentials, so IMPLautLoginAuth later reports (false, null).
                    if (storedUsername.isNotEmpty() && storedPassword.isNotEmpty()) {
                        saveUserCredentials(UserCredentials(storedUsername, storedPassword))
                    }
                }
            }
            completion(enabled)
        }

        // Already asked for biometry, so do not ask again
        if (beenAskedForBiometry(context)) {
            completion(false)
            return
        }

        if (BiometricsHelper.isBiometricReady(context) && context is AppCompatActivity) {

            BiometricsHelper.showBiometricPrompt(
                    title = promptTitle,
                    subtitle = firstTimesubTitle,
                    description = firstTimeDescription,
                    activity = context,

                    listener = object : BiometricAuthListener {

                        override fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult) {

                            callCompletion(true)

                        }

                        override fun onBiometricAuthenticationError(errorCode: Int, errorMessage: String) {

                            callCompletion(false)
                        }
                    }
            )

        } else {
            completion(false)
        }
    }

    /**
     * Gson turns null into the text "null", which is encrypted and stored; reading it back gives
     * null, and that is how deleteUserCredentials clears the value.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Synchronized
    fun saveUserCredentials(cred: UserCredentials?) {

        val app =  MiasanmiaPaymentSingleton.application

        if(app != null) {

            var CredJSON = Gson().toJson(cred).toString()

            CredJSON = with(KeystoreHelper) { CredJSON.encrypt() }

            with(MiasanmiaPaymentSingleton.getPreferences(app).edit()) {
                putString(app.applicationContext.getString(R.string.pref_key_autologin_credentials), CredJSON)
                commit()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Synchronized
    fun deleteUserCredentials() {
        saveUserCredentials(null)
    }

    /**
     * Returns null when there is no application or nothing is stored under the key.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    @Synchronized
    fun readUserCredentials() : UserCredentials? {

        var result: UserCredentials? = null

        val app =  MiasanmiaPaymentSingleton.application

        if(app != null) {

             val CredJSONEncr = MiasanmiaPaymentSingleton.getPreferences(app).getString(
                        app.applicationContext.getString(R.string.pref_key_autologin_credentials), null)

            var CredentialJSONDecrypted : String? = null

            if(CredJSONEncr != null){
                CredentialJSONDecrypted = with(KeystoreHelper) { CredJSONEncr.decrypt() }
            }

            result = Gson().fromJson(CredentialJSONDecrypted, UserCredentials::class.java)
        }

        return result
    }

    /**
     * Does nothing, and never calls completed, when there is no activity, no stored token or no
     * application.
     */
    fun refreshToken(completed: (Boolean) -> Unit) {

        if(actContext != null && readToken() != null) {

            val app : Application? = MiasanmiaPaymentSingleton.application

            if(app != null) {

                loginViewModel.refresh(readToken()?.refresh_token ?: "",
                        app,
                        baseUrl,
                        loggingEnabled,
                        basicAuthUser,
                        basicAuthPasswd , readToken()?.scope ?: "", completed)
            }
        }
    }

    /**
     * Resets the view model only after a failed login, so a later attempt starts from a fresh
     * state.
     */
    fun resetLoginError() {
        if (loginViewModel.tokenFlow.value.first.status == LOGINSTATUS.LOGINFAIL) {

            // starting from scratch with new login request
            loginViewModel.logout()
        }
    }
}

/**
 * Used only in the staging flavor; other flavors always check the actual permissions.
 */
private val permissionsOverride = PermissionsOverride.ActualPermissions

/**
 * The receiver is the set of permissions the content needs, and the result is the ones the user
 * lacks. Example: needed {A, B} and current {B} gives {A}. NoPermissions treats every entry as
 * missing, and AllPermissions treats none as missing.
 */
internal fun Set<ContentPaywall>.checkForMissingPermissions(currentPermissions: Set<ContentPaywall>): Set<ContentPaywall> =
    when (if (MiasanmiaPaymentSingleton.isStagingFlavor) permissionsOverride else PermissionsOverride.ActualPermissions) {
        PermissionsOverride.NoPermissions -> ContentPaywall.entries.toSet()
        PermissionsOverride.AllPermissions -> emptySet()
        PermissionsOverride.ActualPermissions -> this - currentPermissions
    }
