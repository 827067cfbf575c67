/*
 * Registers GenresListViewModel with Dagger under its class key in two maps. BindsModule maps the
 * key to the ViewModel itself, and KeyModule maps the same key to true.
 */
package com.zalvirix.app.ui.genres;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenresListViewModel_HiltModules {
  private GenresListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Binds just exposes the injected instance as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GenresListViewModel.class)
    public abstract ViewModel binds(GenresListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenresListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
