/*
 * Declares the arena card endpoints for a Retrofit client and hands out one shared client built
 * lazily from the app config. Every path ends in a fixed origin query, and every call takes the
 * caller's Authorization header. The getter builds the client on first use with the debug-build
 * flag from resources, and later callers reuse it.
 */
package de.dradatec.arenaapp.android.data

import io.reactivex.Observable

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.buildRetroClient
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCard
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCardRecharge
import de.dradatec.arenaapp.android.data.modelarenacard.ArenaCardResponseCredit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ArenaAppArenaCardApi {

    /**
     * The Response wrapper lets the caller read the HTTP status and headers of the card list,
     * while the other calls emit only the parsed body.
     */
    @GET("get${ArenaAppArenaCardApi.requestAppendix}")
    fun getArenaCardsInAccount(@Header("Authorization") authHeader: String): Observable<Response<MutableList<ArenaCard>>>


    /**
     * With encoded = true the card number goes into the path as given, without URL-encoding, so
     * the caller must pass path-safe text.
     */
    @POST("validate/{cardnumber}${ArenaAppArenaCardApi.requestAppendix}")
    fun getCredit(@Header("Authorization") authHeader: String,
                  @Path("cardnumber", encoded = true) cardnumber: String): Observable<ArenaCardResponseCredit>


    @POST("delete/{cardnumber}${ArenaAppArenaCardApi.requestAppendix}")
    fun removeCardFromAccount(@Header("Authorization") authHeader: String,
                              @Path("cardnumber", encoded = true) cardnumber: String): Observable<ResponseBody>

    @POST("recharge/{cardnumber}/{amount}${ArenaAppArenaCardApi.requestAppendix}")
    fun chargeCredit(@Header("Authorization") authHeader: String,
                     @Path("cardnumber", encoded = true) cardnumber: String,
                     @Path("amount", encoded = true) amount: String):Observable<ArenaCardRecharge>


    companion object {
        // Read once, when the companion object is set up. It is null if any link in the config
        // chain is missing, and it is passed on as it is.
        val baseUrl: String? = ARENAAPP.appConfig?.services?.arenaCard?.baseUrl

        const val requestAppendix: String = "?origin=APP_ARENA_ANDROID"

        @get:Synchronized
        val instance: ArenaAppArenaCardApi get() {
            if (apiClient == null) {
                synchronized (this) {
                    if (apiClient == null) apiClient = buildRetroClient<ArenaAppArenaCardApi>(baseUrl, ArenaAppArenaCardApi::class.java,
                            ARENAAPP.INSTANCE,
                            ARENAAPP.INSTANCE.getResources().getBoolean(R.bool.VAR_DEBUGBUILD), false)
                }
            }
            // If the client is still null at this point, the getter runs again.
            return apiClient ?: this.instance
        }
        private var apiClient: ArenaAppArenaCardApi? = null
    }
}
