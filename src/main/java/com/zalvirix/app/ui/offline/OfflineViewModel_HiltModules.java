/*
 * Registers OfflineViewModel with the injection graph through two map contributions that share the
 * same class key.
 */
package com.zalvirix.app.ui.offline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfflineViewModel_HiltModules {
  private OfflineViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the constant true into a map under this view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel into a second map under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    public abstract ViewModel binds(OfflineViewModel offlineViewModel);
  }
}
