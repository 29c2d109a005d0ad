/*
 * Sealed root class with no members, so its subclasses form a closed set.
 */
package com.usercentrics.sdk.models.settings

sealed class CardContent
