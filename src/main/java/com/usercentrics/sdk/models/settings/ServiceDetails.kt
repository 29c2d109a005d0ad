/*
 * Holds the details of one service for display, built either field by field or from a Service. The
 * one-argument-service constructor derives a consent switch and hands it to the two-argument one,
 * which copies the service's fields across. Neither service-based constructor sets
 * serviceContentSection, so it stays null on those paths.
 */
package com.usercentrics.sdk.models.settings

/**
 * Every property has a default (empty string, empty list or null), so any subset can be given by
 * name.
 */
data class ServiceDetails(
    val id: String = "",
    val mainSwitchSettings: SwitchSettingsUI? = null,
    val serviceContentSection: List<ServiceContentSection>? = null,
    val name: String = "",
    val dataCollected: List<String> = listOf(),
    val dataDistribution: DataDistribution? = null,
    val dataPurposes: List<String> = listOf(),
    val dataRecipients: List<String> = listOf(),
    val serviceDescription: String = "",
    val legalBasis: List<String> = listOf(),
    val processingCompany: ProcessingCompany? = null,
    val retentionPeriodDescription: String = "",
    val technologiesUsed: List<String> = listOf(),
    val urls: URLs? = null,
    val categoryLabel: String = "",
    val consent: Consent? = null,
    val storageInformationContentSection: ServiceContentSection? = null
) {
    /**
     * The switch is disabled for essential services and starts at the consent status; e.g. an
     * essential service with status true gives a locked, switched-on control.
     */
    constructor(
        service: Service,
        storageInformationServiceContent: ServiceContentSection? = null
    ) : this(
        service,
        SwitchSettingsUI(
            id = "consent",
            disabled = service.isEssential,
            currentValue = service.consent.status
        ),
        storageInformationServiceContent
    )

    /**
     * A null mainSwitchSettings leaves the service without a main switch, and the id comes from
     * ServicesIdStrategy rather than from a service field.
     */
    constructor(
        service: Service,
        mainSwitchSettings: SwitchSettingsUI?,
        storageInformationServiceContent: ServiceContentSection? = null
    ) : this(
        id = ServicesIdStrategy.id(service),
        mainSwitchSettings = mainSwitchSettings,
        storageInformationContentSection = storageInformationServiceContent,
        name = service.name,
        dataCollected = service.dataCollected,
        dataDistribution = service.dataDistribution,
        dataPurposes = service.dataPurposes,
        dataRecipients = service.dataRecipients,
        serviceDescription = service.serviceDescription,
        legalBasis = service.legalBasis,
        processingCompany = service.processingCompany,
        retentionPeriodDescription = service.retentionPeriodDescription,
        technologiesUsed = service.technologiesUsed,
        urls = service.urls,
        categoryLabel = service.categoryLabel,
        consent = service.consent
    )
}
