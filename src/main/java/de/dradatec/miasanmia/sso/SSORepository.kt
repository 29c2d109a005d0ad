/*
 * Declares the Retrofit endpoints for an SSO token service and a companion factory that builds the
 * client. getFreshInstance checks the base URL, builds a new client on every valid call and keeps
 * the latest one in apiClient. getToken, refreshToken and revokeToken each post form fields and
 * emit the raw HTTP response holding an SSOToken.
 */
package de.dradatec.miasanmia.sso

import android.app.Application
import android.webkit.URLUtil
import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.sso.model.SSOToken
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface SSORepository {

    companion object {
        /**
         * Overwritten by each successful getFreshInstance call; the factory returns it right after
         * assignment.
         */
        private var apiClient: SSORepository? = null

        /**
         * Returns null if [baseUrl] is not a valid URL or does not end in a forward slash.
         */
        @Synchronized
        fun getFreshInstance(
            application: Application,
            baseUrl: String,
            logging: Boolean = false,
            basicAuthUser: String? = null,
            basicAuthPasswd: String? = null
        ): SSORepository? {
            // Retrofit requires a base URL ending in a slash to resolve relative paths such as
            // token.
            if (!URLUtil.isValidUrl(baseUrl) || !baseUrl.endsWith("/"))
                return null

            synchronized(this) {
                // Basic auth is switched on only when a non-empty user name is given.
                apiClient = buildRetroClient(
                    baseUrl,
                    SSORepository::class.java,
                    application,
                    logging,
                    !basicAuthUser.isNullOrEmpty(),
                    basicAuthUser,
                    basicAuthPasswd
                ) as SSORepository
                return apiClient
            }
        }

    }

    /**
     * Retrofit leaves a null scope out of the form body.
     */
    @FormUrlEncoded
    @POST("token")
    fun getToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") granttype: String,
        @Field("scope") scope: String?
    ): Observable<Response<SSOToken>>

    @FormUrlEncoded
    @POST("token")
    fun refreshToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("refresh_token") refresh_token: String,
        @Field("grant_type") granttype: String,
        @Field("scope") scope: String?
    ): Observable<Response<SSOToken>>

    @FormUrlEncoded
    @POST("logout")
    fun revokeToken(
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("refresh_token") refresh_token: String
    ): Observable<Response<SSOToken>>
}
