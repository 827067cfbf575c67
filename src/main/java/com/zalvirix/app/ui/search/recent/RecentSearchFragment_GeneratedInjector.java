/*
 * Declares one method through which a dependency component injects a RecentSearchFragment.
 */
package com.zalvirix.app.ui.search.recent;

public interface RecentSearchFragment_GeneratedInjector {
  void injectRecentSearchFragment(RecentSearchFragment recentSearchFragment);
}
