/*
 * Builds the Category list from the API settings and services, then narrows it for use.
 * mapCategories adds a synthetic hidden "none" category that collects services for an ApiCategory
 * with slug "none". processCategories strips that category back out, drops hidden services from
 * visible categories and then drops categories left without services.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.api.ApiAggregatorService
import com.usercentrics.sdk.models.api.ApiCategory
import com.usercentrics.sdk.models.api.ApiSettings
import com.usercentrics.sdk.models.settings.Category

internal class CategoriesMapper {

    private fun filterCategoriesServices(categories: List<Category>): List<Category> {
        // This mutates the services of the non-hidden categories in place and returns the same
        // input list. Hidden categories stay in that list with their services untouched.
        categories.filter { !it.isHidden }.forEach { it.services = it.services.filterNot { service -> service.isHidden } }
        return categories
    }

    private fun removeEmptyCategories(categories: List<Category>): List<Category> {
        return categories.filter { category -> category.services.isNotEmpty() }
    }

    private fun removeNoneCategory(categories: List<Category>): List<Category> {
        return categories.filter { category -> category.slug != "none" }
    }

    /**
     * The "none" category is always appended after the API categories, so three API categories
     * yield a list of four.
     */
    fun mapCategories(apiSettings: ApiSettings, apiServices: List<ApiAggregatorService>): List<Category> {
        val none = ApiCategory(
            description = "",
            isEssential = false,
            isHidden = true,
            label = "",
            categorySlug = "none"
        )
        val noneCategory = Category(
            none.description,
            none.isEssential,
            none.isHidden,
            none.label,
            mapServices(apiSettings, apiServices, none),
            "none"
        )

        val allCategories = apiSettings.categories.map { apiCategory ->
            Category(
                apiCategory.description,
                apiCategory.isEssential,
                apiCategory.isHidden,
                apiCategory.label,
                mapServices(apiSettings, apiServices, apiCategory),
                apiCategory.categorySlug
            )
        }.let { mutableListOf<Category>().apply {
            addAll(it); add(noneCategory) }
        }

        return allCategories
    }

    fun processCategories(categories: List<Category>): List<Category> {
        // The order matters: a visible category whose services are all hidden is emptied by the
        // filtering step and then removed by the emptiness check.
        return removeEmptyCategories(filterCategoriesServices(removeNoneCategory(categories)))
    }
}
