package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.ContentPaywall

/**
 * Only consulted in staging builds; every other build compares actual permissions.
 */
private val permissionsOverride = PermissionsOverride.ActualPermissions

/**
 * Returns the paywalls in this set that currentPermissions lacks, or all or none under a staging
 * override.
 */
internal fun Set<ContentPaywall>.checkForMissingPermissions(currentPermissions: Set<ContentPaywall>): Set<ContentPaywall> =
    when (if (MiasanmiaPaymentSingleton.isStagingFlavor) permissionsOverride else PermissionsOverride.ActualPermissions) {
        PermissionsOverride.NoPermissions -> ContentPaywall.entries.toSet()
        PermissionsOverride.AllPermissions -> emptySet()
        PermissionsOverride.ActualPermissions -> this - currentPermissions
    }
