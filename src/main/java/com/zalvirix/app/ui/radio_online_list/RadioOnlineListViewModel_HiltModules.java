/*
 * Holds two Dagger modules that put RadioOnlineListViewModel into maps keyed by class, one mapping
 * to a boolean marker and one to the view model itself.
 */
package com.zalvirix.app.ui.radio_online_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RadioOnlineListViewModel_HiltModules {
  private RadioOnlineListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry signals only that this class key is registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RadioOnlineListViewModel.class)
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
    @LazyClassKey(RadioOnlineListViewModel.class)
    public abstract ViewModel binds(RadioOnlineListViewModel vm);
  }
}
