/*
 * Puts SearchRadiosListViewModel into two class-keyed Dagger maps: as a ViewModel binding and as a
 * key mapped to true.
 */
package com.zalvirix.app.ui.search.ui.radios;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchRadiosListViewModel_HiltModules {
  private SearchRadiosListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchRadiosListViewModel.class)
    public abstract ViewModel binds(SearchRadiosListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchRadiosListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
