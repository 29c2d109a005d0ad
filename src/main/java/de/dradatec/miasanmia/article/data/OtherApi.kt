package de.dradatec.miasanmia.article.data

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.helper.buildRetroClientOtherAPI
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OtherApi {

    /**
     * @param tweeturl - url-encoded tweet url
     * @return call whose ResponseBody holds the oEmbed JSON
     */
    @GET("/oembed")
    fun fetchOEmbed(@Query("url", encoded = true) tweeturl: String ): Call<ResponseBody>

    companion object {
        private var apiClient: OtherApi? = null

        // Builds a fresh client on every call and keeps the latest one
        fun getInstance(): OtherApi {

            // The companion's lock serialises building and assigning, so concurrent callers never
            // interleave writes to apiClient.
            return synchronized(this) {
                synchronized(this) {
                    apiClient = buildRetroClientOtherAPI("https://publish.twitter.com",
                        OtherApi::class.java,
                        ArticleModuleConfig.application)
                }
                apiClient ?: getInstance()
            }
        }
    }
}
