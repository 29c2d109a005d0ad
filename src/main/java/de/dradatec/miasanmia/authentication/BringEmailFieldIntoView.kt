/*
 * Suspends while the given requester asks its enclosing layouts to scroll the email field it is
 * attached to into view.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun bringEmailFieldIntoView(
    emailFieldBringIntoViewRequester: BringIntoViewRequester,
) {
    emailFieldBringIntoViewRequester.bringIntoView()
}
