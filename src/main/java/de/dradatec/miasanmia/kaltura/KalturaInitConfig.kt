package de.dradatec.miasanmia.kaltura

/**
 * These are process-wide flags shared by every player.
 */
object KalturaInitConfig {
    var ui9x16 = false //defaults to 16:9
    var simpleControls = false //defaults to full blown buttons
    var isReleaseFlavor = true
    var isStagingFlavor = false
    var autoPlay = true
    var isHuaweiFlavor = false
    var isCar = false
}
