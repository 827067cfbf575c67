/*
 * Declares one method through which a dependency component injects an EditPlaylistFragment.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

public interface EditPlaylistFragment_GeneratedInjector {
  void injectEditPlaylistFragment(EditPlaylistFragment editPlaylistFragment);
}
