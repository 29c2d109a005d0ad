/*
 * Flattens every category's services into one list ordered by name with sortedAlphaBy.
 * getServicesByIds narrows that list to the requested IDs, keeping the order.
 */
package com.usercentrics.sdk.services.settings

import com.usercentrics.sdk.models.settings.Category
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.utils.sortedAlphaBy

class ServicesMapper {

    fun getServicesByIds(ids: List<String>, categories: List<Category>): List<Service> {
        val allServices = getServicesFromCategories(categories)
        return allServices
            .filter { ids.contains(it.id) }
            .sortedAlphaBy { it.name }
    }

    /**
     * A service listed in several categories appears once per category.
     */
    fun getServicesFromCategories(categories: List<Category>): List<Service> {
        return categories
            .flatMap { it.services }
            .sortedAlphaBy { it.name }
    }
}
