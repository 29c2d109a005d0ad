/*
 * Collects the device's accessibility state as a list of AccessibilityService values for tracking,
 * and adapts views for screen readers: it gives them a role, moves focus to them and rewrites
 * numeric dates into a spoken long form. isScreenReaderActive is the shared test used by both
 * refreshHelper and setAccessibilityFocus. The refreshHelper overload without arguments takes its
 * context from MiasanmiaPaymentSingleton.appContext.
 */
package de.dradatec.miasanmia.tools

import android.content.Context
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the accessibility settings of the device (screen reader, bold text, font scale) and helps
 * views to be announced well by screen readers.
 */
object AccessibilityHelper {

    /**
     * An accessibility setting as it is tracked: [trackingProperty] is the tracking dimension and
     * [trackingValue] its value. VOICEOVER and FONTWEIGHTED carry their "off" value; every
     * FONTSCALED_* entry names one step of the system font scale.
     */
    enum class AccessibilityService(val trackingProperty: String, val trackingValue: String, val maxFontScale: Float) {
        /**
         * The 0f maximum is never read, since refreshHelper chooses font steps by the FONTSCALED
         * name prefix.
         */
        VOICEOVER("voiceOver", "nein", 0f),
        FONTWEIGHTED("boldText", "nein", 0f),
        /**
         * Steps must stay in ascending order of maxFontScale, because refreshHelper takes the
         * first step that fits.
         */
        FONTSCALED_SMALL("fontSize", "s", 1.0f),
        FONTSCALED_MEDIUM("fontSize", "m", 1.15f),
        FONTSCALED_LARGE("fontSize", "l", 1.3f),
        FONTSCALED_EXTRA_LARGE("fontSize", "xl", 1.5f),
        /**
         * Float.MAX_VALUE lets every scale find a step, so first() in refreshHelper cannot run
         * out.
         */
        FONTSCALED_EXTRA_EXTRA_LARGE("fontSize", "xxl", Float.MAX_VALUE),
    }

    /**
     * className is what accessibility services read to announce a view's kind.
     */
    enum class AccessibilityRoles(val className: String) {
        BUTTON("android.widget.Button"),
        SWITCH("android.widget.Switch"),
    }

    /**
     * The enabled accessibility settings of the device. The list always holds exactly one
     * FONTSCALED_* entry for the current font scale.
     */
    fun refreshHelper(): List<AccessibilityService> = refreshHelper(MiasanmiaPaymentSingleton.appContext)

    fun refreshHelper(context: Context): List<AccessibilityService> {
        val services = mutableListOf<AccessibilityService>()
        if (isScreenReaderActive(context)) {
            services.add(AccessibilityService.VOICEOVER)
        }
        val configuration = context.resources.configuration
        // fontWeightAdjustment exists only from API 31, so older devices never report bold text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment > 0) {
            services.add(AccessibilityService.FONTWEIGHTED)
        }
        val fontScale = configuration.fontScale
        // Example: a font scale of 1.2 skips s (1.0) and m (1.15) and takes l (1.3); exactly 1.0
        // gives s.
        services.add(
            AccessibilityService.entries
                .filter { it.name.startsWith("FONTSCALED") }
                .first { fontScale <= it.maxFontScale }
        )
        return services
    }

    /**
     * Announces [view] as a [role], e.g. a clickable layout as a button.
     */
    fun setAccessibilityRole(view: View, role: AccessibilityRoles) {
        // Setting a delegate replaces any delegate set earlier on the view.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // super fills in the normal node data first, so only the class name is overridden.
                info.className = role.className
            }
        })
    }

    /**
     * Moves the screen reader's focus to [view]; does nothing while no screen reader runs.
     */
    fun setAccessibilityFocus(context: Context, view: View) {
        if (!isScreenReaderActive(context)) return
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Replaces every numeric date (dd.MM.yyyy or dd.MM.yy) in [date] by its spoken long form in
     * the device language, e.g. "12.03.2024" gives "12. März 2024" in German. The rest of the text
     * stays as it is.
     */
    fun formatDateForAccessibility(date: String): String {
        val longFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
        return numericDate.replace(date) { match ->
            val pattern = if (match.groupValues[3].length == 4) "dd.MM.yyyy" else "dd.MM.yy"
            // Parsed with German day-month order and non-lenient, so "31.02.2024" throws and stays
            // as written instead of rolling into March.
            val parser = SimpleDateFormat(pattern, Locale.GERMANY).apply { isLenient = false }
            try {
                // A null parse result also leaves the matched text unchanged.
                parser.parse(match.value)?.let { longFormat.format(it) } ?: match.value
            } catch (e: java.text.ParseException) {
                match.value
            }
        }
    }

    /**
     * Word boundaries keep it from matching inside longer digit runs, so "123.04.2024" and a
     * three-digit year such as "12.03.202" are left alone.
     */
    private val numericDate = Regex("\\b(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4}|\\d{2})\\b")

    private fun isScreenReaderActive(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Requires touch exploration as well as enabled services, so services that do not explore
        // by touch do not count.
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
