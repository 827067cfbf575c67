/*
 * Registers SearchArtistsListViewModel under its class as a lazy map key in two maps: BindsModule
 * contributes the instance typed as ViewModel, while KeyModule contributes the constant true.
 */
package com.zalvirix.app.ui.search.ui.artists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchArtistsListViewModel_HiltModules {
  private SearchArtistsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchArtistsListViewModel.class)
    public abstract ViewModel binds(SearchArtistsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchArtistsListViewModel.class)
    public static boolean provide() {
      // Fixed value; the entries differ only by their class key.
      return true;
    }
  }
}
