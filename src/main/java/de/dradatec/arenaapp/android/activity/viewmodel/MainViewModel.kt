package de.dradatec.arenaapp.android.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.arenaapp.android.ArticleQuery
import de.dradatec.arenaapp.android.ContentConfigurationQuery
import de.dradatec.arenaapp.android.TeaserQuery
import de.dradatec.arenaapp.android.data.apollo.DataRepository

/**
 * This is the main used ViewModel. It loads the data from the
 * [DataRepository] and publishes the results as LiveData.
 *
 */
class MainViewModel : ViewModel() {
    /**
     * Each ViewModel owns its own repository for its whole lifetime.
     */
    private val dataRepository: DataRepository = DataRepository()

    /**
     * We fetch and response the given id of the article as well as the
     * [ArticleQuery.Data].
     *
     * @param id of the article
     */
    fun fetchArticleInTeaser(
        channelId: String,
        id: String,
        teaserData: Pair<String, String>
    ) {
        // id and teaserData are returned with the result, so observers of the shared LiveData can
        // match it to its request.
        dataRepository.getArticle(channelId, id) {
            // postValue hands the value to the main thread; if several are posted before dispatch,
            // observers only get the last one.
            _articleInTeaser.postValue(Triple(it, id, teaserData))
        }
    }

    /**
     * We fetch and response the given id of the teaser as well as the
     * [TeaserQuery.Data].
     *
     * @param id of the teaser
     */
    fun fetchTeaserArticle(channelId: String, id: String) {
        dataRepository.getTeaser(channelId, id) {
            _teaserArticle.postValue(Pair(it, id))
        }
    }

    private val _articleInTeaser =
        MutableLiveData<Triple<Pair<ArticleQuery.Data?, Error?>, String, Pair<String, String>>>()
    /**
     * Exposes the mutable instance itself, so observers can also set values.
     */
    val articleInTeaser: MutableLiveData<Triple<Pair<ArticleQuery.Data?, Error?>, String, Pair<String, String>>>
        get() = _articleInTeaser

    private val _contentConfigurationMain =
        MutableLiveData<Pair<ContentConfigurationQuery.Data?, Error?>>()
    val contentConfigurationMainModel: MutableLiveData<Pair<ContentConfigurationQuery.Data?, Error?>>
        get() = _contentConfigurationMain


    private val _teaserArticle =
        MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>>()
    val teaserArticle: MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>>
        get() = _teaserArticle


    /**
     * Publishes the repository's (data, error) pair unchanged.
     */
    fun loadContentConfigurationMain(channelId: String) {
        dataRepository.getContentConfiguration(channelId) {
            _contentConfigurationMain.postValue(it)
        }
    }
}
