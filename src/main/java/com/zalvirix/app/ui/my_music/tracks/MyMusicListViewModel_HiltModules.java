/*
 * Registers MyMusicListViewModel with the injection graph through two map contributions that share
 * the same class key.
 */
package com.zalvirix.app.ui.my_music.tracks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMusicListViewModel_HiltModules {
  private MyMusicListViewModel_HiltModules() {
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
    @LazyClassKey(MyMusicListViewModel.class)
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
    @LazyClassKey(MyMusicListViewModel.class)
    public abstract ViewModel binds(MyMusicListViewModel myMusicListViewModel);
  }
}
