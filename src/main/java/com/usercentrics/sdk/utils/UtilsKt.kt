/*
 * Shared helpers for the consent SDK: lenient JSON decoding, building a DataTransferObject from
 * settings and services for a consent action, deep copying lists by a JSON round trip, writing a
 * cookie max age as labelled duration text, local date formatting and conversion between seconds
 * and milliseconds. Timestamps arrive as Double milliseconds and mapDataTransferObject turns them
 * into whole seconds through millisToSeconds. The version constants reach callers through
 * getApplicationVersion and getTcfCmpVersion.
 */
package com.usercentrics.sdk.utils

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimezoneOffset
import com.usercentrics.sdk.UsercentricsLogger
import com.usercentrics.sdk.models.dataFacade.ConsentAction
import com.usercentrics.sdk.models.dataFacade.ConsentType
import com.usercentrics.sdk.models.dataFacade.DataTransferObject
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectConsent
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectService
import com.usercentrics.sdk.models.dataFacade.DataTransferObjectSettings
import com.usercentrics.sdk.models.settings.ExtendedSettings
import com.usercentrics.sdk.models.settings.Service
import com.usercentrics.sdk.models.tcf.CookieInformationLabels
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.math.roundToLong

const val TIME_SECONDS_LENGTH = 10

const val tcfCmpVersion = 3

const val applicationVersion: String = "1.0.0"

const val MILLIS_PER_SECOND = 1000
const val SECONDS_PER_MINUTE = 60

const val MINUTES_PER_HOUR = 60

const val HOURS_PER_DAY = 24

const val BILLING_PERIOD_MINUTES = 30


internal fun <E> Collection<E>.isMultiple(): Boolean {
    return (this.size > 1)
}

/**
 * Catches Throwable, so any decoding failure, including a missing field or malformed text, gives
 * null instead of throwing; the warning is logged only when a logger is passed, with a fallback
 * text when the exception has no message.
 */
internal fun <T> tryToDecodeFromString(
    json: Json,
    deserializer: DeserializationStrategy<T>,
    data: String,
    logger: UsercentricsLogger? = null
): T? = try {
    json.decodeFromString(deserializer, data)
} catch (ex: Throwable) {
    logger?.warning(ex.message ?: "Json parse error", ex)
    null
}

internal fun mapDataTransferObject(
    settings: ExtendedSettings,
    services: List<Service>,
    consentAction: ConsentAction,
    consentType: ConsentType,
    referrerControllerId: String? = null,
    timestampInMillis: Double? = null
): DataTransferObject {
    // The TCF UI language is used when TCF is enabled, otherwise the plain UI language; the
    // non-null assertion throws if the chosen settings branch or its selected language is null, so
    // callers must have it set.
    val language = if (settings.isTcfEnabled) {
        settings.tcfui?.language?.selected!!
    } else {
        settings.ui?.language?.selected!!
    }

    // A missing referrerControllerId becomes an empty string, and a missing timestamp falls back
    // to the current unix millis; for example 1_500_499.0 ms becomes 1500.0 seconds.
    return DataTransferObject(
        applicationVersion = getApplicationVersion(),
        consent = DataTransferObjectConsent(
            action = consentAction,
            type = consentType
        ),
        services = services.map { service ->
            DataTransferObjectService(
                id = service.id,
                processorId = service.processorId,
                name = service.name,
                status = service.consent.status,
                version = service.version
            )
        },
        settings = DataTransferObjectSettings(
            id = settings.id,
            controllerId = settings.controllerId,
            language = language,
            referrerControllerId = referrerControllerId ?: "",
            version = settings.version
        ),
        timestampInSeconds = ((timestampInMillis ?: DateTime.now().unixMillis).millisToSeconds())
    )
}

/**
 * encodeDefaults keeps default-valued fields in the encoded text, so they come back in the copy; T
 * must have a serializer, or serializer<T>() throws.
 */
internal inline fun <reified T> listDeepCopy(original: List<T>): List<T> {
    val json = Json { encodeDefaults = true }
    val string = json.encodeToString(ListSerializer(serializer<T>()), original)
    return json.decodeFromString(ListSerializer(serializer<T>()), string)
}

/**
 * Non-positive ages give the session label; ages under a day are shown as hours, minutes and
 * seconds, longer ones as years, months and days, dropping the remainder below a day.
 */
internal fun convertCookieMaxAge(timestampInSeconds: Double, cookieInformationLabels: CookieInformationLabels): String {
    if (timestampInSeconds <= 0) {
        return cookieInformationLabels.session
    }

    val timestampInSecondsPerDay = 60 * 60 * 24

    if (timestampInSeconds < timestampInSecondsPerDay) {
        var secondsLeft = timestampInSeconds
        val secondsPerHour = 3600
        val secondsPerMinute = 60
        // Skipping the modulo when hours is zero changes nothing, because the remainder then
        // equals the value.
        var hours = Math.floor(secondsLeft / secondsPerHour).toInt()
        if (hours > 0) {
            secondsLeft %= secondsPerHour
        }
        var minutes = Math.floor(secondsLeft / secondsPerMinute).toInt()
        if (minutes > 0) {
            secondsLeft %= secondsPerMinute
        }
        // Fractions are floored, so an age between 0 and 1 second yields an empty string.
        val seconds = Math.floor(secondsLeft).toInt()
        val hourLabel = if (hours > 1) cookieInformationLabels.hours else cookieInformationLabels.hour
        val minuteLabel = if (minutes > 1) cookieInformationLabels.minutes else cookieInformationLabels.minute
        val secondLabel = if (seconds > 1) cookieInformationLabels.seconds else cookieInformationLabels.second

        // Zero parts are left out and plural labels are used only above 1; 3725 gives hours 1,
        // minutes 2, seconds 5, read as "1 hour, 2 minutes, 5 seconds".
        return "${if (hours > 0) "$hours $hourLabel${if (minutes > 0 || seconds > 0) ", " else ""}" else ""}${if (minutes > 0) "$minutes $minuteLabel${if (seconds > 0) ", " else ""}" else ""}${if (seconds > 0) "$seconds $secondLabel" else ""}"
    }

    var secondsLeft = timestampInSeconds
    val secondsPerYear = 365 * timestampInSecondsPerDay
    var years = Math.floor(secondsLeft / secondsPerYear).toInt()
    if (years > 0) {
        secondsLeft %= secondsPerYear
    }

    // Average month length: a twelfth of a 365-day year
    val secondsPerMonth = secondsPerYear / 12
    // Each month is 2_628_000 seconds; 40_000_000 gives 1 year, leaving 8_464_000, then 3 months,
    // leaving 580_000, then 6 days.
    var month = Math.floor(secondsLeft / secondsPerMonth).toInt()
    if (month > 0) {
        secondsLeft %= secondsPerMonth
    }

    var days = Math.floor(secondsLeft / timestampInSecondsPerDay).toInt()

    val yearLabel = if (years > 1) cookieInformationLabels.years else cookieInformationLabels.year
    val monthLabel = if (month > 1) cookieInformationLabels.months else cookieInformationLabels.month
    val dayLabel = if (days > 1) cookieInformationLabels.days else cookieInformationLabels.day

    return "${if (years > 0) "$years $yearLabel${if (month > 0 || days > 0) ", " else ""}" else ""}${if (month > 0) "$month $monthLabel${if (days > 0) ", " else ""}" else ""}${if (days > 0) "$days $dayLabel" else ""}"
}

/**
 * The offset is looked up for that instant, so daylight saving applies per timestamp; the output
 * uses day.month.year and 24-hour time.
 */
internal fun getFormattedLocalDate(timestampInMillis: Double): String {
    val timezone = TimezoneOffset.local(DateTime(timestampInMillis))
    val offset = DateTime.fromUnix(timestampInMillis).toOffset(timezone)

    return DateFormat("dd.MM.yyyy, HH:mm").format(offset)
}

/**
 * roundToLong rounds to nearest with halves going up, so 1499.0 becomes 1.0 and 1500.0 becomes
 * 2.0.
 */
internal fun Double.millisToSeconds(): Double {
    return (this / MILLIS_PER_SECOND).roundToLong().toDouble()
}

/**
 * Case-insensitive by default; both branches sort stably, so items with equal keys keep their
 * order.
 */
internal fun <T> Iterable<T>.sortedAlphaBy(caseSensitive: Boolean = false, selector: (T) -> String): List<T> {
    return if (caseSensitive) {
        sortedBy(selector)
    } else {
        sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, selector))
    }
}

internal fun getTcfCmpVersion() = tcfCmpVersion

/**
 * Yields "SDK-1.0.0".
 */
internal fun getApplicationVersion(): String {
    return "SDK-$applicationVersion"
}

/**
 * Unlike millisToSeconds, no rounding is done: 1.5 becomes 1500.0.
 */
internal fun Double.secondsToMillis(): Double {
    return this * MILLIS_PER_SECOND
}
