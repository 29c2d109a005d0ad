/*
 * Second property-reference object reading Pair.first; get casts the receiver to Pair and throws
 * otherwise.
 */
package de.dradatec.miasanmia.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object PairFirstAlt : PropertyReference1Impl(Pair::class.java, "first", "getFirst()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Pair<Any?, *>).first
    }
}
