/*
 * Registers RenameTrackDialogViewModel in two class-keyed multibinding maps. BindsModule maps the
 * class key to the view model, typed as ViewModel. KeyModule maps the same key to the constant
 * true.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RenameTrackDialogViewModel_HiltModules {
  private RenameTrackDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding exposes the injected view model under ViewModel, which is the value type of the
     * map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RenameTrackDialogViewModel.class)
    public abstract ViewModel binds(RenameTrackDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RenameTrackDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
