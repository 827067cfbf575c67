/*
 * Holds two Dagger modules that register PlayerPreviewViewModel in maps keyed by class, one
 * mapping to a boolean marker and one to the view model itself.
 */
package com.zalvirix.app.ui.player.player_preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayerPreviewViewModel_HiltModules {
  private PlayerPreviewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so a map consumer learns only that this class key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlayerPreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerPreviewViewModel.class)
    public abstract ViewModel binds(PlayerPreviewViewModel vm);
  }
}
