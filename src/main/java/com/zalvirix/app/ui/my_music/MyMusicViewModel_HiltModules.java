/*
 * Registers MyMusicViewModel in Dagger's lazily keyed multibinding maps. BindsModule maps the
 * class key to the instance as a ViewModel, and KeyModule maps the same key to the constant true.
 */
package com.zalvirix.app.ui.my_music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMusicViewModel_HiltModules {
  private MyMusicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyMusicViewModel.class)
    public abstract ViewModel binds(MyMusicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyMusicViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
