/*
 * Holds header texts, a logo, optional language data, rows of links and optional back and close
 * actions; every nullable field except language defaults to null.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ImageRes

class UCHeaderPM(
    val title: String,
    val description: String,
    val readExtraLabel: String,
    val shortDescription: String? = null,
    val logo: ImageRes,
    val language: UCHeaderLanguagePM?,
    val links: List<List<UCLinkPM>>? = null,
    val onBackButton: (() -> Unit)? = null,
    val onCloseButton: (() -> Unit)? = null
)
