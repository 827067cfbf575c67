/*
 * Serves KeyModule.provide as a Factory of Boolean: each get call boxes the constant true, and
 * create always returns the one instance held below.
 */
package com.zalvirix.app.ui.search.ui.artists;

import dagger.internal.Factory;

public final class SearchArtistsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchArtistsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchArtistsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create first reads INSTANCE, so construction happens once.
   */
  private static final class InstanceHolder {
    static final SearchArtistsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchArtistsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
