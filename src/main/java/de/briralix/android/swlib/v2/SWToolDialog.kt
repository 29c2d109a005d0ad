/*
 * Declares a class whose only member is a private tag constant in its companion.
 */
package de.briralix.android.swlib.v2

class SWToolDialog {

    companion object {
        private val TAG = "SWTOOLDIALOG"
    }
}
