/*
 * Registers TopTrackViewModel with Dagger under its class key in two maps. BindsModule maps the
 * key to the ViewModel, and KeyModule maps the same key to true.
 */
package com.zalvirix.app.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopTrackViewModel_HiltModules {
  private TopTrackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body, because it just exposes the injected instance as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TopTrackViewModel.class)
    public abstract ViewModel binds(TopTrackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopTrackViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
