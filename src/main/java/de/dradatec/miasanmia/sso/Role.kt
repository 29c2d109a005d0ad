/*
 * Maps each user role to the paywalls it opens: Member none, the other three TvPlus.
 */
package de.dradatec.miasanmia.sso

import de.dradatec.miasanmia.tools.ContentPaywall
import java.util.EnumSet

internal enum class Role {
    Member,
    Employee,
    DradaTecTvPlus,
    DradaTecTvPlusTelekom;

    /**
     * Access to [ContentPaywall]
     */
    val permissions: EnumSet<ContentPaywall>
        get() = when (this) {
            // Each read builds a new set, so callers may change it freely.
            Member -> EnumSet.noneOf(ContentPaywall::class.java)
            Employee -> EnumSet.of(ContentPaywall.TvPlus)
            DradaTecTvPlus -> EnumSet.of(ContentPaywall.TvPlus)
            DradaTecTvPlusTelekom -> EnumSet.of(ContentPaywall.TvPlus)
        }
}
