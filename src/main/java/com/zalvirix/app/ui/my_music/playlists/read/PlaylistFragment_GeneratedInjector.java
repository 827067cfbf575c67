/*
 * Declares one method through which a dependency component injects a PlaylistFragment.
 */
package com.zalvirix.app.ui.my_music.playlists.read;

public interface PlaylistFragment_GeneratedInjector {
  void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
