/*
 * Serves KeyModule's true flag as a Dagger Factory of Boolean. create() hands out one shared
 * instance held in InstanceHolder, and get() boxes the result of KeyModule.provide().
 */
package com.zalvirix.app.ui.compilations_list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompilationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompilationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompilationsListViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization creates INSTANCE on first use of create(), and every later call returns
  // that same object.
  private static final class InstanceHolder {
    static final CompilationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompilationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
