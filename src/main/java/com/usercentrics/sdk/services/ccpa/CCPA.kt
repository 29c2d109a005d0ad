package com.usercentrics.sdk.services.ccpa

import com.soywiz.klock.DateTime
import com.usercentrics.ccpa.CCPAStorage
import com.usercentrics.ccpa.UspData
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.deviceStorage.StorageCCPA
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.services.settings.DEFAULT_REFRESH_DAYS

/**
 * Keeps the user's CCPA choice as an IAB US privacy string under IABUSPrivacy_String, and the
 * time it was made, after which the first layer is shown again.
 */
internal class CCPA private constructor(
    private val storageInstance: DeviceStorage,
    private val logger: UsercentricsLogger
) {
    private val ccpaStorage: CCPAStorage = storageInstance.toCCPAStorage()

    fun getCcpaVersion(): Int = CCPA_VERSION

    /**
     * Null when no choice is stored or the stored string cannot be read.
     */
    fun getCCPAData(): UspData? {
        val uspString = ccpaStorage.getValue(PRIVACY_STRING_KEY, null) ?: return null
        if (uspString.length != 4) {
            logger.error("Invalid US privacy string: $uspString")
            return null
        }
        return UspData(
            version = uspString[0].digitToIntOrNull() ?: CCPA_VERSION,
            noticeGiven = uspString[1].toUspFlag(),
            optedOut = uspString[2].toUspFlag(),
            lspact = uspString[3].toUspFlag()
        )
    }

    /**
     * The stored string, or the one for an unknown choice ("1---") when nothing is stored.
     */
    fun getCCPADataAsString(): String =
        ccpaStorage.getValue(PRIVACY_STRING_KEY, null) ?: UspData(CCPA_VERSION, null, null, null).toUspString()

    fun isOptedOut(): Boolean? = getCCPAData()?.optedOut

    /**
     * Stores the choice; saving it means notice was given. The time of the choice is stored too.
     */
    fun setCcpaStorage(isOptedOut: Boolean) {
        val uspData = UspData(CCPA_VERSION, true, isOptedOut, getCCPAData()?.lspact ?: false)
        ccpaStorage.putValue(PRIVACY_STRING_KEY, uspData.toUspString())
        storageInstance.setCCPATimestamp(StorageCCPA(DateTime.nowUnix()))
    }

    /**
     * True without a stored choice, and once the choice is older than the reshow period.
     */
    fun shouldShowFirstLayer(): Boolean {
        val timestamp = storageInstance.getCCPATimeStamp() ?: return true
        val reshowAfterMillis = DEFAULT_REFRESH_DAYS * MILLIS_PER_DAY
        return DateTime.nowUnix() - timestamp.timestampInMillis >= reshowAfterMillis
    }

    private fun Char.toUspFlag(): Boolean? = when (this) {
        'Y' -> true
        'N' -> false
        else -> null
    }

    private fun Boolean?.toUspChar(): Char = when (this) {
        true -> 'Y'
        false -> 'N'
        null -> '-'
    }

    private fun UspData.toUspString(): String =
        "$version${noticeGiven.toUspChar()}${optedOut.toUspChar()}${lspact.toUspChar()}"

    companion object {
        private const val CCPA_VERSION = 1
        private const val PRIVACY_STRING_KEY = "IABUSPrivacy_String"
        private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000.0

        private var instance: CCPA? = null

        /**
         * The first instance is kept and returned to later callers.
         */
        fun createOrReuse(storageInstance: DeviceStorage, logger: UsercentricsLogger): CCPA {
            return instance ?: CCPA(storageInstance, logger).also { instance = it }
        }
    }
}
