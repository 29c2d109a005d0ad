package de.dradatec.arenaapp.android.custom.extensions

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.dradatec.arenaapp.android.R
import kotlin.jvm.internal.Ref

private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean {
  // The name matched here is the same string selectNavigationItem passes to addToBackStack(), which is
  // firstFragmentTag.
  val backStackCount = fragmentManager.backStackEntryCount
  for (index in 0 until backStackCount) {
    if (fragmentManager.getBackStackEntryAt(index).name == backStackName) {
      return true
    }
  }
  return false
}

private fun attachNavHostFragment(
  fragmentManager: FragmentManager,
  navHostFragment: NavHostFragment,
  isPrimaryNavFragment: Boolean
) {
  val fragmentTransaction =
    fragmentManager
      .beginTransaction()
      .attach(navHostFragment)
  // Only the first graph's host is passed as primary, so a selected non-first item is attached
  // without setPrimaryNavigationFragment().
  if (isPrimaryNavFragment) {
    fragmentTransaction.setPrimaryNavigationFragment(navHostFragment)
  }
  fragmentTransaction.commitNow()
}

private fun detachNavHostFragment(
  fragmentManager: FragmentManager,
  navHostFragment: NavHostFragment
) {
  fragmentManager
    .beginTransaction()
    .detach(navHostFragment)
    .commitNow()
}

private fun obtainNavHostFragment(
  fragmentManager: FragmentManager,
  fragmentTag: String,
  navGraphId: Int,
  containerId: Int
): NavHostFragment {
  // If the Nav Host fragment exists, return it
  var navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
  if (navHostFragment != null) {
    return navHostFragment
  }

  // Otherwise, create it and return it.
  navHostFragment = NavHostFragment.create(navGraphId)
  fragmentManager
    .beginTransaction()
    .add(containerId, navHostFragment, fragmentTag)
    .commitNow()
  return navHostFragment
}

private fun setupItemReselected(
  bottomNavigationView: BottomNavigationView,
  graphIdToTagMap: SparseArray<String>,
  fragmentManager: FragmentManager
) {
  bottomNavigationView.setOnNavigationItemReselectedListener { item ->
    val newlySelectedItemTag = graphIdToTagMap[item.itemId]
    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    val navController = selectedFragment.navController
    // Pop the back stack to the start destination of the current navController graph
    navController.popBackStack(navController.graph.startDestinationId, false)
  }
}

private fun setupDeepLinks(
  bottomNavigationView: BottomNavigationView,
  navGraphIds: List<Int>,
  fragmentManager: FragmentManager,
  containerId: Int,
  intent: Intent
) {
  navGraphIds.forEachIndexed { index, navGraphId ->
    val fragmentTag = getFragmentTag(index)
    // Find or create the Navigation host fragment
    val navHostFragment =
      obtainNavHostFragment(
        fragmentManager, fragmentTag, navGraphId, containerId
      )
    // Handle Intent
    if (navHostFragment.navController.handleDeepLink(intent)
      && (bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id)) {
      bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
    }
  }
}

private fun selectNavigationItem(
  fragmentManager: FragmentManager,
  graphIdToTagMap: SparseArray<String>,
  selectedItemTag: Ref.ObjectRef<String>,
  firstFragmentTag: String?,
  isOnFirstFragment: Ref.BooleanRef,
  selectedNavController: MutableLiveData<NavController>,
  item: MenuItem
): Boolean {
  // When the state is saved the click is refused. Returning false keeps the current item selected.
  if (fragmentManager.isStateSaved) {
    return false
  }
  val newlySelectedItemTag = graphIdToTagMap[item.itemId]
  val isDifferentFragment = selectedItemTag.element != newlySelectedItemTag
  if (isDifferentFragment) {
    // Pop the back stack
    fragmentManager.popBackStack(
      firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE
    )

    // Add the newly selected fragment to the back stack
    val selectedFragment =
      fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    // Reselecting the first item needs only the pop above. No transaction is added, so the first
    // item never gets its own back stack entry.
    if (firstFragmentTag != newlySelectedItemTag) {
      val transaction = fragmentManager
        .beginTransaction()
        .setCustomAnimations(
          R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim,
          R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim
        )
        .attach(selectedFragment)
        .setPrimaryNavigationFragment(selectedFragment)
      for (i in 0 until graphIdToTagMap.size()) {
        val graphId = graphIdToTagMap.keyAt(i)
        if (graphIdToTagMap.valueAt(i) != newlySelectedItemTag) {
          transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag) !!)
        }
      }
      // The entry is named firstFragmentTag, which is the name isOnBackStack looks for in the back
      // stack listener.
      transaction.addToBackStack(firstFragmentTag)
        .setReorderingAllowed(true)
        .commit()
    }

    // Update our reference to the current item
    selectedItemTag.element = newlySelectedItemTag
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

    // Update the LiveData notifying listeners that the
    // NavController has been changed
    selectedNavController.value = selectedFragment.navController
  }
  return isDifferentFragment
}

/**
 * Tags depend only on list position. Reordering navGraphIds between runs would pair restored hosts
 * with the wrong items.
 */
private fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * Manages the various graphs needed for a [BottomNavigationView].
 *
 *
 * Each graph is attached to a [NavHostFragment] which is, in turn, attached to the given container.
 *
 *
 * When the user selects an item, `setupWithNavController` ensures the appropriate graph
 * is displayed, with the right navigation stack and back state.
 *
 * @param navGraphIds  list of all navigation graphs to attach to the BottomNavigationView.
 * @param fragmentManager  manager of fragments to use.
 * @param containerId  ID of the layout container for the Fragments associated with each
 *                     navigation graph navigation graphs.
 * @param intent  intent passed to the activity.
 *
 * @return LiveData for currently selected graph.
 *
 */
fun BottomNavigationView.setupWithNavController(
  navGraphIds: List<Int>,
  fragmentManager: FragmentManager,
  containerId: Int,
  intent: Intent
): LiveData<NavController> {
  // Map of tags
  val graphIdToTagMap = SparseArray<String>()
  // Result. Mutable live data with the selected controlled
  val selectedNavController = MutableLiveData<NavController>()

  // This stays 0 when navGraphIds is empty, and then firstFragmentTag is null.
  var firstFragmentGraphId = 0

  // First create a NavHostFragment for each NavGraph ID
  navGraphIds.forEachIndexed { index, navGraphId ->
    val fragmentTag = getFragmentTag(index)

    // Find or create the Navigation host fragment
    val navHostFragment = obtainNavHostFragment(
      fragmentManager, fragmentTag, navGraphId, containerId
    )

    // Obtain its id
    val graphId = navHostFragment
      .navController
      .graph
      .id

    // The first graph in the list is the home item that the back stack listener returns to.
    if (index == 0) {
      firstFragmentGraphId = graphId
    }

    // Save to the map
    graphIdToTagMap.put(graphId, fragmentTag)

    // Attach or detach nav host fragment depending on whether it's the selected item.
    if (this.selectedItemId == graphId) {
      // Update livedata with the selected graph
      selectedNavController.value = navHostFragment.navController
      attachNavHostFragment(fragmentManager, navHostFragment, index == 0)
    } else {
      detachNavHostFragment(fragmentManager, navHostFragment)
    }
  }

  // Now connect selecting an item with swapping Fragments
  val selectedItemTag = Ref.ObjectRef<String>()
  // This is null when the selected item id is not the start graph id of any entry in navGraphIds.
  selectedItemTag.element = graphIdToTagMap[this.selectedItemId]
  val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
  val isOnFirstFragment = Ref.BooleanRef()
  isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

  this.setOnNavigationItemSelectedListener { item ->
    selectNavigationItem(
      fragmentManager,
      graphIdToTagMap,
      selectedItemTag,
      firstFragmentTag,
      isOnFirstFragment,
      selectedNavController,
      item
    )
  }

  setupItemReselected(this, graphIdToTagMap, fragmentManager)
  // This runs after the selection listener is set, so a deep link that changes selectedItemId
  // swaps fragments through selectNavigationItem.
  setupDeepLinks(this, navGraphIds, fragmentManager, containerId, intent)

  // This runs on every back stack change. Popping back past firstFragmentTag while away from the
  // first item selects the first item again.
  fragmentManager.addOnBackStackChangedListener {
    // Select the first item again once its fragment is no longer on the back stack
    if (!isOnFirstFragment.element && !isOnBackStack(fragmentManager, firstFragmentTag)) {
      this.selectedItemId = firstFragmentGraphId
    }

    // Reset the graph if the currentDestination is not valid
    val navController = selectedNavController.value
    if (navController?.currentDestination == null) {
      navController?.navigate(navController.graph
        .id)
    }
  }
  return selectedNavController
}
