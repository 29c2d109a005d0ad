/*
 * Loads the data the splash screen needs through DataRepository: the app configuration, a message
 * bundle, a voiceover bundle and a list of background image strings from the UI theme
 * configuration. Each result is published as a StateResponse in a MutableLiveData, which the
 * getters at the end expose as read-only LiveData. fetchBundles chains the two bundle loads,
 * starting the voiceover request only from inside the message-bundle callback. Repository
 * callbacks either post directly or hop into viewModelScope before writing their state.
 */
package de.dradatec.arenaapp.android.activity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import de.dradatec.arenaapp.android.data.apollo.DataRepository
import de.dradatec.arenaapp.android.data.model.StateResponse
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle

import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

import timber.log.Timber

class SplashViewModel : ViewModel() {
    private var interstitialTrigger = false
    private val repository = DataRepository()
    private val appConfigArenaAppModel = MutableLiveData<StateResponse<AppConfigArenaApp>>()
    /**
     * The second element of the pair is the bundle id that produced the state; it is empty while
     * loading.
     */
    internal val localizationModel = MutableLiveData<Pair<StateResponse<MessageBundle>,String>>()
    internal val voiceoverModel = MutableLiveData<Pair<StateResponse<MessageBundle>,String>>()
    internal val uiConfig = MutableLiveData<StateResponse<List<String>>>()

    var lastUpdatedTimestampMSGBundle: Long = 0

    /**
     * Posts loading, then publishes success only when the response has both a locale and a message
     * list, and reports the outcome to result; the second callback value is ignored.
     */
    private fun fetchMessageBundle(id: String, lang: Locale, result: (Boolean) -> Unit) {
        localizationModel.postValue(Pair(StateResponse.loading(), ""))
        repository.getMessageBundle(id, lang, ) {
            (locale, messagesSet) ->
            viewModelScope.launch {
                if (locale != null) {
                    val tLocale = locale.messages?.locale
                    // associate keeps the last entry for a repeated key, so (k1,"Hi") then
                    // (k1,null) yields {k1=""}; a null entry throws at it!!.
                    val bundle = locale.messages?.messages?.associate { it!!.key to it.message.orEmpty() }

                    if (tLocale != null && bundle != null) {
                        val msg = MessageBundle(tLocale.toString(), bundle)
                            // viewModelScope runs on the main thread, so setValue delivers at
                            // once, and the earlier postValue is dispatched afterwards with the
                            // same pair.
                            localizationModel.postValue(Pair(StateResponse.success(msg), id))
                            localizationModel.setValue(Pair(StateResponse.success(msg), id))
                        result(true)
                    } else {
                        localizationModel.postValue(Pair(StateResponse.error(null), id))
                        localizationModel.setValue(Pair(StateResponse.error(null), id))
                        result(false)
                    }
                } else {
                    localizationModel.postValue(Pair(StateResponse.error(null), id))
                    localizationModel.setValue(Pair(StateResponse.error(null), id))
                    result(false)
                }
            }
        }
    }

    /**
     * Mirrors fetchMessageBundle but writes voiceoverModel and is internal, so callers in the
     * module can load voiceover alone.
     */
    internal fun fetchVoiceoverBundle(id:String, lang: Locale, result: (Boolean) -> Unit) {
        voiceoverModel.postValue(Pair(StateResponse.loading(), ""))
        repository.getMessageBundle(id, lang) {
                (locale, messagesSet) ->
            viewModelScope.launch {
                if (locale != null) {
                    val tLocale = locale.messages?.locale
                    // Unlike the message bundle, a null key here becomes "" instead of staying
                    // null.
                    val bundle = locale.messages?.messages?.associate { (it!!.key ?: "") to (it.message ?: "") }

                    if (tLocale != null && bundle != null) {
                        val msg = MessageBundle(tLocale.toString(), bundle)
                        voiceoverModel.postValue(Pair(StateResponse.success(msg), id))
                        voiceoverModel.setValue(Pair(StateResponse.success(msg), id))
                        result(true)
                    } else {
                        voiceoverModel.postValue(Pair(StateResponse.error(null), id))
                        voiceoverModel.setValue(Pair(StateResponse.error(null), id))
                        result(false)
                    }
                } else {
                    voiceoverModel.postValue(Pair(StateResponse.error(null), id))
                    voiceoverModel.setValue(Pair(StateResponse.error(null), id))
                    result(false)
                }
            }
        }
    }

    /**
     * fetched always receives true once the voiceover callback runs, whatever either bundle's
     * outcome; the outcomes are visible only through localization and voiceover.
     */
    fun fetchBundles(locale: Locale, idMsg: String, idVO: String, fetched: (Boolean) -> Unit) {
        viewModelScope.launch {
            fetchMessageBundle(idMsg, locale) {
                fetchVoiceoverBundle(idVO, locale) {
                        result ->
                    fetched(true)
                }
            }
        }
    }

    /**
     * Runs without viewModelScope, so it uses only postValue, which may be called from any thread.
     */
    fun fetchConfig() {
        appConfigArenaAppModel.postValue(StateResponse.loading())
        repository.getConfiguration() { (config , error) ->
            if (config != null) {
                var appConfigArenaApp : AppConfigArenaApp? = null
                try {
                    // A JsonSyntaxException is swallowed and leaves appConfigArenaApp null, which
                    // then becomes an error state.
                    appConfigArenaApp = Gson().fromJson(config.appConfiguration as String?, AppConfigArenaApp::class.java)
                } catch (e: JsonSyntaxException) {
                }
                Timber.d("########################")
                Timber.d("########################")
                // Gson serializes a null config as the text null.
                Timber.d("AppConfig: ${Gson().toJson(appConfigArenaApp)}")
                Timber.d("########################")
                Timber.d("########################")
                if(appConfigArenaApp != null) {
                    appConfigArenaAppModel.postValue(StateResponse.success(appConfigArenaApp))
                } else {
                    appConfigArenaAppModel.postValue(StateResponse.error(null))
                }
            } else {
                appConfigArenaAppModel.postValue(StateResponse.error(null))
            }
        }
    }

    /**
     * Whatever goes wrong, result is called exactly once, with the images or an empty list.
     */
    fun fetchUiConfig(result: (List<String>) -> Unit) {
        repository.getUIThemeConfiguration(
            channelId = "allianz-arena-de-de"
        ) {
            viewModelScope.launch {
                try {
                    // The first special feature carries a JSON object whose "images" array is returned as plain strings
                    val config = Json.decodeFromString<JsonObject>(it.first?.channel?.configurations?.uiCustomization?.specialFeatures?.getOrNull(0)?.data?:"")
                    // A missing "images" key returns the "" default, and casting it to JsonArray
                    // throws into the catch block.
                    val backgrounds = config.getOrDefault("images", "") as JsonArray
                    val bgr = backgrounds.toList().map {
                        // toString on a JSON string element keeps its quotes, so "a.png" with
                        // quotes becomes a.png.
                        it.toString().trim('"')
                    }
                    uiConfig.postValue(StateResponse.success(bgr))
                    result(bgr)
                } catch (e: Exception) {
                    uiConfig.postValue(StateResponse.error(null))
                    result(listOf())
                }
            }
        }

    }

    /**
     * Read-only views of the backing MutableLiveData, so observers cannot push state back.
     */
    val appConfig: LiveData<StateResponse<AppConfigArenaApp>> get() = appConfigArenaAppModel
    val localization: LiveData<Pair<StateResponse<MessageBundle>,String>> get() = localizationModel
    val voiceover: LiveData<Pair<StateResponse<MessageBundle>,String>> get() = voiceoverModel
    fun getUiConfig(): LiveData<StateResponse<List<String>>> = uiConfig

}
