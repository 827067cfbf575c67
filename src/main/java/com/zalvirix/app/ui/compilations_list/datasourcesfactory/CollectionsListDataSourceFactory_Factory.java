/*
 * Builds CollectionsListDataSourceFactory for Dagger from eleven paged data sources, each behind
 * its own Provider. The constructor and create() only store the providers, and no data source is
 * requested until get() runs. get() then resolves all eleven in one fixed order and hands them to
 * newInstance(), the only place that invokes the CollectionsListDataSourceFactory constructor.
 * Callers that already hold the data sources can call newInstance() directly and skip the
 * providers entirely.
 */
package com.zalvirix.app.ui.compilations_list.datasourcesfactory;

import com.zalvirix.app.data.datasources.NewCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.PopularCompilationsPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AlbumsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AlbumsGenrePagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AllAlbumsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.AllCollectionsArtistPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.ArtistsGenrePagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarAlbumsPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarArtistsPagedDataSource;
import com.zalvirix.app.data.datasources.tracks.SimilarCompilationsPagedDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The only state is the eleven final provider fields. They are set once in the constructor and
 * never reassigned, so one instance can serve every get() call.
 */
public final class CollectionsListDataSourceFactory_Factory implements Factory<CollectionsListDataSourceFactory> {
  /**
   * The field order matches the parameter order of the constructor and newInstance(). Keeping all
   * three in line lets each provider feed the parameter of the same type.
   */
  private final Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider;

  private final Provider<SimilarCompilationsPagedDataSource> similarCompilationsPagedDataSourceProvider;

  private final Provider<SimilarAlbumsPagedDataSource> similarAlbumsPagedDataSourceProvider;

  private final Provider<AlbumsArtistPagedDataSource> albumsArtistPagedDataSourceProvider;

  private final Provider<SimilarArtistsPagedDataSource> similarArtistsPagedDataSourceProvider;

  private final Provider<AllCollectionsArtistPagedDataSource> allCollectionsArtistPagedDataSourceProvider;

  private final Provider<ArtistsGenrePagedDataSource> artistsGenrePagedDataSourceProvider;

  private final Provider<AlbumsGenrePagedDataSource> albumsGenrePagedDataSourceProvider;

  private final Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider;

  private final Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider;

  private final Provider<AllAlbumsArtistPagedDataSource> allAlbumsArtistPagedDataSourceProvider;

  /**
   * Stores the providers without calling them and without null checks. A null provider is accepted
   * here and only fails with a NullPointerException once get() dereferences it.
   */
  public CollectionsListDataSourceFactory_Factory(
      Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider,
      Provider<SimilarCompilationsPagedDataSource> similarCompilationsPagedDataSourceProvider,
      Provider<SimilarAlbumsPagedDataSource> similarAlbumsPagedDataSourceProvider,
      Provider<AlbumsArtistPagedDataSource> albumsArtistPagedDataSourceProvider,
      Provider<SimilarArtistsPagedDataSource> similarArtistsPagedDataSourceProvider,
      Provider<AllCollectionsArtistPagedDataSource> allCollectionsArtistPagedDataSourceProvider,
      Provider<ArtistsGenrePagedDataSource> artistsGenrePagedDataSourceProvider,
      Provider<AlbumsGenrePagedDataSource> albumsGenrePagedDataSourceProvider,
      Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider,
      Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider,
      Provider<AllAlbumsArtistPagedDataSource> allAlbumsArtistPagedDataSourceProvider) {
    this.popularCompilationsPagedDataSourceProvider = popularCompilationsPagedDataSourceProvider;
    this.similarCompilationsPagedDataSourceProvider = similarCompilationsPagedDataSourceProvider;
    this.similarAlbumsPagedDataSourceProvider = similarAlbumsPagedDataSourceProvider;
    this.albumsArtistPagedDataSourceProvider = albumsArtistPagedDataSourceProvider;
    this.similarArtistsPagedDataSourceProvider = similarArtistsPagedDataSourceProvider;
    this.allCollectionsArtistPagedDataSourceProvider = allCollectionsArtistPagedDataSourceProvider;
    this.artistsGenrePagedDataSourceProvider = artistsGenrePagedDataSourceProvider;
    this.albumsGenrePagedDataSourceProvider = albumsGenrePagedDataSourceProvider;
    this.popularAlbumsPagedDataSourceProvider = popularAlbumsPagedDataSourceProvider;
    this.newCompilationsPagedDataSourceProvider = newCompilationsPagedDataSourceProvider;
    // After the last assignment the object is fully wired, and no other setup call is needed
    // before get().
    this.allAlbumsArtistPagedDataSourceProvider = allAlbumsArtistPagedDataSourceProvider;
  }

  /**
   * Each call resolves all eleven providers, in argument-list order, and returns a new
   * CollectionsListDataSourceFactory. Whether the data sources themselves are new or shared
   * objects depends on how each provider is bound.
   */
  @Override
  public CollectionsListDataSourceFactory get() {
    // Java evaluates arguments left to right. If one provider throws, the providers after it are
    // not called and no factory is returned.
    return newInstance(popularCompilationsPagedDataSourceProvider.get(), similarCompilationsPagedDataSourceProvider.get(), similarAlbumsPagedDataSourceProvider.get(), albumsArtistPagedDataSourceProvider.get(), similarArtistsPagedDataSourceProvider.get(), allCollectionsArtistPagedDataSourceProvider.get(), artistsGenrePagedDataSourceProvider.get(), albumsGenrePagedDataSourceProvider.get(), popularAlbumsPagedDataSourceProvider.get(), newCompilationsPagedDataSourceProvider.get(), allAlbumsArtistPagedDataSourceProvider.get());
  }

  /**
   * Static entry point for wiring code to obtain this factory. It matches the public constructor
   * and adds no caching, so each call yields a separate instance holding the same providers.
   */
  public static CollectionsListDataSourceFactory_Factory create(
      Provider<PopularCompilationsPagedDataSource> popularCompilationsPagedDataSourceProvider,
      Provider<SimilarCompilationsPagedDataSource> similarCompilationsPagedDataSourceProvider,
      Provider<SimilarAlbumsPagedDataSource> similarAlbumsPagedDataSourceProvider,
      Provider<AlbumsArtistPagedDataSource> albumsArtistPagedDataSourceProvider,
      Provider<SimilarArtistsPagedDataSource> similarArtistsPagedDataSourceProvider,
      Provider<AllCollectionsArtistPagedDataSource> allCollectionsArtistPagedDataSourceProvider,
      Provider<ArtistsGenrePagedDataSource> artistsGenrePagedDataSourceProvider,
      Provider<AlbumsGenrePagedDataSource> albumsGenrePagedDataSourceProvider,
      Provider<PopularAlbumsPagedDataSource> popularAlbumsPagedDataSourceProvider,
      Provider<NewCompilationsPagedDataSource> newCompilationsPagedDataSourceProvider,
      Provider<AllAlbumsArtistPagedDataSource> allAlbumsArtistPagedDataSourceProvider) {
    return new CollectionsListDataSourceFactory_Factory(popularCompilationsPagedDataSourceProvider, similarCompilationsPagedDataSourceProvider, similarAlbumsPagedDataSourceProvider, albumsArtistPagedDataSourceProvider, similarArtistsPagedDataSourceProvider, allCollectionsArtistPagedDataSourceProvider, artistsGenrePagedDataSourceProvider, albumsGenrePagedDataSourceProvider, popularAlbumsPagedDataSourceProvider, newCompilationsPagedDataSourceProvider, allAlbumsArtistPagedDataSourceProvider);
  }

  /**
   * Takes the eleven data sources by position. Every parameter type is distinct, so reordering
   * them here fails to compile instead of silently swapping data sources.
   */
  public static CollectionsListDataSourceFactory newInstance(
      PopularCompilationsPagedDataSource popularCompilationsPagedDataSource,
      SimilarCompilationsPagedDataSource similarCompilationsPagedDataSource,
      SimilarAlbumsPagedDataSource similarAlbumsPagedDataSource,
      AlbumsArtistPagedDataSource albumsArtistPagedDataSource,
      SimilarArtistsPagedDataSource similarArtistsPagedDataSource,
      AllCollectionsArtistPagedDataSource allCollectionsArtistPagedDataSource,
      ArtistsGenrePagedDataSource artistsGenrePagedDataSource,
      AlbumsGenrePagedDataSource albumsGenrePagedDataSource,
      PopularAlbumsPagedDataSource popularAlbumsPagedDataSource,
      NewCompilationsPagedDataSource newCompilationsPagedDataSource,
      AllAlbumsArtistPagedDataSource allAlbumsArtistPagedDataSource) {
    // Values are forwarded exactly as given, and this method does no null checks of its own.
    return new CollectionsListDataSourceFactory(popularCompilationsPagedDataSource, similarCompilationsPagedDataSource, similarAlbumsPagedDataSource, albumsArtistPagedDataSource, similarArtistsPagedDataSource, allCollectionsArtistPagedDataSource, artistsGenrePagedDataSource, albumsGenrePagedDataSource, popularAlbumsPagedDataSource, newCompilationsPagedDataSource, allAlbumsArtistPagedDataSource);
  }
}
