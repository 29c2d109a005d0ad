/*
 * Loads the calendar's appointments and matches for the current channel and exposes each result as
 * read-only LiveData. Each load first fetches the channel's content configuration and then uses
 * the ids or keys found there for the date-bounded query. If the configuration lacks them, the
 * load posts null instead.
 */
package de.dradatec.arenaapp.android.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.custom.getCurrentChannelID
import de.dradatec.arenaapp.android.data.apollo.DataRepository
import kotlin.Pair

class CalendarViewModel: ViewModel() {
    private val dataRepository = DataRepository()
    /**
     * Each value pairs the query data with an error. A null value means the configuration had no
     * usable id or keys.
     */
    private val matchData = MutableLiveData<Pair<MatchesQuery.Data?, Error?>>()
    private val appointmentData = MutableLiveData<Pair<AppointmentsQuery.Data?, Error?>>()

    fun getMatches(): LiveData<Pair<MatchesQuery.Data?, Error?>> {
        return matchData
    }

    fun getAppointments(): LiveData<Pair<AppointmentsQuery.Data?, Error?>> {
        return appointmentData
    }

    /**
     * Runs two requests in sequence: the content configuration, then the appointments for its
     * appointmentListId between dateFrom and dateTo.
     */
    fun loadCalendarAppointments(dateFrom: String, dateTo: String) {
        dataRepository.getContentConfiguration(getCurrentChannelID()) {
            val appointmentListId = it.first?.stadiumAppContentConfiguration?.calendar?.appointmentListId
            if (appointmentListId != null) {
                // postValue may be called from any thread and hands the value to observers on the
                // main thread.
                dataRepository.getAppointments(getCurrentChannelID(), appointmentListId, dateFrom, dateTo) { events ->
                    appointmentData.postValue(events)
                }
            } else {
                appointmentData.postValue(null)
            }
        }
    }

    /**
     * Follows the same sequence as loadCalendarAppointments, keyed by appointmentCompetitionKeys
     * and posting to matchData.
     */
    fun loadCalendarMatches(dateFrom: String, dateTo: String) {
        dataRepository.getContentConfiguration(getCurrentChannelID()) {
            val appointmentCompetitionKeys = it.first?.stadiumAppContentConfiguration?.calendar?.appointmentCompetitionKeys
            if (appointmentCompetitionKeys != null) {
                dataRepository.getMatches(getCurrentChannelID(), appointmentCompetitionKeys, dateFrom, dateTo) { matches ->
                    matchData.postValue(matches)
                }
            } else {
                matchData.postValue(null)
            }
        }
    }
}
