/*
 * Service content pairing storage text with an optional button; as a plain class, it compares by
 * identity.
 */
package com.usercentrics.sdk.models.settings

class StorageInformationServiceContent(val content: String, val button: StorageInformationButtonInfo?) : ServiceContent()
