/*
 * Holds the two arguments of the map screen, a layer number and a point-of-interest string, and
 * converts them to and from a Bundle under the keys "layer" and "poi"; fromBundle rejects a bundle
 * that lacks either key or holds a null poi.
 */
package de.dradatec.arenaapp.android.map

import android.os.Bundle

data class FragmentMapArgs(
  public val layer: Int,
  public val poi: String
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("layer", this.layer)
    result.putString("poi", this.poi)
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragmentMapArgs {
      bundle.setClassLoader(FragmentMapArgs::class.java.classLoader)
      val __layer : Int
      if (bundle.containsKey("layer")) {
        __layer = bundle.getInt("layer")
      } else {
        throw IllegalArgumentException("Required argument \"layer\" is missing and does not have an android:defaultValue")
      }
      val __poi : String?
      if (bundle.containsKey("poi")) {
        __poi = bundle.getString("poi")
        // A present key with a null value still fails here, because poi is non-null.
        if (__poi == null) {
          throw IllegalArgumentException("Argument \"poi\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"poi\" is missing and does not have an android:defaultValue")
      }
      return FragmentMapArgs(__layer, __poi)
    }
  }
}
