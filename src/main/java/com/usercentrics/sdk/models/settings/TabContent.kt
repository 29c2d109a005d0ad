/*
 * Sealed base type for tab content, so its subclasses form a closed set.
 */
package com.usercentrics.sdk.models.settings

sealed class TabContent
