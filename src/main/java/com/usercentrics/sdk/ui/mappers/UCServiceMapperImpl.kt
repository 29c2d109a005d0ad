/*
 * Builds the presentation model of a single service card: the header and main toggle come from the
 * CardUI, and details expands single-service content into titled text and link sections in a fixed
 * order. The addText and addList helpers drop any blank section, and each non-blank URL becomes a
 * link section whose button calls onOpenUrl.
 */
package com.usercentrics.sdk.ui.mappers

import com.usercentrics.sdk.models.settings.CardUI
import com.usercentrics.sdk.models.settings.InternationalizationLabels
import com.usercentrics.sdk.models.settings.ServiceDetails
import com.usercentrics.sdk.models.settings.SimpleCardContent
import com.usercentrics.sdk.models.settings.SingleServiceCardContent
import com.usercentrics.sdk.ui.components.UCSectionButtonPM
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCContentLinksSectionPM
import com.usercentrics.sdk.ui.components.cards.UCContentSectionPM
import com.usercentrics.sdk.ui.components.cards.UCContentTextSectionPM
import com.usercentrics.sdk.ui.mediators.CategoriesServicesMediator
import com.usercentrics.sdk.ui.mediators.UCToggleBinderHolder

/**
 * A service card shows the service's details under the labels of the settings; empty details are
 * left out, and its links open through onOpenUrl.
 */
internal class UCServiceMapperImpl(
    private val onOpenUrl: (String) -> Unit
) : UCServiceMapper {

    override fun map(
        cardUI: CardUI,
        mainBinder: UCToggleBinderHolder,
        mediator: CategoriesServicesMediator,
        labels: InternationalizationLabels
    ): UCCardPM {
        // Missing switch settings give a null toggle, and the toggle is enabled only when disabled
        // is false.
        val mainSwitch = cardUI.mainSwitchSettings
        return UCCardPM(
            id = cardUI.id,
            title = cardUI.title,
            description = cardUI.shortDescription,
            mainToggle = mainSwitch?.let { mainBinder.binderWithId(it.id) },
            isToggleEnabled = mainSwitch?.disabled == false,
            content = when (val content = cardUI.content) {
                is SingleServiceCardContent -> details(content.service, labels)
                is SimpleCardContent -> listOf(UCContentTextSectionPM("", content.value))
                else -> emptyList()
            }
        )
    }

    private fun MutableList<UCContentSectionPM>.addText(title: String, content: String?) {
        // Null, empty or whitespace-only content adds nothing, so the card never shows a heading
        // without text.
        if (!content.isNullOrBlank()) add(UCContentTextSectionPM(title, content))
    }

    private fun MutableList<UCContentSectionPM>.addList(title: String, content: List<String>) {
        // Each item becomes its own bulleted line, so a list of Analytics and Ads gives two lines,
        // • Analytics and • Ads; an empty list joins to an empty string, which addText drops.
        addText(title, content.joinToString("\n") { "• $it" })
    }

    /**
     * Sections are appended in the order they appear on screen: description, purposes,
     * technologies, data collected, legal basis, distribution, processing company, retention,
     * recipients, then links.
     */
    private fun details(service: ServiceDetails, labels: InternationalizationLabels): List<UCContentSectionPM> {
        val serviceLabels = labels.service
        val sections = mutableListOf<UCContentSectionPM>()
        sections.addText(serviceLabels.descriptionTitle, service.serviceDescription)
        sections.addList(serviceLabels.dataPurposes.title, service.dataPurposes)
        sections.addList(serviceLabels.technologiesUsed.title, service.technologiesUsed)
        sections.addList(serviceLabels.dataCollected.title, service.dataCollected)
        sections.addList(serviceLabels.legalBasis.title, service.legalBasis)
        service.dataDistribution?.let {
            sections.addText(serviceLabels.dataDistribution.processingLocationTitle, it.processingLocation)
            sections.addText(serviceLabels.dataDistribution.thirdPartyCountriesTitle, it.thirdPartyCountries)
        }
        service.processingCompany?.let {
            // Name and address go on separate lines and a blank part is skipped; if both are
            // blank, the joined text is empty and no section is added.
            sections.addText(serviceLabels.processingCompanyTitle, listOf(it.name, it.address).filter { part -> part.isNotBlank() }.joinToString("\n"))
        }
        sections.addText(serviceLabels.retentionPeriodTitle, service.retentionPeriodDescription)
        sections.addList(serviceLabels.dataRecipientsTitle, service.dataRecipients)
        // Only URLs that are not blank become links, each in its own section with one button; a
        // null urls object adds no links at all.
        service.urls?.let { urls ->
            val links = listOf(
                serviceLabels.urls.privacyPolicyTitle to urls.privacyPolicy,
                serviceLabels.urls.cookiePolicyTitle to urls.cookiePolicy,
                serviceLabels.urls.optOutTitle to urls.optOut,
                serviceLabels.urls.dataProcessingAgreementTitle to urls.dataProcessingAgreement
            ).filter { (_, url) -> url.isNotBlank() }
            links.forEach { (title, url) ->
                sections.add(UCContentLinksSectionPM(title, listOf(UCSectionButtonPM(url) { onOpenUrl(url) })))
            }
        }
        return sections
    }
}
