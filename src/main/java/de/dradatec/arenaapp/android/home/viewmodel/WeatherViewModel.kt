/*
 * Loads a weather forecast for a given date and the current weather from DataRepository, and
 * exposes each result read-only. Each load method posts the repository's data-or-error pair into
 * its own MutableLiveData, so each observer sees only the latest result of that request.
 */
package de.dradatec.arenaapp.android.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.arenaapp.android.WeatherNowQuery
import de.dradatec.arenaapp.android.WeatherQuery
import de.dradatec.arenaapp.android.data.apollo.DataRepository

class WeatherViewModel : ViewModel() {
    private val dataRepository = DataRepository()
    private var weatherData = MutableLiveData<Pair<WeatherQuery.Data?, Error?>>()
    private var weatherDataNow = MutableLiveData<Pair<WeatherNowQuery.Data?, Error?>>()

    /**
     * The LiveData return type keeps observers from posting through this property.
     */
    val weatherModel: LiveData<Pair<WeatherQuery.Data?, Error?>> get() {
        return weatherData
    }

    val weatherNowModel: LiveData<Pair<WeatherNowQuery.Data?, Error?>> get() {
        return weatherDataNow
    }

    fun loadWeather(date: String) {
        dataRepository.getWeather(date = date) {
            weatherData.postValue(it)
        }
    }

    fun loadWeatherNow() {
        dataRepository.getWeatherNow {
            weatherDataNow.postValue(it)
        }
    }
}
