/*
 * Builds MyMusicPlaylistsListViewModel instances. The constructor keeps three providers, and each
 * get() call takes one value from each provider and hands them to newInstance, which invokes the
 * view model constructor. create is a static shortcut for the constructor, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.zalvirix.app.ui.my_music.playlists.list;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyMusicPlaylistsListViewModel_Factory implements Factory<MyMusicPlaylistsListViewModel> {
  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  public MyMusicPlaylistsListViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    this.argsProvider = argsProvider;
    this.getMyPlaylistsProvider = getMyPlaylistsProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public MyMusicPlaylistsListViewModel get() {
    // Providers are read left to right on every call, so each get() returns a separate view model
    // built from whatever they yield at that moment.
    return newInstance(argsProvider.get(), getMyPlaylistsProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static MyMusicPlaylistsListViewModel_Factory create(
      Provider<BaseViewModel.Args> argsProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    return new MyMusicPlaylistsListViewModel_Factory(argsProvider, getMyPlaylistsProvider, amplitudeAnalyticsProvider);
  }

  /**
   * Parameter order mirrors the view model constructor and must change with it.
   */
  public static MyMusicPlaylistsListViewModel newInstance(BaseViewModel.Args args,
      GetMyPlaylistsUseCase getMyPlaylists, AmplitudeAnalyticsManager amplitudeAnalytics) {
    return new MyMusicPlaylistsListViewModel(args, getMyPlaylists, amplitudeAnalytics);
  }
}
