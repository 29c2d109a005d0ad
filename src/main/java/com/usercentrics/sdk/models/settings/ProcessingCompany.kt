/*
 * Mutable serializable record whose three non-null string fields can be reassigned.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class ProcessingCompany(var address: String, var dataProtectionOfficer: String, var name: String)
