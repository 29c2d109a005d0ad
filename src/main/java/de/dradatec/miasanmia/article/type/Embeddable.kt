/*
 * Schema descriptor for the Embeddable interface, which Facebook and Giphy declare.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class Embeddable {
    companion object {
        val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
    }
}
