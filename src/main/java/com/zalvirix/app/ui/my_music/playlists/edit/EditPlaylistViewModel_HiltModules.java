/*
 * Registers EditPlaylistViewModel through two Dagger modules. BindsModule adds the view model to a
 * map of ViewModel values, and KeyModule adds a true flag to a Boolean map, both keyed lazily by
 * the class.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditPlaylistViewModel_HiltModules {
  private EditPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditPlaylistViewModel.class)
    public abstract ViewModel binds(EditPlaylistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditPlaylistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
