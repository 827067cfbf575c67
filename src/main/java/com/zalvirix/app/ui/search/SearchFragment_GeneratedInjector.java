/*
 * Declares one method through which a dependency component injects a SearchFragment.
 */
package com.zalvirix.app.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
