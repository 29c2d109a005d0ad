/*
 * Converts ApiSettingsVersion to and from a bare string. Decoding uppercases the text before
 * looking up the enum constant, so inputs that differ only in case give the same constant.
 * Encoding writes the uppercased constant name.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SettingsVersionSerializer : KSerializer<ApiSettingsVersion> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("SettingsVersion", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiSettingsVersion {
        val stringValue = decoder.decodeString()
        // valueOf throws IllegalArgumentException when no constant has the uppercased name, so an
        // unknown version makes decoding fail.
        return ApiSettingsVersion.valueOf(stringValue.uppercase())
    }

    override fun serialize(encoder: Encoder, value: ApiSettingsVersion) {
        val stringValue = value.name.uppercase()
        encoder.encodeString(stringValue)
    }
}
