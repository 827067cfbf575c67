/*
 * Registers MyMusicPlaylistsListViewModel through two Dagger modules. BindsModule maps the class
 * to the view model as a ViewModel, and KeyModule maps the same lazy class key to true in a
 * Boolean map.
 */
package com.zalvirix.app.ui.my_music.playlists.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMusicPlaylistsListViewModel_HiltModules {
  private MyMusicPlaylistsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyMusicPlaylistsListViewModel.class)
    public abstract ViewModel binds(MyMusicPlaylistsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyMusicPlaylistsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
