/*
 * Immutable holder for one footer label, fixed at construction.
 */
package com.usercentrics.sdk.models.settings

class FooterEntry(val label: String)
