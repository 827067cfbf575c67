/*
 * Adds MyMusicCollectionsViewModel to Dagger's lazily keyed view-model maps. BindsModule exposes
 * the instance as a ViewModel under its class key, and KeyModule records the same key with the
 * value true. Both modules have private constructors because their members are abstract or static.
 */
package com.zalvirix.app.ui.my_music.collections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMusicCollectionsViewModel_HiltModules {
  private MyMusicCollectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyMusicCollectionsViewModel.class)
    public abstract ViewModel binds(MyMusicCollectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyMusicCollectionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
