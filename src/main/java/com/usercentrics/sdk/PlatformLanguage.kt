package com.usercentrics.sdk

import java.util.Locale

/**
 * The device language as a two-letter code, e.g. "de".
 */
internal fun platformLanguage(): String = Locale.getDefault().language
