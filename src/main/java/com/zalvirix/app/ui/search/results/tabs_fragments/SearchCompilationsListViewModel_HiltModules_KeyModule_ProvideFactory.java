/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Every call to create returns one shared
 * instance, and each get call returns the module's class-name string after a null check.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method yields null, so neither provide nor get
    // can return null.
    return Preconditions.checkNotNullFromProvides(SearchCompilationsListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only on first access, so INSTANCE is created lazily, once, and
   * thread-safely by the JVM.
   */
  private static final class InstanceHolder {
    private static final SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchCompilationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
