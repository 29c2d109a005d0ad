/*
 * Keeps an in-memory list of fragments for a ViewPager2. Each page is created by index from that
 * list, and the page count is the list size, so fragments must be added in page order.
 */
package de.dradatec.arenaapp.android.lodge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

// Holds the fragments shown in the lodge viewpager
class ViewPagerLodgeAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    public fun clearFragment() {
        fragmentList.clear()
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
