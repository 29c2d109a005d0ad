/*
 * Exposes toString as an (Any?) -> String value that also carries function-reference metadata
 * naming Kotlin's toString and its JVM signature.
 */
package de.dradatec.miasanmia.tools

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object ToStringFunction :
    FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "toString", "toString(Ljava/lang/Object;)Ljava/lang/String;", 0),
    (Any?) -> String {
    /**
     * Calls toString on the argument; a null argument yields "null" instead of throwing.
     */
    override fun invoke(value: Any?): String {
        return value.toString()
    }
}
