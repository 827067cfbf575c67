/*
 * Registers MainTabsViewModel with Dagger multibindings: BindsModule puts the view model into a
 * ViewModel map under its class-name string key, and KeyModule adds that same string to a set.
 */
package com.zalvirix.app.ui.tabs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainTabsViewModel_HiltModules {
  private MainTabsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvirix.app.ui.tabs.MainTabsViewModel")
    public abstract ViewModel binds(MainTabsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is kept identical to the StringKey on binds, so the set entry and the map key
      // name the same class.
      return "com.zalvirix.app.ui.tabs.MainTabsViewModel";
    }
  }
}
