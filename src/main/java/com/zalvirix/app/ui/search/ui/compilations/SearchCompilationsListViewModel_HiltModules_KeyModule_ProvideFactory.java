/*
 * Supplies the true value for the compilations view model's key entry through one shared factory.
 */
package com.zalvirix.app.ui.search.ui.compilations;

import dagger.internal.Factory;

public final class SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the shared factory is created lazily and
    // only once, under the JVM's class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchCompilationsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
