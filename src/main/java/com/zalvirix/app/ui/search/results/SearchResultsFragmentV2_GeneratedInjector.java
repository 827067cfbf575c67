/*
 * Declares one method through which a dependency component injects a SearchResultsFragmentV2.
 */
package com.zalvirix.app.ui.search.results;

public interface SearchResultsFragmentV2_GeneratedInjector {
  void injectSearchResultsFragmentV2(SearchResultsFragmentV2 searchResultsFragmentV2);
}
