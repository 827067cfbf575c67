/*
 * Wraps KeyModule.provide, which always returns true, in a Factory of Boolean; get boxes the value
 * on each call and create returns a single shared instance.
 */
package com.zalvirix.app.ui.search.ui.albums;

import dagger.internal.Factory;

public final class SearchAlbumsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchAlbumsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAlbumsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first use of create, so only one factory is built.
   */
  private static final class InstanceHolder {
    static final SearchAlbumsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAlbumsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
