/*
 * Declares one method through which a dependency component injects an ArtistsListFragment.
 */
package com.zalvirix.app.ui.artists;

public interface ArtistsListFragment_GeneratedInjector {
  void injectArtistsListFragment(ArtistsListFragment artistsListFragment);
}
