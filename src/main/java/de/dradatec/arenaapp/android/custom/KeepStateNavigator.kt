/*
 * Acts as a fragment navigator that keeps each destination's fragment instead of replacing it.
 * Each navigate call detaches the current primary fragment. It then attaches the fragment tagged
 * with the destination id, adding a new one on the first visit, and makes it primary in one
 * synchronous transaction.
 */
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

    // A destination id of 42 gives the tag "42", so later visits find the same fragment.
    val tag = destination.id.toString()

    val transaction = manager.beginTransaction()
    val initialNavigate = manager.primaryNavigationFragment == null

    val primaryNavigationFragment = manager.primaryNavigationFragment

    if (primaryNavigationFragment != null) {
      transaction.detach(primaryNavigationFragment)
    }

    var fragment = manager.findFragmentByTag(tag)
    if (fragment == null) {
      val className = destination.className
      fragment =
        manager.fragmentFactory.instantiate(context.classLoader, className)
      transaction.add(containerId, fragment, tag)
    } else {
      transaction.attach(fragment)
    }

    transaction.setPrimaryNavigationFragment(fragment)
    transaction.setReorderingAllowed(true)

    // Committing now means the next navigate call already sees the new primary fragment.
    transaction.commitNow()

    // Only the first navigation returns the destination; later calls return null.
    return if (initialNavigate) destination else null
  }
}
