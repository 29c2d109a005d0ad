/*
 * Loads article, teaser and legal content through DataRepositoryArticle and exposes each result as
 * LiveData for the UI to observe. Two paths exist side by side. The single-id fetch methods launch
 * a coroutine in viewModelScope that collects a repository flow into an ApolloResult holder. The
 * channel-and-id methods pass a callback that posts the result, paired with the requested id, to a
 * separate holder read through the matching getter.
 */
package de.dradatec.miasanmia.article.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.data.DataRepositoryArticle
import de.dradatec.miasanmia.article.helper.StateResponse
import de.dradatec.miasanmia.graphql.ApolloResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ArticleViewModel : ViewModel() {

    private val repository = DataRepositoryArticle()
    private val appConfigModel = MutableLiveData<StateResponse<AppConfigArenaApp>>()
    private val localizationModel = MutableLiveData<StateResponse<MessageBundle>>()

    /**
     * Each value is ((data, error), id): the inner pair is the repository callback's result, and
     * the id is the one passed to the fetch call, so an observer can tell which request a result
     * answers.
     */
    private var _article = MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>, String>>()
    private var _teaserArticle = MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>>()
    private var _legaArticle = MutableLiveData<Pair<Pair<LegalQuery.Data?, Error?>, String>>()
    private var _articleInTeaser = MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>, String>>()

    private val _articleModel = MutableLiveData<ApolloResult<ArticleQuery.Data>>()
    val articleModel: LiveData<ApolloResult<ArticleQuery.Data>> = _articleModel

    private val _teaserModel = MutableLiveData<ApolloResult<TeaserQuery.Data>>()
    val teaserModel: LiveData<ApolloResult<TeaserQuery.Data>> = _teaserModel

    private val _legalModel = MutableLiveData<ApolloResult<LegalQuery.Data>>()
    val legalModel: LiveData<ApolloResult<LegalQuery.Data>> = _legalModel

    fun fetchLegal(id: String): Job {
        return viewModelScope.launch {
            // Every emission replaces the previous value, so observers see each state in turn. The
            // returned Job can be cancelled to stop collecting, and collection also ends when the
            // ViewModel is cleared.
            repository.fetchLegal(id).collect { result ->
                _legalModel.value = result
            }
        }
    }

    fun fetchTeaser(id: String): Job {
        return viewModelScope.launch {
            repository.fetchTeaser(id).collect { result ->
                _teaserModel.value = result
            }
        }
    }

    fun fetchArticle(id: String): Job {
        return viewModelScope.launch {
            repository.fetchArticle(id).collect { result ->
                _articleModel.value = result
            }
        }
    }

    /**
     * Unlike the one-argument overload, this returns no Job and delivers through a callback.
     * postValue may be called from any thread, but if several results arrive before the main
     * thread runs, observers receive only the latest.
     */
    fun fetchArticle(channelId: String, id: String) {
        repository.getArticle(channelId, id) {
            _article.postValue(Pair(it, id))
        }
    }
    /**
     * Makes the same repository call as fetchArticle(channelId, id), but posts to its own holder,
     * so an article loaded for a teaser does not overwrite the one observed via getArticle.
     */
    fun fetchArticleInTeaser(channelId: String, id: String) {
        repository.getArticle(channelId, id) {
            _articleInTeaser.postValue(Pair(it, id))
        }
    }

    fun fetchLegalArticle(channelId: String, id: String) {
        repository.getLegal(channelId, id) {
            _legaArticle.postValue(Pair(it, id))
        }
    }

    fun fetchTeaserArticle(channelId: String, id: String) {
        repository.getTeaser(channelId, id) {
            _teaserArticle.postValue(Pair(it, id))
        }
    }

    fun getAppConfig(): LiveData<StateResponse<AppConfigArenaApp>> {
        return appConfigModel
    }

    fun getArticle(): MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>, String>> {
        return _article
    }

    fun getArticleInTeaser(): MutableLiveData<Pair<Pair<ArticleQuery.Data?, Error?>, String>> {
        return _articleInTeaser
    }

    fun getLegaArticle(): MutableLiveData<Pair<Pair<LegalQuery.Data?, Error?>, String>> {
        return _legaArticle
    }

    fun getLocalization(): LiveData<StateResponse<MessageBundle>> {
        return localizationModel
    }

    fun getTeaserArticle(): MutableLiveData<Pair<Pair<TeaserQuery.Data?, Error?>, String>> {
        return _teaserArticle
    }

}
