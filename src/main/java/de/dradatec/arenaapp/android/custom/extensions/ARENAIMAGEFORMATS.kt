package de.dradatec.arenaapp.android.custom.extensions

/**
 * ARENA providing several different fixed image formats
 */
enum class ARENAIMAGEFORMATS {
    /**
     * Renaming a constant changes which strings the generic valueOf helper accepts.
     */
    F1TO1,
    F1TO1LOGO,
    F1TO1LOGOCAL,
    F16TO9,
    F9TO12,
    ORIGINAL
}
