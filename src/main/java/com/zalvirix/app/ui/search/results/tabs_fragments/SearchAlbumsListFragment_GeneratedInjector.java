/*
 * Declares one method through which a dependency component injects a SearchAlbumsListFragment.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

public interface SearchAlbumsListFragment_GeneratedInjector {
  void injectSearchAlbumsListFragment(SearchAlbumsListFragment searchAlbumsListFragment);
}
