/*
 * Registers SuggestsViewModel in two class-keyed multibinding maps: BindsModule maps the class to
 * the instance as a ViewModel, and KeyModule maps the same class to the constant true.
 */
package com.zalvirix.app.ui.search.suggest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuggestsViewModel_HiltModules {
  private SuggestsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuggestsViewModel.class)
    public abstract ViewModel binds(SuggestsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuggestsViewModel.class)
    public static boolean provide() {
      // Always true; only the class key distinguishes this entry.
      return true;
    }
  }
}
