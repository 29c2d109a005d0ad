/*
 * Register every card through createMainToggleBinder first, then call start, because start
 * attaches listeners only to binders already in the two maps. After that, a category change pushes
 * its state to each of its services, and any change recomputes every category. getUserDecisions
 * reads the service states back, and reset empties everything for a new round.
 */
package com.usercentrics.sdk.ui.mediators

import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.UserDecision2
import com.usercentrics.sdk.ui.binders.UCToggleBinder

/**
 * Keeps the switches of categories and services consistent: every service has one binder, shared
 * by its own card and the category cards listing it. Switching a category switches all its
 * services; a category's switch is on exactly when all its services are. The services' states are
 * the decisions that are saved.
 */
class CategoriesServicesMediator {
    private val serviceBinders = mutableMapOf<String, UCToggleBinder>()
    private val categoryBinders = mutableMapOf<String, Pair<UCToggleBinder, List<String>>>()

    private fun refreshCategories() {
        // A category with services A and B turns on only if both report true. A missing binder or
        // a null state counts as off, and an empty service list counts as on.
        categoryBinders.values.forEach { (categoryBinder, serviceIds) ->
            categoryBinder.setState(serviceIds.all { serviceBinders[it]?.getState() == true })
        }
    }

    /**
     * The binder of a service; the first call for a service sets its starting state.
     */
    fun serviceBinder(serviceId: String, currentValue: Boolean): UCToggleBinder =
        serviceBinders.getOrPut(serviceId) { UCToggleBinder(serviceId, currentValue) }

    /**
     * The binder of the card's own switch, under the switch's id; empty for a card without one.
     * A card with dependant switches is a category card.
     */
    fun createMainToggleBinder(cardUI: CardUI): UCToggleBinderHolder {
        val switchSettings = cardUI.mainSwitchSettings ?: return UCToggleBinderHolder()
        val dependants = cardUI.dependantSwitchSettings
        val binder = if (dependants == null) {
            serviceBinder(cardUI.id, switchSettings.currentValue)
        } else {
            // Services are registered before the category so that their binders exist. A service
            // already registered by another card keeps its earlier binder and state.
            dependants.forEach { serviceBinder(it.id, it.switchSettings.currentValue) }
            UCToggleBinder(cardUI.id, switchSettings.currentValue).also {
                categoryBinders[cardUI.id] = it to dependants.map { dependant -> dependant.id }
            }
        }
        return UCToggleBinderHolder(mutableMapOf(switchSettings.id to binder))
    }

    fun start() {
        categoryBinders.values.forEach { (categoryBinder, serviceIds) ->
            categoryBinder.setListener { state ->
                serviceIds.forEach { serviceBinders[it]?.setState(state) }
                // This runs after all services are set, so this category and any other category
                // sharing these services match the new states.
                refreshCategories()
            }
        }
        serviceBinders.values.forEach { it.setListener { refreshCategories() } }
        refreshCategories()
    }

    fun reset() {
        serviceBinders.values.forEach { it.clear() }
        categoryBinders.values.forEach { (categoryBinder, _) -> categoryBinder.clear() }
        serviceBinders.clear()
        categoryBinders.clear()
    }

    /**
     * Categories are left out of the result, and a null state is saved as no consent.
     */
    fun getUserDecisions(): List<UserDecision2> = serviceBinders.map { (serviceId, binder) ->
        UserDecision2(serviceId, mapOf(UserDecision2.CONSENT_ID to (binder.getState() ?: false)))
    }
}
