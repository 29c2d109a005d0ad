/*
 * Holds a dismiss callback and a language-update callback that takes a String and reports ViewData
 * through a ResultCallback.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.ResultCallback

data class ViewHandlers(
    var dismissView: () -> Unit,
    var updateLanguage: (String, ResultCallback<ViewData>) -> Unit
)
