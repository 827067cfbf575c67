/*
 * Declares one method through which a dependency component injects a LocalTracksFragment.
 */
package com.zalvirix.app.ui.my_music.localtracks;

public interface LocalTracksFragment_GeneratedInjector {
  void injectLocalTracksFragment(LocalTracksFragment localTracksFragment);
}
