/*
 * Supplies the pages of the my-music ViewPager2 and the labels of its tabs. One string-array
 * resource sets both the page count and the tab texts, so tab positions match page positions. Call
 * attachTabLayout to bind a TabLayout to the pager.
 */
package com.zalvirix.app.ui.my_music

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvirix.app.R
import com.zalvirix.app.ui.my_music.localtracks.LocalTracksFragment
import com.zalvirix.app.ui.my_music.playlists.list.MyMusicPlaylistsListFragment
import com.zalvirix.app.ui.my_music.tracks.MyMusicListFragment

class MyMusicTabsAdapter(targetFragment: Fragment):
    FragmentStateAdapter(targetFragment) {
    
    /**
     * The array is read once, when the adapter is built. Any entry past index 2 gets an empty
     * Fragment page.
     */
    private val tabs: Array<String> = targetFragment.resources
        .getStringArray(R.array.my_music_tabs)
            
    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyMusicListFragment()
            1 -> MyMusicPlaylistsListFragment()
            2 -> LocalTracksFragment.newInstance()
            else -> Fragment()
        }
    }

    /**
     * The pager's adapter must already be set when attach runs, because TabLayoutMediator throws
     * if it is not.
     */
    fun attachTabLayout(tabLayout: TabLayout, pager: ViewPager2) {

        TabLayoutMediator(tabLayout, pager) { tab, pos ->
            tab.text = tabs[pos]
        }.attach()
    }
}
