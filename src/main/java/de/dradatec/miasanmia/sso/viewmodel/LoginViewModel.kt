/*
 * Manages the SSO sign-in state: login, refresh and revoke each build a fresh SSORepository,
 * subscribe to its Rx request through applyIO, and pass the outcome to postSuccess, postFail or
 * logout. These publish the same result to three outputs: tokenModel (the LoginResult alone),
 * token (a one-shot LoginEvent pair) and tokenFlow (a StateFlow pair). The current tokenFlow value
 * is the reference point for skipping repeated posts, and it starts as LOGOUT. Successful tokens
 * are also stored with LoginManager.saveToken. revoke reads its refresh token from tokenFlow, so
 * it acts only while a success is held.
 */
package de.dradatec.miasanmia.sso.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.authentication.AuthenticationDuration
import de.dradatec.miasanmia.extensions.applyIO
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.SSORepository
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.sso.model.SSOToken
import de.dradatec.miasanmia.tools.calendarNow
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class LoginViewModel : ViewModel() {

    /**
     * Replaced on every login, refresh and revoke call; the null branches handle getFreshInstance
     * returning null.
     */
    private var repository: SSORepository? = null

    /**
     * Holds the login and refresh subscriptions.
     */
    private val disposable = CompositeDisposable()

    /**
     * Declared read-only but cast to MutableLiveData inside this class for posting.
     */
    val tokenModel: LiveData<LoginResult> = MutableLiveData()

    /**
     * Each pair is wrapped in a LoginEvent so an observer can take it once through
     * getContentIfNotHandled.
     */
    private val _token = MutableLiveData<LoginEvent<Pair<LoginResult, Error?>>>()

    /**
     * Because the initial state is LOGOUT, a logout() before any login posts nothing.
     */
    private val _tokenFlow = MutableStateFlow<Pair<LoginResult, Error?>>(
        LoginResult(null, LOGINSTATUS.LOGOUT) to null
    )
    val token: LiveData<LoginEvent<Pair<LoginResult, Error?>>> get() = _token

    val tokenFlow: StateFlow<Pair<LoginResult, Error?>> get() = _tokenFlow.asStateFlow()

    /**
     * If the current status is already LOGINFAIL, a second failure in a row reaches none of the
     * three outputs.
     */
    private fun postFail() {
        // avoid redundant post
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGINFAIL) {
            val error = LoginResult(null, LOGINSTATUS.LOGINFAIL) to Error()
            _token.postValue(LoginEvent(error))
            (tokenModel as MutableLiveData).postValue(error.first)
            // The StateFlow value changes only when this coroutine runs, after the two LiveData
            // posts have been queued.
            viewModelScope.launch {
                _tokenFlow.emit(error)
            }
        }
    }

    /**
     * Posts again for an unchanged LOGINSUCCESS status only if the token differs by SSOToken
     * equality. For example, handing the same token in twice skips the second post.
     */
    private fun postSuccess(ssoToken: SSOToken) {
        // avoid redundant post unless the token changed
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGINSUCCESS || _tokenFlow.value.first.token != ssoToken) {
            val success = LoginResult(ssoToken, LOGINSTATUS.LOGINSUCCESS) to null
            (tokenModel as MutableLiveData).postValue(success.first)
            _token.postValue(LoginEvent(success))
            viewModelScope.launch {
                _tokenFlow.emit(success)
            }
        }

    }

    fun login(
        application: Application,
        baseUrl: String,
        logging: Boolean,
        duration: AuthenticationDuration,
        username: String,
        password: String,
        basicAuthUser: String,
        basicAuthPasswd: String
    ) {

        repository = SSORepository.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
        repository?.let {
            disposable.add(
                it.getToken(
                    client_id = basicAuthUser,
                    client_secret = basicAuthPasswd,
                    username = username,
                    password = password,
                    granttype = "password",
                    scope = if (duration == AuthenticationDuration.Limited) {
                        // Limited duration sends no scope; any other duration asks for
                        // offline_access.
                        null
                    } else {
                        "offline_access"
                    }

                )
                    .applyIO()
                    .subscribe(
                        { response ->
                            if (response != null && response.isSuccessful) {
                                // Reading the time once keeps timeToken and timeTokenRefresh
                                // identical.
                                val now = calendarNow
                                // A successful response is assumed to carry a body.
                                response.body()!!.apply {
                                    timeToken = now.timeInMillis
                                }.also {
                                    it.timeTokenRefresh = now.timeInMillis
                                    // State is published before the token is stored.
                                    postSuccess(it)
                                    LoginManager.saveToken(it)
                                }
                            } else {
                                // A non-success HTTP status clears the stored token as well as
                                // posting the failure.
                                postFail()
                                LoginManager.saveToken(null)

                            }
                        },
                        {
                            // Request errors such as network failures end the same way as a
                            // rejected response.
                            Log.e("", it.message ?: "")
                            postFail()
                            LoginManager.saveToken(null)
                        })
            )
        } ?: run {
            // Reached only when no repository could be created.
            postFail()
            LoginManager.saveToken(null)
        }
    }

    /**
     * Only publishes LOGOUT; the stored token is left unchanged and nothing is revoked.
     */
    fun logout() {
        //avoid redundant post
        if (_tokenFlow.value.first.status != LOGINSTATUS.LOGOUT) {
            val result = LoginResult(null, LOGINSTATUS.LOGOUT) to null
            (tokenModel as MutableLiveData).postValue(result.first)
            _token.postValue(LoginEvent(result))
            viewModelScope.launch {
                _tokenFlow.emit(result)
            }
        }
    }

    /**
     * A null token is ignored. A non-null one is published as a success without being saved.
     */
    fun overwriteLoginStatus(token: SSOToken?) {
        token?.let {
            this.postSuccess(it)
        }
    }

    fun refresh(
        refreshtoken: String,
        application: Application,
        baseUrl: String,
        logging: Boolean,
        basicAuthUser: String,
        basicAuthPasswd: String,
        scope: String,
        completed: (Boolean) -> Unit
    ) {
        // A new repository is built for each refresh, as in login.
        repository = SSORepository.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
        repository?.let {
            disposable.add(
                it.refreshToken(
                    client_id = basicAuthUser,
                    client_secret = basicAuthPasswd,
                    refresh_token = refreshtoken,
                    granttype = "refresh_token",
                    scope = scope
                ).applyIO()
                    .subscribe(
                        { response ->
                            if (response != null && response.isSuccessful) {
                                val now = calendarNow
                                response.body()!!.apply {
                                    timeToken = now.timeInMillis

                                }.also {
                                    it.timeTokenRefresh = now.timeInMillis
                                    // This assigns the same time that apply already set.
                                    it.timeToken = now.timeInMillis
                                    postSuccess(it)
                                    LoginManager.saveToken(it)
                                }
                            } else {
                                // Unlike login, a rejected refresh keeps the stored token.
                                postFail()
                            }
                            // Reports true whenever the server answered, even with a failure
                            // status. It reports false only on a request error or a missing
                            // repository.
                            completed(true)
                        },
                        {
                            Log.e("", it.message ?: "")
                            postFail()
                            completed(false)
                        })
            )


        } ?: run {
            postFail()
            LoginManager.saveToken(null)
            completed(false)
        }

    }

    /**
     * Publishes nothing and changes no state; the outcome is only logged.
     */
    internal fun revoke(
        application: Application,
        baseUrl: String,
        logging: Boolean,
        basicAuthUser: String,
        basicAuthPasswd: String
    ) {
        // Does nothing under LOGOUT or LOGINFAIL, because both hold a null token.
        tokenFlow.value.first.token?.let {
            it.refresh_token?.let { refresh_token ->
                repository =
                    SSORepository.getFreshInstance(application, baseUrl, logging, basicAuthUser, basicAuthPasswd)
                repository.let { repo ->
                    repo?.revokeToken(
                        client_id = basicAuthUser,
                        client_secret = basicAuthPasswd,
                        refresh_token = refresh_token
                    )?.applyIO()?.subscribe(
                        { response: Response<SSOToken>? ->
                            if (response != null && response.isSuccessful) {
                                // Both outcomes are only logged.
                                Timber.i("token revoked")
                            } else {
                                Timber.i("failed token revoke")
                            }
                        },
                        { throwable: Throwable ->
                            Log.e("", throwable.message ?: "")
                        }
                    )


                }
            }
        }

    }
}
