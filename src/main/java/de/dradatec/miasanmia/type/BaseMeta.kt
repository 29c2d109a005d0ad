/*
 * Declares the GraphQL interface type BaseMeta, with no further interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
    }
}
