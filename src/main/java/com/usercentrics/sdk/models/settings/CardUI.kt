/*
 * Card model for the layers, built from a category or a service through secondary constructors
 * that fill the primary one. A category card's toggle starts on when every service has consent,
 * and also when the category is empty, since all over no services is true. A category card lists
 * dependent services only when it has its own toggle. A service card never has dependents and
 * shows its category label as short description.
 */
package com.usercentrics.sdk.models.settings

/**
 * One card of a layer's content: a category or a single service. mainSwitchSettings is the card's
 * own toggle (null when the card has none); dependantSwitchSettings are the services a category
 * toggle switches along with it.
 */
class CardUI(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val mainSwitchSettings: SwitchSettingsUI?,
    val content: CardContent?,
    val dependantSwitchSettings: List<DependantSwitchSettings>?
) {
    /**
     * A category card whose toggle is on only while every service of the category has consent,
     * and is disabled for essential categories.
     */
    constructor(category: Category, content: CardContent?, shortDescription: String?) : this(
        category,
        SwitchSettingsUI(
            id = UserDecision2.CONSENT_ID,
            disabled = category.isEssential,
            currentValue = category.services.all { it.consent.status }
        ),
        content,
        shortDescription
    )

    /**
     * A null mainSwitchSettings gives null dependantSwitchSettings, not an empty list.
     */
    constructor(
        category: Category,
        mainSwitchSettings: SwitchSettingsUI?,
        content: CardContent?,
        shortDescription: String?
    ) : this(
        id = category.slug,
        title = category.label,
        shortDescription = shortDescription,
        mainSwitchSettings = mainSwitchSettings,
        content = content,
        dependantSwitchSettings = mainSwitchSettings?.let { category.services.map { DependantSwitchSettings(it) } }
    )

    /**
     * The card id comes from ServicesIdStrategy, not from a field of the service.
     */
    constructor(service: Service, mainSwitchSettings: SwitchSettingsUI?, content: CardContent?) : this(
        id = ServicesIdStrategy.id(service),
        title = service.name,
        shortDescription = service.categoryLabel,
        mainSwitchSettings = mainSwitchSettings,
        content = content,
        dependantSwitchSettings = null
    )
}
