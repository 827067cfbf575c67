/*
 * Assembles a TracksListDataSourceFactoryProvider from thirteen track sources. Seven are paged
 * data sources for top, new, recommended, artist, compilation, album and genre tracks. Three are
 * InvalidatingPagingSourceFactory instances over Integer keys and Track items. The last three are
 * source groups from the databases package for favourite, downloaded and radio tracks. The
 * constructor stores one provider per source, and get() reads each provider once and passes all
 * thirteen values to newInstance, which calls the TracksListDataSourceFactoryProvider constructor
 * in the same order. create wraps providers into a factory, while newInstance builds the object
 * straight from values.
 */
package com.zalvirix.app.ui.tracks_list.datafactory;

import androidx.paging.InvalidatingPagingSourceFactory;

import com.zalvirix.app.data.datasources.AlbumTracksPagedDataSource;
import com.zalvirix.app.data.datasources.ArtistTracksPagedDataSource;
import com.zalvirix.app.data.datasources.CompilationTracksPagedDataSource;
import com.zalvirix.app.data.datasources.GenreTracksPagedDataSource;
import com.zalvirix.app.data.datasources.NewTracksPagedDataSource;
import com.zalvirix.app.data.datasources.RecommendationsPagedDataSource;
import com.zalvirix.app.data.datasources.TopTracksPagedDataSource;
import com.zalvirix.app.data.datasources.databases.DownloadedTracksPagedDataSources;
import com.zalvirix.app.data.datasources.databases.FavouriteTracksPagedDataSources;
import com.zalvirix.app.data.datasources.databases.RadiosPagedDataSources;
import com.zalvirix.app.data.model.Track;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Lets the dependency graph ask for a new TracksListDataSourceFactoryProvider whenever one is
 * needed. It holds no state beyond the thirteen providers.
 */
public final class TracksListDataSourceFactoryProvider_Factory implements Factory<TracksListDataSourceFactoryProvider> {
  /**
   * First of seven providers for single paged data sources. Each has its own type, so mixing them
   * up fails to compile.
   */
  private final Provider<TopTracksPagedDataSource> topTracksPagedDataSourceProvider;

  private final Provider<NewTracksPagedDataSource> newTracksPagedDataSourceProvider;

  private final Provider<RecommendationsPagedDataSource> recommendationsPagedDataSourceProvider;

  private final Provider<ArtistTracksPagedDataSource> artistTracksPagedDataSourceProvider;

  private final Provider<CompilationTracksPagedDataSource> compilationTracksPagedDataSourceProvider;

  private final Provider<AlbumTracksPagedDataSource> albumTracksPagedDataSourceProvider;

  private final Provider<GenreTracksPagedDataSource> genreTracksPagedDataSourceProvider;

  /**
   * The three paging-factory providers share the exact type
   * InvalidatingPagingSourceFactory<Integer, Track>, so only their position tells them apart.
   * Swapping any two of them in the constructor, create, get or newInstance still compiles but
   * hands each source to the wrong constructor parameter.
   */
  private final Provider<InvalidatingPagingSourceFactory<Integer, Track>> savedLocalTracksPagedDataSourceFactoryProvider;

  /**
   * Second of the same-typed paging factories. It must stay between the saved-local and playlist
   * ones in every argument list.
   */
  private final Provider<InvalidatingPagingSourceFactory<Integer, Track>> newPlaylistTracksDataSourceFactoryProvider;

  /**
   * Third same-typed paging factory, passed right after the new-playlist one in each argument
   * list.
   */
  private final Provider<InvalidatingPagingSourceFactory<Integer, Track>> playlistTracksDataSourceFactoryProvider;

  /**
   * The favourite, downloaded and radio providers hold grouped sources from the databases package,
   * again each of its own type.
   */
  private final Provider<FavouriteTracksPagedDataSources> favouriteTracksPagedDataSourcesProvider;

  private final Provider<DownloadedTracksPagedDataSources> downloadedTracksPagedDataSourcesProvider;

  private final Provider<RadiosPagedDataSources> radiosPagedDataSourcesProvider;

  /**
   * Only stores the thirteen providers. No source is created until get() runs, so building this
   * factory triggers no paging or storage work.
   */
  public TracksListDataSourceFactoryProvider_Factory(
      Provider<TopTracksPagedDataSource> topTracksPagedDataSourceProvider,
      Provider<NewTracksPagedDataSource> newTracksPagedDataSourceProvider,
      Provider<RecommendationsPagedDataSource> recommendationsPagedDataSourceProvider,
      Provider<ArtistTracksPagedDataSource> artistTracksPagedDataSourceProvider,
      Provider<CompilationTracksPagedDataSource> compilationTracksPagedDataSourceProvider,
      Provider<AlbumTracksPagedDataSource> albumTracksPagedDataSourceProvider,
      Provider<GenreTracksPagedDataSource> genreTracksPagedDataSourceProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> savedLocalTracksPagedDataSourceFactoryProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> newPlaylistTracksDataSourceFactoryProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> playlistTracksDataSourceFactoryProvider,
      Provider<FavouriteTracksPagedDataSources> favouriteTracksPagedDataSourcesProvider,
      Provider<DownloadedTracksPagedDataSources> downloadedTracksPagedDataSourcesProvider,
      Provider<RadiosPagedDataSources> radiosPagedDataSourcesProvider) {
    this.topTracksPagedDataSourceProvider = topTracksPagedDataSourceProvider;
    this.newTracksPagedDataSourceProvider = newTracksPagedDataSourceProvider;
    this.recommendationsPagedDataSourceProvider = recommendationsPagedDataSourceProvider;
    this.artistTracksPagedDataSourceProvider = artistTracksPagedDataSourceProvider;
    this.compilationTracksPagedDataSourceProvider = compilationTracksPagedDataSourceProvider;
    this.albumTracksPagedDataSourceProvider = albumTracksPagedDataSourceProvider;
    this.genreTracksPagedDataSourceProvider = genreTracksPagedDataSourceProvider;
    this.savedLocalTracksPagedDataSourceFactoryProvider = savedLocalTracksPagedDataSourceFactoryProvider;
    this.newPlaylistTracksDataSourceFactoryProvider = newPlaylistTracksDataSourceFactoryProvider;
    this.playlistTracksDataSourceFactoryProvider = playlistTracksDataSourceFactoryProvider;
    this.favouriteTracksPagedDataSourcesProvider = favouriteTracksPagedDataSourcesProvider;
    this.downloadedTracksPagedDataSourcesProvider = downloadedTracksPagedDataSourcesProvider;
    this.radiosPagedDataSourcesProvider = radiosPagedDataSourcesProvider;
  }

  @Override
  public TracksListDataSourceFactoryProvider get() {
    // Each call asks all thirteen providers for a value, left to right in field order, and returns
    // a new TracksListDataSourceFactoryProvider. Whether sources are reused across calls depends
    // on how each provider is scoped. Any exception from a provider aborts the call before the
    // constructor runs.
    return newInstance(topTracksPagedDataSourceProvider.get(), newTracksPagedDataSourceProvider.get(), recommendationsPagedDataSourceProvider.get(), artistTracksPagedDataSourceProvider.get(), compilationTracksPagedDataSourceProvider.get(), albumTracksPagedDataSourceProvider.get(), genreTracksPagedDataSourceProvider.get(), savedLocalTracksPagedDataSourceFactoryProvider.get(), newPlaylistTracksDataSourceFactoryProvider.get(), playlistTracksDataSourceFactoryProvider.get(), favouriteTracksPagedDataSourcesProvider.get(), downloadedTracksPagedDataSourcesProvider.get(), radiosPagedDataSourcesProvider.get());
  }

  /**
   * Static entry point that forwards the thirteen providers to the constructor in the same order,
   * so the three same-typed paging providers keep their slots.
   */
  public static TracksListDataSourceFactoryProvider_Factory create(
      Provider<TopTracksPagedDataSource> topTracksPagedDataSourceProvider,
      Provider<NewTracksPagedDataSource> newTracksPagedDataSourceProvider,
      Provider<RecommendationsPagedDataSource> recommendationsPagedDataSourceProvider,
      Provider<ArtistTracksPagedDataSource> artistTracksPagedDataSourceProvider,
      Provider<CompilationTracksPagedDataSource> compilationTracksPagedDataSourceProvider,
      Provider<AlbumTracksPagedDataSource> albumTracksPagedDataSourceProvider,
      Provider<GenreTracksPagedDataSource> genreTracksPagedDataSourceProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> savedLocalTracksPagedDataSourceFactoryProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> newPlaylistTracksDataSourceFactoryProvider,
      Provider<InvalidatingPagingSourceFactory<Integer, Track>> playlistTracksDataSourceFactoryProvider,
      Provider<FavouriteTracksPagedDataSources> favouriteTracksPagedDataSourcesProvider,
      Provider<DownloadedTracksPagedDataSources> downloadedTracksPagedDataSourcesProvider,
      Provider<RadiosPagedDataSources> radiosPagedDataSourcesProvider) {
    return new TracksListDataSourceFactoryProvider_Factory(topTracksPagedDataSourceProvider, newTracksPagedDataSourceProvider, recommendationsPagedDataSourceProvider, artistTracksPagedDataSourceProvider, compilationTracksPagedDataSourceProvider, albumTracksPagedDataSourceProvider, genreTracksPagedDataSourceProvider, savedLocalTracksPagedDataSourceFactoryProvider, newPlaylistTracksDataSourceFactoryProvider, playlistTracksDataSourceFactoryProvider, favouriteTracksPagedDataSourcesProvider, downloadedTracksPagedDataSourcesProvider, radiosPagedDataSourcesProvider);
  }

  /**
   * Builds the object straight from ready values, for callers that already hold the sources. Like
   * get(), it relies on positional order for the three InvalidatingPagingSourceFactory arguments.
   */
  public static TracksListDataSourceFactoryProvider newInstance(
      TopTracksPagedDataSource topTracksPagedDataSource,
      NewTracksPagedDataSource newTracksPagedDataSource,
      RecommendationsPagedDataSource recommendationsPagedDataSource,
      ArtistTracksPagedDataSource artistTracksPagedDataSource,
      CompilationTracksPagedDataSource compilationTracksPagedDataSource,
      AlbumTracksPagedDataSource albumTracksPagedDataSource,
      GenreTracksPagedDataSource genreTracksPagedDataSource,
      InvalidatingPagingSourceFactory<Integer, Track> savedLocalTracksPagedDataSourceFactory,
      InvalidatingPagingSourceFactory<Integer, Track> newPlaylistTracksDataSourceFactory,
      InvalidatingPagingSourceFactory<Integer, Track> playlistTracksDataSourceFactory,
      FavouriteTracksPagedDataSources favouriteTracksPagedDataSources,
      DownloadedTracksPagedDataSources downloadedTracksPagedDataSources,
      RadiosPagedDataSources radiosPagedDataSources) {
    // Arguments go to the constructor in declaration order: the seven paged sources, then the
    // saved-local, new-playlist and playlist paging factories, then the favourite, downloaded and
    // radio sources.
    return new TracksListDataSourceFactoryProvider(topTracksPagedDataSource, newTracksPagedDataSource, recommendationsPagedDataSource, artistTracksPagedDataSource, compilationTracksPagedDataSource, albumTracksPagedDataSource, genreTracksPagedDataSource, savedLocalTracksPagedDataSourceFactory, newPlaylistTracksDataSourceFactory, playlistTracksDataSourceFactory, favouriteTracksPagedDataSources, downloadedTracksPagedDataSources, radiosPagedDataSources);
  }
}
