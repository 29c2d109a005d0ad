package de.dradatec.miasanmia.parking.data

import android.content.Context

import de.dradatec.miasanmia.extensions.buildRetroClient
import de.dradatec.miasanmia.parking.model.BookingResponse
import de.dradatec.miasanmia.parking.model.ParkingConfiguration
import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.wallet.overlay.model.ParkingRebook
import de.dradatec.miasanmia.wallet.overlay.model.ParkingResponseRebookable

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ArenaAppParkingApi {

    /**
     * The anonymous variants send no Authorization header. The other calls need the caller's
     * token. Every call names its origin, e.g. ?origin=APP_ARENA_ANDROID.
     */
    @GET("arenapark/anonymous/configuration")
    fun getAnonConfiguration(@Query("origin") origin: String):Observable<ParkingConfiguration>

    @GET("arenapark/configuration")
    fun getConfiguration(@Header("Authorization") authHeader: String,
                         @Query("origin") origin: String):Observable<ParkingConfiguration>

    /**
     * Wrapping in Response lets the caller read the HTTP status and error body alongside the
     * parsed BookingResponse.
     */
    @POST("arenapark/pb/create")
    fun bookAndSave(@Header("Authorization") authHeader: String,
                          @Body payload: ParkingMatchDTO,
                          @Query("origin") origin: String,
                          @Query("language") language: String): Observable<Response<BookingResponse>>

    @POST("arenapark/pb/create-anonymous")
    fun bookAndSaveAnon(@Body payload: ParkingMatchDTO,
                        @Query("origin") origin: String,
                        @Query("language") language: String):Observable<Response<BookingResponse>>

    @POST("arenapark/pb/pre-check")
    fun preCheck(@Header("Authorization") authHeader: String,
                       @Body payload: ParkingMatchDTO,
                       @Query("origin") origin: String,
                       @Query("language") language: String): Observable<Response<Boolean>>

    @POST("arenapark/pb/pre-check-anonymous")
    fun preCheckAnon(@Body payload: ParkingMatchDTO,
                     @Query("origin") origin: String,
                     @Query("language") language: String): Observable<Response<Boolean>>

    /**
     * An Int path value holds only digits and a sign, so encoded = true cannot alter the path
     * here.
     */
    @GET("arenapark/singelLimit/{id}")
    fun getSingleLimit(@Path("id", encoded = true) uuid: Int,
                       @Query("origin") origin: String):Observable<Response<Boolean>>

    /**
     * The body is not buffered, so the caller reads it from the open connection and must close it.
     * The query values follow the path, e.g. ?id=7&language=de&pdf=true&origin=APP_ARENA_ANDROID.
     */
    @Streaming
    @GET("arenapark/pb/receipt")
    fun getReceipt(@Query("id", encoded = true) id:Long,
                    @Query("language", encoded = true) language:String,
                    @Query("pdf") pdfReceipt: Boolean,
                    @Query("origin") origin: String):Observable<Response<ResponseBody>>

    /**
     * Bookings of the user whose licence plate can still be changed.
     */
    @GET("arenapark/pb/rebookable")
    fun getRebookableLicencePlate(@Header("Authorization") authHeader: String,
                                  @Query("origin") origin: String): Observable<Response<List<ParkingResponseRebookable>>>

    /**
     * Changes the licence plate of the booking given in the body.
     */
    @POST("arenapark/pb/rebook")
    fun rebook(@Header("Authorization") authHeader: String,
               @Query("origin") origin: String,
               @Query("language") language: String,
               @Body rebookBody: ParkingRebook): Observable<Response<ParkingResponseRebookable>>

    @GET("arenaparkroles/hasConsumer")
    fun hasComsumer(@Header("Authorization") authHeader: String,
                    @Query("origin") origin: String):Observable<Response<Boolean>>

    @GET("arenaparkroles/hasBusiness")
    fun hasBusiness(@Header("Authorization") authHeader: String,
                    @Query("origin") origin: String):Observable<Response<Boolean>>

    companion object {

        private var apiClient: ArenaAppParkingApi? = null

        /**
         * Built once on first access, under the lock, and reused by every later caller, so a
         * later config change does not reach the cached client. Returns null while the app config
         * has no parking base URL; the next call then tries again.
         */
        fun getInstance(context: Context): ArenaAppParkingApi? {
            synchronized(this) {
                if (apiClient == null) {
                    val baseUrl = MiasanmiaPaymentSingleton.appConfigArenaApp?.services?.arenaParken?.baseUrl
                    apiClient = buildRetroClient(baseUrl, ArenaAppParkingApi::class.java, context,
                            MiasanmiaPaymentSingleton.isDebugBuild,
                            basicAuthEnabled = false,
                            apiUser = MiasanmiaPaymentSingleton.apiUser,
                            apiPwd = MiasanmiaPaymentSingleton.apiPwd)
                }
                return apiClient
            }
        }
    }
}
