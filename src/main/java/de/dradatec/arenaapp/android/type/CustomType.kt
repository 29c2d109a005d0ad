/*
 * Lists custom types, pairing each type name returned by typeName with the Kotlin class name
 * returned by className. DATETIME, LOCALE and URL map to kotlin.Any, while ID and JSON map to
 * kotlin.String.
 */
package de.dradatec.arenaapp.android.type

import c.a.a.g.s

/**
 * Every constant implements s through the same two overrides.
 */
enum class CustomType : s {
    DATETIME {
        override fun typeName() = "DateTime"

        override fun className(): String  = "kotlin.Any"
    },
    ID {
        override fun typeName() = "ID"

        override fun className(): String  = "kotlin.String"
    },
    JSON {
        override fun typeName() = "JSON"

        override fun className(): String  = "kotlin.String"
    },
    LOCALE {
        override fun typeName() = "Locale"

        override fun className(): String  = "kotlin.Any"
    },
    URL {
        override fun typeName() = "Url"

        override fun className(): String  = "kotlin.Any"
    }
}
