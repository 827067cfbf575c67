/*
 * Builds a RenameTrackDialogViewModel from a rename use case and the app event bus. Both providers
 * are stored at construction and queried on every get(). newInstance passes the results to the
 * constructor in the same order, and create() is a plain static wrapper over the constructor.
 */
package com.zalvirix.app.ui.my_music.localtracks.dialogs.rename;

import com.zalvirix.app.data.events.AppEventBus;
import com.zalvirix.app.data.usecase.localtracks.RenameLocalTrackUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenameTrackDialogViewModel_Factory implements Factory<RenameTrackDialogViewModel> {
  private final Provider<RenameLocalTrackUseCase> renameLocalTrackProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  public RenameTrackDialogViewModel_Factory(
      Provider<RenameLocalTrackUseCase> renameLocalTrackProvider,
      Provider<AppEventBus> appEventBusProvider) {
    this.renameLocalTrackProvider = renameLocalTrackProvider;
    this.appEventBusProvider = appEventBusProvider;
  }

  @Override
  public RenameTrackDialogViewModel get() {
    // renameLocalTrackProvider is queried before appEventBusProvider, since Java evaluates
    // arguments left to right. Each call yields a new view model.
    return newInstance(renameLocalTrackProvider.get(), appEventBusProvider.get());
  }

  public static RenameTrackDialogViewModel_Factory create(
      Provider<RenameLocalTrackUseCase> renameLocalTrackProvider,
      Provider<AppEventBus> appEventBusProvider) {
    return new RenameTrackDialogViewModel_Factory(renameLocalTrackProvider, appEventBusProvider);
  }

  /**
   * This skips the providers entirely, so both values must already be resolved by the caller.
   */
  public static RenameTrackDialogViewModel newInstance(RenameLocalTrackUseCase renameLocalTrack,
      AppEventBus appEventBus) {
    return new RenameTrackDialogViewModel(renameLocalTrack, appEventBus);
  }
}
