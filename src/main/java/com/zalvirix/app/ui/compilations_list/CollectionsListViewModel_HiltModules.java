/*
 * Registers CollectionsListViewModel with Hilt through two Dagger map contributions keyed by the
 * view model's class name. KeyModule adds a true marker, and BindsModule exposes the injected
 * instance as a ViewModel.
 */
package com.zalvirix.app.ui.compilations_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectionsListViewModel_HiltModules {
  /**
   * The outer class only holds the two nested modules, and its private constructor keeps it from
   * being instantiated.
   */
  private CollectionsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectionsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectionsListViewModel.class)
    public abstract ViewModel binds(CollectionsListViewModel vm);
  }
}
