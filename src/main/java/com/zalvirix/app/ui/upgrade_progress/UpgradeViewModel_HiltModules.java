/*
 * Registers UpgradeViewModel in two Dagger maps keyed lazily by its class. KeyModule adds a true
 * marker under that key, and BindsModule maps the same key to the instance typed as ViewModel.
 */
package com.zalvirix.app.ui.upgrade_progress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UpgradeViewModel_HiltModules {
  private UpgradeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    public static boolean provide() {
      // The value carries no data; only the presence of the key matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpgradeViewModel.class)
    public abstract ViewModel binds(UpgradeViewModel upgradeViewModel);
  }
}
