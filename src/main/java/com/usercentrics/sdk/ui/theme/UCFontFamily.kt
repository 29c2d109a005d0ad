/*
 * Picks a regular and bold Typeface pair. A custom map is used when it has both "Regular" and
 * "Bold". Otherwise the comma-separated names are matched against files in /system/fonts, and the
 * platform default pair is the fallback.
 */
package com.usercentrics.sdk.ui.theme

import android.graphics.Typeface
import java.io.File

class UCFontFamily(val regular: Typeface = Typeface.DEFAULT, val bold: Typeface = Typeface.DEFAULT_BOLD) {

    companion object {
        /**
         * Each file name, with ".ttf" and ".otf" removed, maps to its array index. For example,
         * Roboto-Bold.ttf at index 3 becomes "Roboto-Bold" -> 3. A later duplicate name overwrites
         * the earlier index.
         */
        private fun mapSystemFonts(systemFonts: Array<File>): Map<String, Int> {
            return systemFonts.foldIndexed(mutableMapOf()) { index, acc, file ->
                acc[file.name.replace(".ttf", "").replace(".otf", "")] = index
                acc
            }
        }

        fun resolveFontFamily(settingsFontNames: String, customFont: Map<String, Typeface>?): UCFontFamily {
            if (customFont != null) {
                val customRegular = customFont["Regular"]
                val customBold = customFont["Bold"]
                if (customRegular != null && customBold != null) {
                    return UCFontFamily(customRegular, customBold)
                }
            }
            val settingsFontFamilies = settingsFontNames.split(",")
            // listFiles() returns null when the directory can't be listed, and !! then throws
            // NullPointerException.
            val systemFonts = File("/system/fonts").listFiles()!!
            val mappedSystemFonts = mapSystemFonts(systemFonts)
            // Spaces are stripped, so "Open Sans" is looked up as "OpenSans", "OpenSans-Regular"
            // and "OpenSans-Bold". The first name that yields both weights wins.
            settingsFontFamilies.map { it.replace(" ", "") }.forEach { settingsFontFamily ->
                if (mappedSystemFonts.keys.contains(settingsFontFamily) ||
                    mappedSystemFonts.keys.contains("$settingsFontFamily-Regular") ||
                    mappedSystemFonts.keys.contains("$settingsFontFamily-Bold")
                ) {
                    val regularIndex = mappedSystemFonts["$settingsFontFamily"]
                    var regular: Typeface? = regularIndex?.let { Typeface.createFromFile(systemFonts[it]) }

                    // A "-Regular" file overrides the bare-name file as the regular weight.
                    val regularStyleIndex = mappedSystemFonts["$settingsFontFamily-Regular"]
                    if (regularStyleIndex != null) {
                        regular = Typeface.createFromFile(systemFonts[regularStyleIndex])
                    }

                    var bold: Typeface? = null
                    val boldIndex = mappedSystemFonts["$settingsFontFamily-Bold"]
                    if (boldIndex != null) {
                        bold = Typeface.createFromFile(systemFonts[boldIndex])
                    }

                    // A name that matches only one weight is skipped, and the loop tries the next
                    // name.
                    if (regular != null && bold != null) {
                        return UCFontFamily(regular, bold)
                    }
                }
            }
            return UCFontFamily()
        }
    }
}
