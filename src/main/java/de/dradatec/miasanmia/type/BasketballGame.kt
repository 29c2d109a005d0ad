/*
 * Declares the GraphQL object type BasketballGame, with no interfaces attached.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class BasketballGame {
    companion object {
        val type: ObjectType = ObjectType.Builder("BasketballGame").build()
    }
}
