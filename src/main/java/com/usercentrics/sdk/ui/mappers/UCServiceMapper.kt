/*
 * Declares how a service's CardUI becomes a card presentation model; unlike the category mapper,
 * it also takes the localized labels that title its sections.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.InternationalizationLabels
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

internal interface UCServiceMapper {
    fun map(
        cardUI: CardUI,
        mainBinder: UCToggleBinderHolder,
        mediator: CategoriesServicesMediator,
        labels: InternationalizationLabels
    ): UCCardPM
}
