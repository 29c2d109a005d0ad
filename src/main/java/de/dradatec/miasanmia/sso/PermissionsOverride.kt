/*
 * Selects whether content permissions become none, all, or stay the real ones.
 */
package de.dradatec.miasanmia.sso

/**
 * Test switch for content permissions: staging builds may pretend to have no or all permissions
 * instead of the user's actual ones.
 */
internal enum class PermissionsOverride {
    NoPermissions,
    AllPermissions,
    ActualPermissions
}
