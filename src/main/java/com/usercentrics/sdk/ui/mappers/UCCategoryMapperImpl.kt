/*
 * Builds the presentation model of a category card from its CardUI. The header and main toggle
 * come from the card itself, and the body depends on the content type. Services content becomes
 * one toggles section whose entries get binders from the mediator, keyed by service id. Simple
 * content becomes one untitled text section, and any other content yields no sections.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.ServicesCardContent
import com.usercentrics.sdk.models.settings.SimpleCardContent
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCContentSectionPM
import com.usercentrics.sdk.ui.components.cards.UCContentTextSectionPM
import com.usercentrics.sdk.ui.components.cards.UCContentToggleEntryPM
import com.usercentrics.sdk.ui.components.cards.UCContentTogglesSectionPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * A category card lists its services, each with the switch it shares with its own card.
 */
internal class UCCategoryMapperImpl : UCCategoryMapper {

    override fun map(
        cardUI: CardUI,
        mainBinder: UCToggleBinderHolder,
        mediator: CategoriesServicesMediator
    ): UCCardPM {
        // A card without main switch settings gets a null mainToggle and isToggleEnabled false;
        // the toggle is enabled only when disabled is explicitly false.
        val mainSwitch = cardUI.mainSwitchSettings
        return UCCardPM(
            id = cardUI.id,
            title = cardUI.title,
            description = cardUI.shortDescription,
            mainToggle = mainSwitch?.let { mainBinder.binderWithId(it.id) },
            isToggleEnabled = mainSwitch?.disabled == false,
            content = content(cardUI, mediator)
        )
    }

    /**
     * Each service entry uses its id as both toggle id and more-info id; a service without switch
     * settings gets no binder and a disabled toggle.
     */
    private fun content(cardUI: CardUI, mediator: CategoriesServicesMediator): List<UCContentSectionPM> =
        when (val content = cardUI.content) {
            is ServicesCardContent -> listOf(
                UCContentTogglesSectionPM(content.services.map { service ->
                    val switchSettings = service.mainSwitchSettings
                    UCContentToggleEntryPM(
                        label = service.name,
                        toggleId = service.id,
                        toggleBinder = switchSettings?.let { mediator.serviceBinder(service.id, it.currentValue) },
                        isToggleEnabled = switchSettings?.disabled == false,
                        moreInfoId = service.id
                    )
                })
            )
            is SimpleCardContent -> listOf(UCContentTextSectionPM("", content.value))
            else -> emptyList()
        }
}
