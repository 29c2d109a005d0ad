package de.dradatec.arenaapp.android.data

import d.b.Observable

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.buildRetroClient
import de.dradatec.arenaapp.android.data.modelparking.BookingResponse
import de.dradatec.arenaapp.android.data.modelparking.ParkingConfiguration
import de.dradatec.arenaapp.android.data.modelparking.ParkingMatchDTO

import f.ResponseBody

import retrofit2.Response
import retrofit2.z.Body
import retrofit2.z.GET
import retrofit2.z.Header
import retrofit2.z.POST
import retrofit2.z.Path
import retrofit2.z.Query
import retrofit2.z.Streaming

interface ArenaAppParkingApi {

    /**
     * The anonymous variants send no Authorization header. The other calls need the caller's
     * token.
     */
    @GET("arenapark/anonymous/configuration${ArenaAppParkingApi.requestAppendix}")
    fun getAnonConfiguration():Observable<ParkingConfiguration>

    @GET("arenapark/configuration${ArenaAppParkingApi.requestAppendix}")
    fun getConfiguration(@Header("Authorization") authHeader: String):Observable<ParkingConfiguration>

    /**
     * Wrapping in Response lets the caller read the HTTP status and error body alongside the
     * parsed BookingResponse.
     */
    @POST("arenapark/pb/create${ArenaAppParkingApi.requestAppendix}")
    fun bookAndSave(@Header("Authorization") authHeader: String,
                          @Body payload: ParkingMatchDTO): Observable<Response<BookingResponse>>

    @POST("arenapark/pb/create-anonymous${ArenaAppParkingApi.requestAppendix}")
    fun bookAndSaveAnon(@Body payload: ParkingMatchDTO):Observable<Response<BookingResponse>>

    @POST("arenapark/pb/pre-check${ArenaAppParkingApi.requestAppendix}")
    fun preCheck(@Header("Authorization") authHeader: String,
                       @Body payload: ParkingMatchDTO): Observable<Response<Boolean>>

    @POST("arenapark/pb/pre-check-anonymous${ArenaAppParkingApi.requestAppendix}")
    fun preCheckAnon(@Body payload: ParkingMatchDTO): Observable<Response<Boolean>>

    /**
     * An Int path value holds only digits and a sign, so encoded = true cannot alter the path
     * here.
     */
    @GET("arenapark/singelLimit/{id}${ArenaAppParkingApi.requestAppendix}")
    fun getSingleLimit(@Path("id", encoded = true) uuid: Int):Observable<Response<Boolean>>

    /**
     * The body is not buffered, so the caller reads it from the open connection and must close it.
     * The query values follow the origin in requestAppendix, e.g.
     * ?origin=APP_ARENA_ANDROID&id=7&language=de&pdf=true.
     */
    @Streaming
    @GET("arenapark/pb/receipt${ArenaAppParkingApi.requestAppendix}")
    fun getReceipt(@Query("id", encoded = true) id:Long,
                    @Query("language", encoded = true) language:String,
                    @Query("pdf") pdfReceipt: Boolean):Observable<Response<ResponseBody>>

    @GET("arenaparkroles/hasConsumer${ArenaAppParkingApi.requestAppendix}")
    fun hasComsumer(@Header("Authorization") authHeader: String):Observable<Response<Boolean>>

    @GET("arenaparkroles/hasBusiness${ArenaAppParkingApi.requestAppendix}")
    fun hasBusiness(@Header("Authorization") authHeader: String):Observable<Response<Boolean>>

    companion object {

        // Read once when the companion is initialised. A later config change does not reach the
        // client cached below.
        val baseUrl: String = ARENAAPP.appConfig.services.arenaParken.baseUrl

        const val requestAppendix: String = "?origin=APP_ARENA_ANDROID"

        @get:Synchronized
        val instance: ArenaAppParkingApi get() {
            // Built once on first access, under the lock, and reused by every later caller.
            if (apiClient == null) {
                synchronized (this) {
                    if (apiClient == null) apiClient = buildRetroClient<ArenaAppParkingApi>(baseUrl, ArenaAppParkingApi::class.java,
                            ARENAAPP.INSTANCE,
                            ARENAAPP.INSTANCE.getResources().getBoolean(R.bool.VAR_DEBUGBUILD), false)
                }
            }
            return apiClient ?: this.instance
        }
        private var apiClient: ArenaAppParkingApi? = null
    }
}
