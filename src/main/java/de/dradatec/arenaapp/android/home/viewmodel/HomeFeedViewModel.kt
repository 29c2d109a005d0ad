/*
 * Turns callback results from one DataRepository into LiveData streams for the home feed. Each
 * load or fetch method sends one repository request, and its callback posts the data-or-error pair
 * into a dedicated MutableLiveData. Some results are bundled with values the caller supplied, such
 * as skipFirstItem, sponsors or the teaser id, so observers get that context with the result. The
 * same query can feed separate match, free, fallback and general streams without one overwriting
 * another. Because postValue is used, callbacks may run on any thread, and only the last value
 * posted before the main thread dispatches reaches observers.
 */
package de.dradatec.arenaapp.android.home.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.ContentListQuery
import de.dradatec.arenaapp.android.NextMatchInformationQuery
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.custom.toDrawable
import de.dradatec.arenaapp.android.data.apollo.DataRepository
import de.dradatec.miasanmia.tools.parallelMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFeedViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * This single repository instance serves every request made by this view model.
     */
    private val dataRepository = DataRepository()
    private var _particleDrawables = MutableLiveData<List<Drawable>>()

    /**
     * Both next-match streams carry results of the same query and are kept apart only by which
     * load method fills them.
     */
    private var _nextMatchMatch = MutableLiveData<Pair<NextMatchInformationQuery.Data?, Error?>>()
    private var _nextMatchFree = MutableLiveData<Pair<NextMatchInformationQuery.Data?, Error?>>()

    /**
     * The inner pair is the query result, and the Boolean is the skipFirstItem value passed to the
     * matching load method.
     */
    private var _contentConfigurationMatch = MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>>()
    private var _contentConfigurationFree = MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>>()
    private var _contentConfigurationFallBack = MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>>()

    private var _contentListFree = MutableLiveData<Pair<ContentListQuery.Data?, Error?>>()
    private var _contentListMatch = MutableLiveData<Pair<ContentListQuery.Data?, Error?>>()
    /**
     * The first pair is the list result; the second carries the sponsors and skipFirstItem values
     * given to loadContentListGeneral.
     */
    internal var _contentListGeneral = MutableLiveData<Pair<Pair<ContentListQuery.Data?, Error?>, Pair<List<*>?, Boolean>>>()

    /**
     * The String is the id passed to fetchTeaser, so an observer can tell which teaser a result
     * belongs to.
     */
    private var _teaser = MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>>()

    /**
     * This class never changes the initial false. Only callers change it, through
     * homeRenderedStatus.
     */
    val homeRenderedStatus = MutableLiveData(false)
    /**
     * This class never writes this value; only callers set and read it.
     */
    val possibleNextMatch = MutableLiveData<NextMatchInformationQuery.Match?>()

    /**
     * Each URL goes through toDrawable via parallelMap on Dispatchers.IO, and null results are
     * dropped. The posted list can be shorter than urls, and an empty urls list posts an empty
     * list. Running in viewModelScope cancels the work when the view model is cleared.
     */
    fun fetchSVGForParticleAnimation(context: Context, urls: List<String>) {
        viewModelScope.launch {
            _particleDrawables.postValue(
                urls.parallelMap(Dispatchers.IO) { url ->
                    url.toDrawable(context)
                }.filterNotNull()
            )
        }
    }

    fun fetchTeaser(channelId: String, id: String) {
        dataRepository.getTeaser(channelId = channelId, id = id) {
            _teaser.postValue(Pair(it, id))
        }
    }

    /**
     * These getters return the backing MutableLiveData itself, so observers can also set values on
     * these streams.
     */
    val contentConfigurationFallBackModel: MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>> get() = _contentConfigurationFallBack

    val contentConfigurationFreeModel: MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>> get() = _contentConfigurationFree

    val contentConfigurationMatchModel: MutableLiveData<Pair<Pair<ContentConfigurationQuery.Data?, Error?>, Boolean>> get() = _contentConfigurationMatch

    val contentListFreeModel: MutableLiveData<Pair<ContentListQuery.Data?, Error?>> get() = _contentListFree

    val contentListGeneralModel: MutableLiveData<Pair<Pair<ContentListQuery.Data?, Error?>, Pair<List<*>?, Boolean>>> get() = _contentListGeneral

    val contentListMatchModel: MutableLiveData<Pair<ContentListQuery.Data?, Error?>> get() = _contentListMatch

    val nextMatchFreeModel: MutableLiveData<Pair<NextMatchInformationQuery.Data?, Error?>> get() = _nextMatchFree

    val nextMatchMatchModel: MutableLiveData<Pair<NextMatchInformationQuery.Data?, Error?>> get() = _nextMatchMatch

    val particleDrawables: MutableLiveData<List<Drawable>> get() = _particleDrawables

    val teaser: MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>> get() = _teaser

    /**
     * skipFirstItem does not affect the request; it is only passed through alongside the result.
     */
    fun loadContentConfigurationFallBack(channelId: String, skipFirstItem: Boolean) {
        dataRepository.getContentConfiguration(channelId = channelId) {
            _contentConfigurationFallBack.postValue(Pair(it, skipFirstItem))
        }
    }

    fun loadContentConfigurationFree(channelId: String, skipFirstItem: Boolean) {
        dataRepository.getContentConfiguration(channelId = channelId) {
            _contentConfigurationFree.postValue(Pair(it,skipFirstItem))
        }
    }

    /**
     * Unlike the free and fallback variants, skipFirstItem defaults to false here.
     */
    fun loadContentConfigurationMatch(channelId: String, skipFirstItem: Boolean = false) {
        dataRepository.getContentConfiguration(channelId = channelId) {
            _contentConfigurationMatch.postValue(Pair(it, skipFirstItem))
        }
    }

    fun loadContentListFree(channelId: String, id: String?) {
        dataRepository.getContentList(channelId = channelId, id = id) {
            _contentListFree.postValue(it)
        }
    }

    /**
     * sponsors defaults to null and, like skipFirstItem, only travels with the result without
     * changing the request.
     */
    fun loadContentListGeneral(channelId: String, id: String?, sponsors: List<*>? = null, skipFirstItem: Boolean) {
        dataRepository.getContentList(channelId = channelId, id = id) {
            _contentListGeneral.postValue(Pair(it, Pair(sponsors, skipFirstItem)))
        }
    }

    fun loadContentListMatch(channelId: String, id: String?) {
        dataRepository.getContentList(channelId = channelId, id = id) {
            _contentListMatch.postValue(it)
        }
    }

    /**
     * Same query as loadNextMatchMatchDay; the only difference is the stream that receives the
     * result.
     */
    fun loadNextMatchFreeDay(channelId: String) {
        dataRepository.getNextMatchInformation(channelId = channelId) {
            _nextMatchFree.postValue(it)
        }
    }

    fun loadNextMatchMatchDay(channelId: String) {
        dataRepository.getNextMatchInformation(channelId = channelId) {
            _nextMatchMatch.postValue(it)
        }
    }
}
