/*
 * Builds PlaylistViewModel instances from fifteen dependencies: the playlist create, delete,
 * rename and update use cases, lookups for tracks and logos, repositories, analytics, event
 * logging and an I/O coroutine dispatcher. The constructor stores one Provider for each
 * dependency. get() takes a value from every provider and forwards them to newInstance, which
 * calls the view model constructor, and create is a static wrapper around the constructor. The
 * provider fields are final and set once, so one factory can produce many view models.
 */
package com.zalvirix.app.ui.my_music.playlists.read;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.CollectionStoredRepository;
import com.zalvirix.app.data.repository.MyMusicRepository;
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase;
import com.zalvirix.app.data.usecase.localtracks.CheckIfHasLocalTracksSearchResultsUseCase;
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.DeletePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksCountUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistTracksUseCase;
import com.zalvirix.app.data.usecase.playlist.GetPlaylistWithUpdatedLogoUseCase;
import com.zalvirix.app.data.usecase.playlist.RenamePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.UpdatePlaylistUseCase;
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  /**
   * Source of the screen arguments passed first to the view model; it is queried again on every
   * get() call.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * This and the next three providers supply the use cases that change a playlist, in the same
   * order as the constructor and newInstance parameters.
   */
  private final Provider<CreatePlaylistUseCase> createPlaylistProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistProvider;

  private final Provider<RenamePlaylistUseCase> renamePlaylistProvider;

  private final Provider<UpdatePlaylistUseCase> updatePlaylistProvider;

  /**
   * This and the next three providers supply lookups: track count, playlist with updated logo, the
   * track list and the local-search check.
   */
  private final Provider<GetPlaylistTracksCountUseCase> getPlaylistTracksCountProvider;

  private final Provider<GetPlaylistWithUpdatedLogoUseCase> getPlaylistWithUpdatedLogoProvider;

  private final Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider;

  private final Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider;

  /**
   * Field positions follow the constructor parameters, not a grouping by kind, which is why the
   * two repositories sit around the analytics provider.
   */
  private final Provider<CollectionStoredRepository> collectionStoredRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<StoreTrackUseCase> storeTrackUseCaseProvider;

  private final Provider<LogPlayerEventUseCase> logPlayerEventProvider;

  /**
   * Supplies the dispatcher the view model receives for I/O work; which dispatcher that is depends
   * on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Stores each provider without calling get(), so no dependency is built until a view model is
   * requested.
   */
  public PlaylistViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<CreatePlaylistUseCase> createPlaylistProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistProvider,
      Provider<RenamePlaylistUseCase> renamePlaylistProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistProvider,
      Provider<GetPlaylistTracksCountUseCase> getPlaylistTracksCountProvider,
      Provider<GetPlaylistWithUpdatedLogoUseCase> getPlaylistWithUpdatedLogoProvider,
      Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider,
      Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider,
      Provider<CollectionStoredRepository> collectionStoredRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.argsProvider = argsProvider;
    this.createPlaylistProvider = createPlaylistProvider;
    this.deletePlaylistProvider = deletePlaylistProvider;
    this.renamePlaylistProvider = renamePlaylistProvider;
    this.updatePlaylistProvider = updatePlaylistProvider;
    this.getPlaylistTracksCountProvider = getPlaylistTracksCountProvider;
    this.getPlaylistWithUpdatedLogoProvider = getPlaylistWithUpdatedLogoProvider;
    this.getPlaylistTracksProvider = getPlaylistTracksProvider;
    this.checkIfHasLocalTracksSearchResultsProvider = checkIfHasLocalTracksSearchResultsProvider;
    this.collectionStoredRepositoryProvider = collectionStoredRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.storeTrackUseCaseProvider = storeTrackUseCaseProvider;
    this.logPlayerEventProvider = logPlayerEventProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Queries all fifteen providers left to right, as Java evaluates arguments, then builds one
    // new PlaylistViewModel. Nothing is cached, so two calls yield two view models, and a provider
    // that throws stops construction before any view model exists.
    return newInstance(argsProvider.get(), createPlaylistProvider.get(), deletePlaylistProvider.get(), renamePlaylistProvider.get(), updatePlaylistProvider.get(), getPlaylistTracksCountProvider.get(), getPlaylistWithUpdatedLogoProvider.get(), getPlaylistTracksProvider.get(), checkIfHasLocalTracksSearchResultsProvider.get(), collectionStoredRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), myMusicRepositoryProvider.get(), storeTrackUseCaseProvider.get(), logPlayerEventProvider.get(), dispatcherIOProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Because Java generics are invariant, swapping two
   * arguments, for example renamePlaylistProvider and updatePlaylistProvider, fails to compile
   * instead of miswiring the view model.
   */
  public static PlaylistViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider,
      Provider<CreatePlaylistUseCase> createPlaylistProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistProvider,
      Provider<RenamePlaylistUseCase> renamePlaylistProvider,
      Provider<UpdatePlaylistUseCase> updatePlaylistProvider,
      Provider<GetPlaylistTracksCountUseCase> getPlaylistTracksCountProvider,
      Provider<GetPlaylistWithUpdatedLogoUseCase> getPlaylistWithUpdatedLogoProvider,
      Provider<GetPlaylistTracksUseCase> getPlaylistTracksProvider,
      Provider<CheckIfHasLocalTracksSearchResultsUseCase> checkIfHasLocalTracksSearchResultsProvider,
      Provider<CollectionStoredRepository> collectionStoredRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new PlaylistViewModel_Factory(argsProvider, createPlaylistProvider, deletePlaylistProvider, renamePlaylistProvider, updatePlaylistProvider, getPlaylistTracksCountProvider, getPlaylistWithUpdatedLogoProvider, getPlaylistTracksProvider, checkIfHasLocalTracksSearchResultsProvider, collectionStoredRepositoryProvider, amplitudeAnalyticsProvider, myMusicRepositoryProvider, storeTrackUseCaseProvider, logPlayerEventProvider, dispatcherIOProvider);
  }

  /**
   * Takes already-resolved dependencies, bypassing the providers, and passes them by position to
   * the PlaylistViewModel constructor. Adding a constructor parameter means adding a field, a
   * constructor argument and a create argument, plus an argument here and in get().
   */
  public static PlaylistViewModel newInstance(BaseViewModel.Args args,
      CreatePlaylistUseCase createPlaylist, DeletePlaylistUseCase deletePlaylist,
      RenamePlaylistUseCase renamePlaylist, UpdatePlaylistUseCase updatePlaylist,
      GetPlaylistTracksCountUseCase getPlaylistTracksCount,
      GetPlaylistWithUpdatedLogoUseCase getPlaylistWithUpdatedLogo,
      GetPlaylistTracksUseCase getPlaylistTracks,
      CheckIfHasLocalTracksSearchResultsUseCase checkIfHasLocalTracksSearchResults,
      CollectionStoredRepository collectionStoredRepository,
      AmplitudeAnalyticsManager amplitudeAnalytics, MyMusicRepository myMusicRepository,
      StoreTrackUseCase storeTrackUseCase, LogPlayerEventUseCase logPlayerEvent,
      CoroutineDispatcher dispatcherIO) {
    return new PlaylistViewModel(args, createPlaylist, deletePlaylist, renamePlaylist, updatePlaylist, getPlaylistTracksCount, getPlaylistWithUpdatedLogo, getPlaylistTracks, checkIfHasLocalTracksSearchResults, collectionStoredRepository, amplitudeAnalytics, myMusicRepository, storeTrackUseCase, logPlayerEvent, dispatcherIO);
  }
}
