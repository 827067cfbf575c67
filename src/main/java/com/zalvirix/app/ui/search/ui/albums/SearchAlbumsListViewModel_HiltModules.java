/*
 * Adds SearchAlbumsListViewModel to two maps keyed lazily by class: BindsModule binds the instance
 * under the ViewModel type, and KeyModule adds the constant true under the same key.
 */
package com.zalvirix.app.ui.search.ui.albums;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchAlbumsListViewModel_HiltModules {
  private SearchAlbumsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchAlbumsListViewModel.class)
    public abstract ViewModel binds(SearchAlbumsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchAlbumsListViewModel.class)
    public static boolean provide() {
      // Constant value; only the class key differs from similar entries.
      return true;
    }
  }
}
