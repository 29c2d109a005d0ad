/*
 * Sealed root type, so when-expressions over its content variants can be exhaustive.
 */
package com.usercentrics.sdk.models.settings

sealed class ServiceContent
