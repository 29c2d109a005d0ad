/*
 * Serializable service record that adds a category, default consent, deactivation and hidden
 * flags, and nested sub-consents to the base service fields.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiService (
        override var description: String?,
        override var templateId: String,
        override var version: String,
        var categorySlug: String,
        var defaultConsentStatus: Boolean,
        var isDeactivated: Boolean,
        var isHidden: Boolean,
        var subConsents: List<ApiBaseService>): ApiBaseServiceInterface
