/*
 * Wraps KeyModule's constant true in a Factory<Boolean>. Both get() and the static provide()
 * delegate to RecentSearchViewModel_HiltModules.KeyModule.provide().
 */
package com.zalvirix.app.ui.search.recent;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentSearchViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class once, on first access, so create() always returns the
  // same single factory instance.
  private static final class InstanceHolder {
    static final RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
