/*
 * Pairs a DataTransferObject with an optional GraphQL consent string for saving consents; unlike
 * its sibling models, it has no @Serializable annotation.
 */
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.dataFacade.DataTransferObject

internal data class SaveConsentsData(
    val dataTransferObject: DataTransferObject,
    val consentString: GraphQLConsentString?
)
