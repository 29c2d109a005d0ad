/*
 * Holds an article image list and an integer position in LiveData, both unset until a caller posts
 * values.
 */
package de.dradatec.arenaapp.android.article.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.arenaapp.android.ArticleQuery

class SharedArticleViewModel : ViewModel() {
    internal var selectedGallery = MutableLiveData<List<ArticleQuery.Image>>()
    internal var selectedGalleryPosition = MutableLiveData<Int>()
}
