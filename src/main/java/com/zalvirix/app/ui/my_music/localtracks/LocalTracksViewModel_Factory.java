/*
 * Builds a LocalTracksViewModel from seven dependencies. The factory keeps one Provider per
 * constructor argument. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the view model constructor in the same order. create() is a static
 * shortcut to the constructor. newInstance can be called on its own when the argument values
 * already exist. Every get() returns a new view model. Whether its dependencies are fresh or
 * shared depends on the providers supplied.
 */
package com.zalvirix.app.ui.my_music.localtracks;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.LocalTracksRepository;
import com.zalvirix.app.data.usecase.localtracks.CheckIfHasLocalTracksSearchResultsUseCase;
import com.zalvirix.app.data.usecase.localtracks.RefreshLocalTracksUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocalTracksViewModel_Factory implements Factory<LocalTracksViewModel> {
  /**
   * Providers are stored rather than resolved here. They are read on every get(), so a provider
   * that returns new objects gives each view model its own instance.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider;

  private final Provider<RefreshLocalTracksUseCase> refreshLocalTracksProvider;

  private final Provider<LocalTracksRepository> localTracksRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  /**
   * All seven providers are only stored. No provider is called and no null check is made, so a
   * missing provider shows up only when get() first uses it.
   */
  public LocalTracksViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider,
      Provider<RefreshLocalTracksUseCase> refreshLocalTracksProvider,
      Provider<LocalTracksRepository> localTracksRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider) {
    this.argsProvider = argsProvider;
    this.checkIfHasLocalTracksSearchResultsProvider = checkIfHasLocalTracksSearchResultsProvider;
    this.refreshLocalTracksProvider = refreshLocalTracksProvider;
    this.localTracksRepositoryProvider = localTracksRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
  }

  @Override
  public LocalTracksViewModel get() {
    // The argument order must match the LocalTracksViewModel constructor exactly. Java evaluates
    // arguments left to right, so argsProvider is queried first and trackPopupHelperProvider last.
    // An exception from any provider stops construction before the view model exists.
    return newInstance(argsProvider.get(), checkIfHasLocalTracksSearchResultsProvider.get(), refreshLocalTracksProvider.get(), localTracksRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), playTrackUseCaseProvider.get(), trackPopupHelperProvider.get());
  }

  /**
   * This is equivalent to calling the constructor. Nothing is cached, so two calls give two
   * separate factories over the same providers.
   */
  public static LocalTracksViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider,
      Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider,
      Provider<RefreshLocalTracksUseCase> refreshLocalTracksProvider,
      Provider<LocalTracksRepository> localTracksRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider) {
    return new LocalTracksViewModel_Factory(argsProvider, checkIfHasLocalTracksSearchResultsProvider, refreshLocalTracksProvider, localTracksRepositoryProvider, amplitudeAnalyticsProvider, playTrackUseCaseProvider, trackPopupHelperProvider);
  }

  /**
   * The view model is built directly from resolved values without touching any provider. Callers
   * must pass the arguments in constructor order, because several of them share similar use-case
   * types.
   */
  public static LocalTracksViewModel newInstance(BaseViewModel.Args args,
      CheckIfHasLocalTracksSearchResultsUseCase checkIfHasLocalTracksSearchResults,
      RefreshLocalTracksUseCase refreshLocalTracks, LocalTracksRepository localTracksRepository,
      AmplitudeAnalyticsManager amplitudeAnalytics, PlayTrackUseCase playTrackUseCase,
      TrackPopupHelper trackPopupHelper) {
    return new LocalTracksViewModel(args, checkIfHasLocalTracksSearchResults, refreshLocalTracks, localTracksRepository, amplitudeAnalytics, playTrackUseCase, trackPopupHelper);
  }
}
