/*
 * Injects a CacheTracksService's IO dispatcher and its track-caching use case from two Dagger
 * providers. injectMembers pulls one value from each provider, dispatcher first, and passes each
 * value to a static setter that writes the field directly. Both fields must therefore stay
 * non-private and in this package.
 */
package com.zalvirix.app.service.cache;

import com.zalvirix.app.data.usecase.tracks.CacheNewTracksUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheTracksService_MembersInjector implements MembersInjector<CacheTracksService> {
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<CacheNewTracksUseCase> cacheNewTracksUseCaseProvider;

  public CacheTracksService_MembersInjector(Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CacheNewTracksUseCase> cacheNewTracksUseCaseProvider) {
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.cacheNewTracksUseCaseProvider = cacheNewTracksUseCaseProvider;
  }

  public static MembersInjector<CacheTracksService> create(
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<CacheNewTracksUseCase> cacheNewTracksUseCaseProvider) {
    return new CacheTracksService_MembersInjector(dispatcherIOProvider, cacheNewTracksUseCaseProvider);
  }

  /**
   * If the dispatcher provider throws, the use case is never set. Each call queries both providers
   * again, so repeated injection may replace either value.
   */
  @Override
  public void injectMembers(CacheTracksService instance) {
    injectDispatcherIO(instance, dispatcherIOProvider.get());
    injectCacheNewTracksUseCase(instance, cacheNewTracksUseCaseProvider.get());
  }

  /**
   * The IO qualifier selects which CoroutineDispatcher binding supplies this field; an unqualified
   * dispatcher binding would not match here.
   */
  @Named("IO")
  public static void injectDispatcherIO(CacheTracksService instance,
      CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  public static void injectCacheNewTracksUseCase(CacheTracksService instance,
      CacheNewTracksUseCase cacheNewTracksUseCase) {
    instance.cacheNewTracksUseCase = cacheNewTracksUseCase;
  }
}
