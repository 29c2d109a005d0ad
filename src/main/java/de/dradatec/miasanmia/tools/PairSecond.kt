/*
 * Property-reference object for Pair.second; get casts its receiver to Pair, so non-Pair receivers
 * throw.
 */
package de.dradatec.miasanmia.tools

import kotlin.jvm.internal.PropertyReference1Impl

internal object PairSecond : PropertyReference1Impl(Pair::class.java, "second", "getSecond()Ljava/lang/Object;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Pair<*, Any?>).second
    }
}
