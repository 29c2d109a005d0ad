/*
 * Asks the requester to scroll the content it is attached to into view, suspending until that
 * request completes.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
suspend fun passwordFieldBringIntoView(bringIntoViewRequester: BringIntoViewRequester) =
    bringIntoViewRequester.bringIntoView()
