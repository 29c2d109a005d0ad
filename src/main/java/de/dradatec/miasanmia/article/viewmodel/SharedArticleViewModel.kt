/*
 * Holds a selected gallery image list and a position in it, so one screen can set them and another
 * can observe them.
 */
package de.dradatec.miasanmia.article.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.article.ArticleQuery

class SharedArticleViewModel() : ViewModel() {

    internal var selectedGallery: MutableLiveData<List<ArticleQuery.Image>> = MutableLiveData<List<ArticleQuery.Image>>()
    internal var selectedGalleryPosition: MutableLiveData<Int> = MutableLiveData<Int>()

}
