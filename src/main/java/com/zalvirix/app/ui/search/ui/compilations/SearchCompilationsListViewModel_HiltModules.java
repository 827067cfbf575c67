/*
 * Registers SearchCompilationsListViewModel in two Dagger multibound maps keyed lazily by its
 * class. One map entry binds the instance as a ViewModel and the other maps the same key to true.
 */
package com.zalvirix.app.ui.search.ui.compilations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchCompilationsListViewModel_HiltModules {
  private SearchCompilationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchCompilationsListViewModel.class)
    public abstract ViewModel binds(SearchCompilationsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchCompilationsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
