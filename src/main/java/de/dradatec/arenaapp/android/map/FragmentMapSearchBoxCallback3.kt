package de.dradatec.arenaapp.android.map

/**
 * Ignores the Boolean result; it only fills a required (Boolean) -> Unit parameter.
 */
object FragmentMapSearchBoxCallback3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }

}
