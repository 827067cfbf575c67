/*
 * Registers ArtistsListViewModel in two Dagger maps under a lazy class key: BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zalvirix.app.ui.artists;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ArtistsListViewModel_HiltModules {
  private ArtistsListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistsListViewModel.class)
    public abstract ViewModel binds(ArtistsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
