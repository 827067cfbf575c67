/*
 * Wraps KeyModule's constant true in a Factory<Boolean>. Both get() and the static provide()
 * delegate to SearchResultsViewModelV2_HiltModules.KeyModule.provide().
 */
package com.zalvirix.app.ui.search.results;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultsViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultsViewModelV2_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on first access, so create() always returns the
  // same single factory instance.
  private static final class InstanceHolder {
    static final SearchResultsViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultsViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
