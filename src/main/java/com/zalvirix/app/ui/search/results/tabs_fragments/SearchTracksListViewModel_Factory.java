/*
 * Builds SearchTracksListViewModel objects for Dagger from five providers: the paged track data
 * source, the popup helper, the download and play use cases, and BaseViewModel.Args. create wraps
 * the five providers in a new factory. Each get call resolves all five and passes them to
 * newInstance, which calls the constructor with the same five values in the same order.
 */
package com.zalvirix.app.ui.search.results.tabs_fragments;

import com.zalvirix.app.data.datasources.search.SearchTracksPagedDataSource;
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTracksListViewModel_Factory implements Factory<SearchTracksListViewModel> {
  /**
   * Each field keeps a provider rather than a resolved object, so every get call resolves its
   * dependencies again and the providers' scopes decide what is shared between view models.
   */
  private final Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  /**
   * Arguments for the view model come through a provider like the other dependencies, so they are
   * read each time get builds an instance.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Parameter order here, in create and in newInstance is the same; reordering one list without
   * the others would pair providers with the wrong fields, and with the wrong constructor slots
   * wherever two types could match.
   */
  public SearchTracksListViewModel_Factory(
      Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider, Provider<BaseViewModel.Args> argsProvider) {
    this.searchTracksPagedDataSourceProvider = searchTracksPagedDataSourceProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.downloadTrackUseCaseProvider = downloadTrackUseCaseProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public SearchTracksListViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // data source first and args last; if any provider throws, the later ones are not queried and
    // no view model is built.
    return newInstance(searchTracksPagedDataSourceProvider.get(), trackPopupHelperProvider.get(), downloadTrackUseCaseProvider.get(), playTrackUseCaseProvider.get(), argsProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key factories, nothing is cached.
   */
  public static SearchTracksListViewModel_Factory create(
      Provider<SearchTracksPagedDataSource> searchTracksPagedDataSourceProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider, Provider<BaseViewModel.Args> argsProvider) {
    return new SearchTracksListViewModel_Factory(searchTracksPagedDataSourceProvider, trackPopupHelperProvider, downloadTrackUseCaseProvider, playTrackUseCaseProvider, argsProvider);
  }

  /**
   * Builds the view model directly from resolved values, with no provider involved; the arguments
   * reach the constructor unchanged and in the same order.
   */
  public static SearchTracksListViewModel newInstance(
      SearchTracksPagedDataSource searchTracksPagedDataSource, TrackPopupHelper trackPopupHelper,
      DownloadTrackUseCase downloadTrackUseCase, PlayTrackUseCase playTrackUseCase,
      BaseViewModel.Args args) {
    return new SearchTracksListViewModel(searchTracksPagedDataSource, trackPopupHelper, downloadTrackUseCase, playTrackUseCase, args);
  }
}
