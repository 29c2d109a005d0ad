/*
 * Loads a channel's content configuration through DataRepository and exposes the resulting (data,
 * error) pair as LiveData for the settings screen to observe through contentConfigurationModel.
 */
package de.dradatec.arenaapp.android.settings.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.data.apollo.DataRepository

class SettingsViewModel(app: Application) : AndroidViewModel(app) {
    private val dataRepository = DataRepository()

    private var _contentConfiguration = MutableLiveData<Pair<ContentConfigurationQuery.Data?, Error?>>()
    val contentConfigurationModel: MutableLiveData<Pair<ContentConfigurationQuery.Data?, Error?>>
        get() = _contentConfiguration

    /**
     * Starts as false, so observers get a defined value before anything sets it.
     */
    internal var unAuthMyFCBStarted = MutableLiveData<Boolean>().apply { value = false }

    fun loadContentConfiguration(channelId: String) {
        dataRepository.getContentConfiguration(channelId) {
            // postValue may be called from any thread, so the repository callback's thread does
            // not matter; observers receive the pair on the main thread.
            _contentConfiguration.postValue(it)
        }
    }
}
