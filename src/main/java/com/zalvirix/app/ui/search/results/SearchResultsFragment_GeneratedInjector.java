/*
 * Declares one method through which a dependency component injects a SearchResultsFragment.
 */
package com.zalvirix.app.ui.search.results;

public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
