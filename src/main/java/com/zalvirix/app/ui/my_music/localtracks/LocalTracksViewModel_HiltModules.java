/*
 * Registers LocalTracksViewModel in two class-keyed multibinding maps. BindsModule maps the class
 * key to the view model instance, typed as ViewModel. KeyModule maps the same key to true.
 */
package com.zalvirix.app.ui.my_music.localtracks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalTracksViewModel_HiltModules {
  private LocalTracksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model is exposed under its ViewModel supertype, so the map entry's value type is
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LocalTracksViewModel.class)
    public abstract ViewModel binds(LocalTracksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the map entry's value for this class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LocalTracksViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
