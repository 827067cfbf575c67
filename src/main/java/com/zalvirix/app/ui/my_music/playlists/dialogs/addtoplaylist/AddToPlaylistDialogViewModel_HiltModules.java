/*
 * Registers AddToPlaylistDialogViewModel in two class-keyed multibinding maps. BindsModule maps
 * the class key to the view model as a ViewModel. KeyModule maps the same key to the constant
 * true.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddToPlaylistDialogViewModel_HiltModules {
  private AddToPlaylistDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The injected view model is bound under its ViewModel supertype, matching the value type of
     * the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddToPlaylistDialogViewModel.class)
    public abstract ViewModel binds(AddToPlaylistDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddToPlaylistDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
