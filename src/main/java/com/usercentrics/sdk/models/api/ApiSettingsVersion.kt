/*
 * Three version levels, from the largest change to the smallest.
 */
package com.usercentrics.sdk.models.api

/**
 * Names used in showInitialViewForVersionChange of the settings JSON (lower case there).
 */
enum class ApiSettingsVersion {
    MAJOR,
    MINOR,
    PATCH
}
