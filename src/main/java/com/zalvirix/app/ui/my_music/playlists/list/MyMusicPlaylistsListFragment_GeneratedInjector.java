/*
 * Declares one method through which a dependency component injects a MyMusicPlaylistsListFragment.
 */
package com.zalvirix.app.ui.my_music.playlists.list;

public interface MyMusicPlaylistsListFragment_GeneratedInjector {
  void injectMyMusicPlaylistsListFragment(MyMusicPlaylistsListFragment myMusicPlaylistsListFragment);
}
