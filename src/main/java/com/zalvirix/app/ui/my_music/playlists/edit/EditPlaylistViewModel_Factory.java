/*
 * Builds EditPlaylistViewModel instances for dependency injection. The constructor stores one
 * Provider per view model dependency, and each get() call takes one value from every provider and
 * passes them, in constructor order, to newInstance, which calls the view model constructor. The
 * static create method is a shortcut for the constructor, and newInstance serves callers that
 * already hold the resolved dependencies. The only state is the five final provider references,
 * set once.
 */
package com.zalvirix.app.ui.my_music.playlists.edit;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.app.ui.tracks_list.datafactory.TracksListDataSourceFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditPlaylistViewModel_Factory implements Factory<EditPlaylistViewModel> {
  /**
   * Source of the screen arguments passed first to the view model; it is queried again on every
   * get() call.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider;

  private final Provider<TracksListDataSourceFactoryProvider> dataSourceFactoryProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  public EditPlaylistViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider,
      Provider<TracksListDataSourceFactoryProvider> dataSourceFactoryProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    // Providers are only stored here, not called, so no dependency is created until a view model
    // is requested.
    this.argsProvider = argsProvider;
    this.getPlaylistTracksProvider = getPlaylistTracksProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public EditPlaylistViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order. Each
    // call builds a new view model with nothing cached, and a provider that throws stops
    // construction.
    return newInstance(argsProvider.get(), getPlaylistTracksProvider.get(), dataSourceFactoryProvider.get(), playTrackUseCaseProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static EditPlaylistViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider,
      Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider,
      Provider<TracksListDataSourceFactoryProvider> dataSourceFactoryProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    return new EditPlaylistViewModel_Factory(argsProvider, getPlaylistTracksProvider, dataSourceFactoryProvider, playTrackUseCaseProvider, amplitudeAnalyticsProvider);
  }

  /**
   * Argument order must match the EditPlaylistViewModel constructor, so changing that signature
   * means changing this method, get() and create together.
   */
  public static EditPlaylistViewModel newInstance(BaseViewModel.Args args,
      GetPlaylistTracksUseCase getPlaylistTracks,
      TracksListDataSourceFactoryProvider dataSourceFactoryProvider,
      PlayTrackUseCase playTrackUseCase, AmplitudeAnalyticsManager amplitudeAnalytics) {
    return new EditPlaylistViewModel(args, getPlaylistTracks, dataSourceFactoryProvider, playTrackUseCase, amplitudeAnalytics);
  }
}
