/*
 * Builds MyMusicViewModel instances for Dagger by holding one Provider per constructor argument
 * and resolving all ten of them each time get is called. The constructor and the static create
 * method only store the providers. get pulls a value from every provider in argument order and
 * hands them to newInstance, which calls the view-model constructor directly. The final provider
 * fields are the only shared state, so one factory can serve repeated get calls. Whether a
 * dependency is fresh or reused on each call is decided by how its provider is bound, not by this
 * class.
 */
package com.zalvirix.app.ui.my_music;

import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.DeviceIdentifierRepository;
import com.zalvirix.app.data.repository.MainPageRepository;
import com.zalvirix.app.data.repository.PollRepository;
import com.zalvirix.app.data.usecase.localtracks.RemoveFromExcludeTempTracksUseCase;
import com.zalvirix.app.data.usecase.playlist.GetMyPlaylistsUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;
import com.zalvirix.showcase.ShowcasePrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementing Factory lets Dagger request the view model lazily through get rather than when the
 * graph is built.
 */
public final class MyMusicViewModel_Factory implements Factory<MyMusicViewModel> {
  /**
   * Each provider field feeds exactly one argument, and the argument order in get must match the
   * parameter order of newInstance.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<ShowcasePrefs> showcasePrefsProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider;

  private final Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider;

  private final Provider<PollRepository> pollCompletingProvider;

  /**
   * Supplies the dispatcherIO argument; the type alone does not select a dispatcher, so the
   * binding behind this provider decides which one the view model receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  private final Provider<RemoveFromExcludeTempTracksUseCase> removeFromExcludeTempTracksUseCaseProvider;

  public MyMusicViewModel_Factory(Provider<BaseViewModel.Args> argsProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider, Provider<RestApi> restApiProvider,
      Provider<ShowcasePrefs> showcasePrefsProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider,
      Provider<PollRepository> pollCompletingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<RemoveFromExcludeTempTracksUseCase> removeFromExcludeTempTracksUseCaseProvider) {
    this.argsProvider = argsProvider;
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.restApiProvider = restApiProvider;
    this.showcasePrefsProvider = showcasePrefsProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.deviceIdentifierRepositoryProvider = deviceIdentifierRepositoryProvider;
    this.getMyPlaylistsProvider = getMyPlaylistsProvider;
    this.pollCompletingProvider = pollCompletingProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.removeFromExcludeTempTracksUseCaseProvider = removeFromExcludeTempTracksUseCaseProvider;
  }

  @Override
  public MyMusicViewModel get() {
    // The providers are resolved left to right at request time, so if one of them throws,
    // construction stops before newInstance runs and no view model is produced.
    return newInstance(argsProvider.get(), mainPageRepositoryProvider.get(), restApiProvider.get(), showcasePrefsProvider.get(), amplitudeAnalyticsProvider.get(), deviceIdentifierRepositoryProvider.get(), getMyPlaylistsProvider.get(), pollCompletingProvider.get(), dispatcherIOProvider.get(), removeFromExcludeTempTracksUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory wrapping the same ten
   * providers.
   */
  public static MyMusicViewModel_Factory create(Provider<BaseViewModel.Args> argsProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider, Provider<RestApi> restApiProvider,
      Provider<ShowcasePrefs> showcasePrefsProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<DeviceIdentifierRepository> deviceIdentifierRepositoryProvider,
      Provider<GetMyPlaylistsUseCase> getMyPlaylistsProvider,
      Provider<PollRepository> pollCompletingProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<RemoveFromExcludeTempTracksUseCase> removeFromExcludeTempTracksUseCaseProvider) {
    return new MyMusicViewModel_Factory(argsProvider, mainPageRepositoryProvider, restApiProvider, showcasePrefsProvider, amplitudeAnalyticsProvider, deviceIdentifierRepositoryProvider, getMyPlaylistsProvider, pollCompletingProvider, dispatcherIOProvider, removeFromExcludeTempTracksUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no provider involved, for
   * callers that already hold every dependency.
   */
  public static MyMusicViewModel newInstance(BaseViewModel.Args args,
      MainPageRepository mainPageRepository, RestApi restApi, ShowcasePrefs showcasePrefs,
      AmplitudeAnalyticsManager amplitudeAnalytics,
      DeviceIdentifierRepository deviceIdentifierRepository, GetMyPlaylistsUseCase getMyPlaylists,
      PollRepository pollCompleting, CoroutineDispatcher dispatcherIO,
      RemoveFromExcludeTempTracksUseCase removeFromExcludeTempTracksUseCase) {
    return new MyMusicViewModel(args, mainPageRepository, restApi, showcasePrefs, amplitudeAnalytics, deviceIdentifierRepository, getMyPlaylists, pollCompleting, dispatcherIO, removeFromExcludeTempTracksUseCase);
  }
}
