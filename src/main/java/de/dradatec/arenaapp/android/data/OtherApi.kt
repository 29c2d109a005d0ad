/*
 * Declares a Retrofit call to the public Twitter oEmbed endpoint, with a companion that rebuilds
 * the client against publish.twitter.com each time getInstance is called.
 */
package de.dradatec.arenaapp.android.data

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.buildRetroClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherApi {


    /**
     * The leading slash makes the path resolve from the host root, and with encoded set the url
     * query value is sent unchanged, so it must already be percent-encoded.
     */
    @GET("/oembed")
    fun fetchOEmbed(@Query(value = "url", encoded = true) tweeturl: String): Call<ResponseBody>

    //https://publish.twitter.com/oembed?url=https%3A%2F%2Ftwitter.com%2Fjack%2Fstatus%2F20
    // url is passed already url encoded

    companion object {
        private var apiClient: OtherApi? = null

        fun getInstance(): OtherApi {

            synchronized(this) {
                synchronized(this) {
                    apiClient =  buildRetroClient("https://publish.twitter.com", OtherApi::class.java, ARENAAPP.INSTANCE, ARENAAPP.INSTANCE.resources.getBoolean(R.bool.VAR_DEBUGBUILD), true)
                }
                return apiClient ?: getInstance()
            }
        }
    }

}
