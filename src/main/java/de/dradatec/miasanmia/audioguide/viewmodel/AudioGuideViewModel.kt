/*
 * Loads one audio guide via the repository and publishes the result on a read-only state flow. The
 * flow starts as loading with no data and changes only when a getAudioGuide call completes.
 */
package de.dradatec.miasanmia.audioguide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.dradatec.miasanmia.audioguide.AudioGuideQuery
import de.dradatec.miasanmia.audioguide.data.DataRepositoryAG
import de.dradatec.miasanmia.graphql.ApolloModule
import de.dradatec.miasanmia.graphql.ApolloResult
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AudioGuideViewModel @Inject constructor(
    private val dataRepository: DataRepositoryAG
) : ViewModel() {

    private val _audioguide =
        MutableStateFlow<ApolloResult<AudioGuideQuery.Data>>(ApolloResult.loading(null));
    val audioguide: StateFlow<ApolloResult<AudioGuideQuery.Data>>
        get() = _audioguide.asStateFlow()

    fun getAudioGuide(
        channelId: String,
        lang: String,
        agId: String
    ): Unit {
        // An exception from fetchAG goes to the Apollo exception handler, and the flow keeps its
        // last state.
        viewModelScope.launch(ApolloModule.exceptionHandlerApollo) {
            val response = dataRepository.fetchAG(channelId, lang, agId)
            // Any error marks the whole result as an error and drops any partial data.
            if (!response.hasErrors()) {
                _audioguide.emit(ApolloResult.success(response.data))
            } else {
                _audioguide.emit(ApolloResult.error(response.errors.toString(), null))
            }
        }
    }

    /**
     * This class only declares the set; any reads or writes to it happen elsewhere.
     */
    val trackedTracks = mutableSetOf<String>()
}
