/*
 * Provides the tracks key module's true value through a single lazily created factory.
 */
package com.zalvirix.app.ui.search.ui.tracks;

import dagger.internal.Factory;

public final class SearchTracksListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the true returned by provide() into a Boolean.
    return provide();
  }

  public static SearchTracksListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance that InstanceHolder creates once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchTracksListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchTracksListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTracksListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
