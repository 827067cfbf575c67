/*
 * Builds an AddToPlaylistDialogViewModel from seven dependencies: the view model args, five
 * playlist use cases and the analytics manager. The factory stores one Provider per argument. Each
 * get() asks every provider for a value and hands the values to newInstance, which calls the
 * constructor in the same order. create() is a static shortcut to the constructor. Each get()
 * returns a new view model, while the providers decide whether its dependencies are shared.
 */
package com.zalvirix.app.ui.my_music.playlists.dialogs.addtoplaylist;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.playlist.AddTracksToPlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.CreatePlaylistUseCase;
import com.zalvirix.app.data.usecase.playlist.GetAllPlaylistsWithTrackUseCase;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistListUseCase;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddToPlaylistDialogViewModel_Factory implements Factory<AddToPlaylistDialogViewModel> {
  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<AddTracksToPlaylistUseCase> addTracksToPlaylistProvider;

  private final Provider<GetAllPlaylistsWithTrackUseCase> getPlaylistsWithTrackProvider;

  /**
   * This field holds a GetMyPlaylistListUseCase even though it is named getAllPlaylistsProvider.
   * It is a different type from the GetMyPlaylistsUseCase stored in getMyPlaylistsProvider, so the
   * two must not be swapped.
   */
  private final Provider<GetMyPlaylistListUseCase> getAllPlaylistsProvider;

  private final Provider<CreatePlaylistUseCase> createPlaylistProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider;

  /**
   * The providers are only stored and none is called yet. A broken or missing provider surfaces
   * only on the first get().
   */
  public AddToPlaylistDialogViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<AddTracksToPlaylistUseCase> addTracksToPlaylistProvider,
      Provider<GetAllPlaylistsWithTrackUseCase> getPlaylistsWithTrackProvider,
      Provider<GetMyPlaylistListUseCase> getAllPlaylistsProvider,
      Provider<CreatePlaylistUseCase> createPlaylistProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider) {
    this.argsProvider = argsProvider;
    this.addTracksToPlaylistProvider = addTracksToPlaylistProvider;
    this.getPlaylistsWithTrackProvider = getPlaylistsWithTrackProvider;
    this.getAllPlaylistsProvider = getAllPlaylistsProvider;
    this.createPlaylistProvider = createPlaylistProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.getMyPlaylistsProvider = getMyPlaylistsProvider;
  }

  @Override
  public AddToPlaylistDialogViewModel get() {
    // Argument positions must match the AddToPlaylistDialogViewModel constructor. Fourth is
    // GetMyPlaylistListUseCase and seventh is GetMyPlaylistsUseCase. Providers are queried left to
    // right, from argsProvider to getMyPlaylistsProvider.
    return newInstance(argsProvider.get(), addTracksToPlaylistProvider.get(), getPlaylistsWithTrackProvider.get(), getAllPlaylistsProvider.get(), createPlaylistProvider.get(), amplitudeAnalyticsProvider.get(), getMyPlaylistsProvider.get());
  }

  /**
   * This is equivalent to the constructor and caches nothing.
   */
  public static AddToPlaylistDialogViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider,
      Provider<AddTracksToPlaylistUseCase> addTracksToPlaylistProvider,
      Provider<GetAllPlaylistsWithTrackUseCase> getPlaylistsWithTrackProvider,
      Provider<GetMyPlaylistListUseCase> getAllPlaylistsProvider,
      Provider<CreatePlaylistUseCase> createPlaylistProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider) {
    return new AddToPlaylistDialogViewModel_Factory(argsProvider, addTracksToPlaylistProvider, getPlaylistsWithTrackProvider, getAllPlaylistsProvider, createPlaylistProvider, amplitudeAnalyticsProvider, getMyPlaylistsProvider);
  }

  /**
   * The view model is built from already resolved values without calling any provider. The caller
   * is responsible for argument order.
   */
  public static AddToPlaylistDialogViewModel newInstance(BaseViewModel.Args args,
      AddTracksToPlaylistUseCase addTracksToPlaylist,
      GetAllPlaylistsWithTrackUseCase getPlaylistsWithTrack,
      GetMyPlaylistListUseCase getAllPlaylists, CreatePlaylistUseCase createPlaylist,
      AmplitudeAnalyticsManager amplitudeAnalytics, GetMyPlaylistsUseCase getMyPlaylists) {
    return new AddToPlaylistDialogViewModel(args, addTracksToPlaylist, getPlaylistsWithTrack, getAllPlaylists, createPlaylist, amplitudeAnalytics, getMyPlaylists);
  }
}
