/*
 * Maps disclosure kinds to and from plain strings by uppercasing them and matching enum constant
 * names.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DisclosuresObjectTypeSerializer : KSerializer<DisclosuresObjectType> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("DisclosuresObjectType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DisclosuresObjectType {
        // Uppercasing makes the match case-insensitive, so "cookie" or "Cookie" both give COOKIE;
        // an unknown string makes valueOf throw IllegalArgumentException.
        return DisclosuresObjectType.valueOf(decoder.decodeString().uppercase())
    }

    override fun serialize(encoder: Encoder, value: DisclosuresObjectType) {
        // Output is the uppercase constant name, such as "COOKIE".
        encoder.encodeString(value.name.uppercase())
    }
}
