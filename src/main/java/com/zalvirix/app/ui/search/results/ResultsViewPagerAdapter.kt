/*
 * Supplies ViewPager2 with one search-result page per tab, with the tab count and titles taken
 * from the results_tabs string array. createFragment maps positions 0 to 3 to the tracks, albums,
 * compilations and artists list fragments, each built for the same query. attachTabLayout links a
 * TabLayout to the pager and labels each tab from that same array.
 */
package com.zalvirix.app.ui.search.results

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvirix.app.R
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchAlbumsListFragment
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchArtistsListFragment
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchCompilationsListFragment
import com.zalvirix.app.ui.search.results.tabs_fragments.SearchTracksListFragment

class ResultsViewPagerAdapter(
    val query: String,
    targetFragment: Fragment,
) : FragmentStateAdapter(targetFragment) {
    /**
     * The array's length sets the page count, so its entries must follow the same order as the
     * positions in createFragment; any position past 3 gets an empty Fragment.
     */
    private val tabs = targetFragment.resources.getStringArray(R.array.results_tabs)

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SearchTracksListFragment.newInstance(query, "")
            1 -> SearchAlbumsListFragment.newInstance(query, "")
            2 -> SearchCompilationsListFragment.newInstance(query, "")
            3 -> SearchArtistsListFragment.newInstance(query, "")
            else -> Fragment()
        }
    }

    fun attachTabLayout(
        tabLayout: TabLayout,
        pager: ViewPager2,
    ) {
        // attach() needs the pager to already have its adapter, because the mediator reads the
        // page count from it.
        TabLayoutMediator(
            tabLayout,
            pager,
        ) { tab, position ->
            tab.text = tabs[position]
        }.attach()
    }
}
