/*
 * Declares one method through which a dependency component injects a SearchTracksListFragment.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

public interface SearchTracksListFragment_GeneratedInjector {
  void injectSearchTracksListFragment(SearchTracksListFragment searchTracksListFragment);
}
