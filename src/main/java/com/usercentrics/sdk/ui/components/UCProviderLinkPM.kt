/*
 * Holds a label and the action run when the provider link is opened.
 */
package com.usercentrics.sdk.ui.components

class UCProviderLinkPM(val label: String, val onOpenProviderLink: () -> Unit)
