/*
 * Supplies the constant true flag from TracksListViewModel_HiltModules.KeyModule through a single
 * shared factory instance.
 */
package com.zalvirix.app.ui.tracks_list;

import dagger.internal.Factory;

public final class TracksListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TracksListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TracksListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called. Class initialization
   * makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    static final TracksListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TracksListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
