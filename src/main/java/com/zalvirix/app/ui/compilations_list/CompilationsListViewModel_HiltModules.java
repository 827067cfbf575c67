/*
 * Declares two Dagger modules for CompilationsListViewModel. BindsModule puts the view model into
 * a ViewModel map, and KeyModule puts true into a Boolean map under the same class key.
 */
package com.zalvirix.app.ui.compilations_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompilationsListViewModel_HiltModules {
  private CompilationsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompilationsListViewModel.class)
    public abstract ViewModel binds(CompilationsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompilationsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
