/*
 * Bundles a cookie information API and a logger, both fixed at construction.
 */
package com.usercentrics.sdk.manager

import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.api.CookieInformationApi

internal class DependencyManager(
    val cookieInformationApi: CookieInformationApi,
    val logger: UsercentricsLogger
)
