/*
 * Registers TracksListViewModel in two maps keyed by its class. KeyModule contributes a true flag,
 * and BindsModule contributes the instance as a ViewModel.
 */
package com.zalvirix.app.ui.tracks_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TracksListViewModel_HiltModules {
  private TracksListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TracksListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction logic: the map entry reuses however TracksListViewModel itself is
     * provided.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TracksListViewModel.class)
    public abstract ViewModel binds(TracksListViewModel vm);
  }
}
