/*
 * Builds PlayerPreviewViewModel instances for dependency injection: the constructor stores two
 * providers, get() pulls one value from each and hands both to newInstance, which calls the
 * view-model constructor.
 */
package com.zalvirix.app.ui.player.player_preview;

import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerPreviewViewModel_Factory implements Factory<PlayerPreviewViewModel> {
  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public PlayerPreviewViewModel_Factory(Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model; whether the use case or args
   * objects are shared across calls depends on how those providers are bound.
   */
  @Override
  public PlayerPreviewViewModel get() {
    return newInstance(playTrackUseCaseProvider.get(), argsProvider.get());
  }

  public static PlayerPreviewViewModel_Factory create(
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new PlayerPreviewViewModel_Factory(playTrackUseCaseProvider, argsProvider);
  }

  public static PlayerPreviewViewModel newInstance(PlayTrackUseCase playTrackUseCase,
      BaseViewModel.Args args) {
    return new PlayerPreviewViewModel(playTrackUseCase, args);
  }
}
