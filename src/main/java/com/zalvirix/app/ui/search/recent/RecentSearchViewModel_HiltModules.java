/*
 * Registers RecentSearchViewModel in two Dagger maps under its lazy class key. BindsModule maps
 * the key to the view model as a ViewModel. KeyModule maps the same key to a constant true, which
 * marks the class.
 */
package com.zalvirix.app.ui.search.recent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecentSearchViewModel_HiltModules {
  private RecentSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(RecentSearchViewModel.class)
    @IntoMap
    public abstract ViewModel binds(RecentSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecentSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
