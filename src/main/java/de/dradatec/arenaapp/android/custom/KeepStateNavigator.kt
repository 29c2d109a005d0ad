package de.dradatec.arenaapp.android.custom

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
  private val context: Context,
  private val manager: FragmentManager,
  private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

  override fun navigate(
    destination: Destination,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?
  ): NavDestination? {

    // The same tag is used to look up and to add the fragment, so each destination keeps at most
    // one fragment instance.
    val tag = destination.i().toString()

    val transaction = manager.n()
    // This is read before the transaction is applied. Only the first navigation returns the
    // destination; later ones return null.
    val initialNavigate = manager.B0() == null

    val primaryNavigationFragment = manager.B0()

    if (primaryNavigationFragment != null) {
      transaction.n(primaryNavigationFragment)
    }

    var fragment = manager.k0(tag)
    if (fragment == null) {
      val className = destination.t()
      fragment =
        manager.u0().a(context.classLoader, className)
      transaction.c(containerId, fragment, tag)
    } else {
      transaction.i(fragment)
    }

    transaction.w(fragment)
    transaction.x(true)

    transaction.l()

    return if (initialNavigate) destination else null
  }
}
