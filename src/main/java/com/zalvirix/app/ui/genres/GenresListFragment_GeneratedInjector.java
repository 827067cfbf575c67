/*
 * Declares one method through which a dependency component injects a GenresListFragment.
 */
package com.zalvirix.app.ui.genres;

public interface GenresListFragment_GeneratedInjector {
  void injectGenresListFragment(GenresListFragment genresListFragment);
}
