/*
 * Gives property-style access to tool getters; every read calls the getter again, so nothing is
 * cached here.
 */
package de.dradatec.miasanmia.tools

import java.util.Calendar

/**
 * A new Calendar for the current time in the default time zone on every read.
 */
val calendarNow: Calendar
    get() = getCalendarNow()

/**
 * The app's external downloads folder, ending with a separator.
 */
val downloadPathImages: String
    get() = getDownloadPathImages()

/**
 * Test accounts offered on the login screen as (label, email, password).
 */
val testUserAccounts: List<Triple<String, String, String>>
    get() = getTestUserAccounts()

/**
 * Passes straight through to LanguageHelper.
 */
fun getDeviceLanguage(): String = LanguageHelper.getDeviceLanguage()
