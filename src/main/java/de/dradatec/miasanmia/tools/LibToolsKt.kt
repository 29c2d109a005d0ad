/*
 * Formats a date relative to another date, parses timestamp strings into Date or OffsetDateTime,
 * and plays a short click vibration chosen by API level. Date parsing tries the LibTools patterns
 * in order, each with a new SimpleDateFormat set to UTC, and returns the first result or null.
 */
package de.dradatec.miasanmia.tools

import android.content.Context
import android.os.Build
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import de.dradatec.miasanmia.localization.Language
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// Relies on the system default time zone and locale instead of taking them as parameters.
fun Date.formatRelativeTo(to: Date, language: Language): String = run {
  // Whole days between the two instants, truncated and unsigned, so 36 hours gives 1 in either
  // direction. Since 0..1 is checked first, the 1..7 branch only ever sees 2 to 7; for example 3
  // in German gives "3 T", and 8 or more shows day and month.
  val diff = TimeUnit.DAYS.convert(abs(to.time - this.time), TimeUnit.MILLISECONDS)
  val thisDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
  val thisDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
  when (diff) {
    in 0..1 -> when (language) {
      Language.German -> thisDateTime.formatWith("HH:mm 'Uhr'")
      Language.English -> thisDateTime.formatWith("HH:mm")
      Language.Spanish -> thisDateTime.formatWith("HH:mm")
    }

    in 1..7 -> when (language) {
      Language.German -> "$diff T"
      Language.English -> "$diff D"
      Language.Spanish -> "$diff D"
    }

    else -> when (language) {
      Language.German -> thisDate.formatWith("dd.MM.")
      Language.English -> thisDate.formatWith("dd/MM")
      Language.Spanish -> thisDate.formatWith("dd/MM")
    }
  }
}

private fun LocalDate.formatWith(pattern: String) = DateTimeFormatter
  .ofPattern(pattern, Locale.getDefault())
  .format(this)

private fun LocalDateTime.formatWith(pattern: String) = DateTimeFormatter
  .ofPattern(pattern, Locale.getDefault())
  .format(this)

private val formatters = listOf(
  LibTools.DATE_FORMAT_1,
  LibTools.DATE_FORMAT_2,
  LibTools.DATE_FORMAT_3,
  LibTools.DATE_FORMAT_4,
  LibTools.DATE_FORMAT_5,
)
  .map { format ->
    DateTimeFormatter.ofPattern(format)
  }

/**
 * SimpleDateFormat.parse need not consume the whole string, so order matters: a string with
 * ".123Z" after the seconds fails pattern 1 at the dot and is taken by pattern 2.
 */
fun String.parseAsDate(): Date? =
  (parseAsDateWith(LibTools.DATE_FORMAT_1)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_2)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_3)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_4)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_5)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_6)
    ?: parseAsDateWith(LibTools.DATE_FORMAT_7))

fun String.parseAsDateWith(format: String): Date? = try {
  val format = SimpleDateFormat(format, Locale.getDefault())
  // UTC only decides how patterns without an offset field are read, such as those with a literal
  // 'Z'; patterns with an offset use the offset in the text.
  format.timeZone = TimeZone.getTimeZone("UTC")
  format.parse(this)
} catch (e: ParseException) {
  null
} catch (e: IllegalArgumentException) {
  null
}

fun String.parseAsOffsetDateTime(): OffsetDateTime? =
  try {
    // ISO_OFFSET_DATE_TIME needs an explicit offset. Any failure to parse gives null, while
    // cancellation and Errors are rethrown.
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(this) { temporal ->
      OffsetDateTime.from(temporal)
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: Error) {
    throw e
  } catch (e: Throwable) {
    null
  }


fun vibrateClick(context: Context) {
  // From Android 12 on, the default vibrator comes from VibratorManager; older versions ask for
  // the Vibrator service directly.
  val vibrator =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val vibratorManager =
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
      vibratorManager.defaultVibrator
    } else {
      @Suppress("DEPRECATION")
      context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

  // Android 10 and later play the predefined tick, with media usage attributes from Android 13 on.
  // Android 8 and 9 cancel any running vibration, then play a 40 ms one-shot at amplitude 80 on
  // the 1 to 255 scale. Older versions use the plain 40 ms call.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    val effect = VibrationEffect
      .createPredefined(VibrationEffect.EFFECT_TICK)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      vibrator.vibrate(
        effect,
        VibrationAttributes.createForUsage(VibrationAttributes.USAGE_MEDIA)
      )
    } else {
      vibrator.vibrate(effect)
    }
  } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    vibrator.cancel()
    vibrator.vibrate(
      VibrationEffect.createOneShot(40, 80)
    )
  } else {
    @Suppress("DEPRECATION")
    vibrator.vibrate(40)
  }
}
