package obvoNex

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages from a list of fragments; pages are added before the adapter is set on the
 * pager, and page n shows the n-th fragment added.
 */
class FragmentTabAdapter<T : Fragment>(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = mutableListOf<T>()

    fun addFragment(fragment: T) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
