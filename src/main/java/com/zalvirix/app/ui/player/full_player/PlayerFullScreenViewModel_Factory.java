/*
 * Builds PlayerFullScreenViewModel from twelve providers: permission, track and media use cases,
 * two repositories, analytics, a track popup helper, a coroutine dispatcher, base view model
 * arguments and the MediaServiceHandler. The providers are only stored at construction. get
 * resolves every one of them on each call and passes the values to newInstance, the only place in
 * this file that calls the view model constructor. The constructor, create, get and newInstance
 * all use the same twelve-slot order, so adding a dependency means editing all four in step.
 */
package com.zalvirix.app.ui.player.full_player;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.MyMusicRepository;
import com.zalvirix.app.data.repository.PermissionRepository;
import com.zalvirix.app.data.usecase.events.LogPlayerEventUseCase;
import com.zalvirix.app.data.usecase.tracks.DownloadTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.SetMediaItemUseCase;
import com.zalvirix.app.data.usecase.tracks.StoreTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.service.MediaServiceHandler;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlayerFullScreenViewModel_Factory implements Factory<PlayerFullScreenViewModel> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<StoreTrackUseCase> storeTrackUseCaseProvider;

  private final Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<SetMediaItemUseCase> setMediaItemUseCaseProvider;

  /**
   * Named logPlayerEventProvider but typed as LogPlayerEventUseCase. It fills the sixth
   * constructor slot.
   */
  private final Provider<LogPlayerEventUseCase> logPlayerEventProvider;

  private final Provider<MyMusicRepository> myMusicRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  /**
   * Dispatcher handed to the view model as dispatcherIO; this factory does not choose it.
   */
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Base view model arguments, resolved together with the rest on every get.
   */
  private final Provider<BaseViewModel.Args> argsProvider;

  /**
   * Comes after argsProvider in every parameter list, so it is the twelfth argument to the view
   * model constructor.
   */
  private final Provider<MediaServiceHandler> mediaServiceHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public PlayerFullScreenViewModel_Factory(Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<SetMediaItemUseCase> setMediaItemUseCaseProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider, Provider<BaseViewModel.Args> argsProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider) {
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.storeTrackUseCaseProvider = storeTrackUseCaseProvider;
    this.downloadTrackUseCaseProvider = downloadTrackUseCaseProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.setMediaItemUseCaseProvider = setMediaItemUseCaseProvider;
    this.logPlayerEventProvider = logPlayerEventProvider;
    this.myMusicRepositoryProvider = myMusicRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
    this.argsProvider = argsProvider;
    this.mediaServiceHandlerProvider = mediaServiceHandlerProvider;
  }

  @Override
  public PlayerFullScreenViewModel get() {
    // Resolves the twelve providers in declaration order each time, so every get returns a
    // distinct view model. If one provider throws, the ones after it are not called and no view
    // model is built.
    return newInstance(permissionRepositoryProvider.get(), storeTrackUseCaseProvider.get(), downloadTrackUseCaseProvider.get(), playTrackUseCaseProvider.get(), setMediaItemUseCaseProvider.get(), logPlayerEventProvider.get(), myMusicRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), trackPopupHelperProvider.get(), dispatcherIOProvider.get(), argsProvider.get(), mediaServiceHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same twelve providers in the same order.
   */
  public static PlayerFullScreenViewModel_Factory create(
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<StoreTrackUseCase> storeTrackUseCaseProvider,
      Provider<DownloadTrackUseCase> downloadTrackUseCaseProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<SetMediaItemUseCase> setMediaItemUseCaseProvider,
      Provider<LogPlayerEventUseCase> logPlayerEventProvider,
      Provider<MyMusicRepository> myMusicRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider, Provider<BaseViewModel.Args> argsProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider) {
    return new PlayerFullScreenViewModel_Factory(permissionRepositoryProvider, storeTrackUseCaseProvider, downloadTrackUseCaseProvider, playTrackUseCaseProvider, setMediaItemUseCaseProvider, logPlayerEventProvider, myMusicRepositoryProvider, amplitudeAnalyticsProvider, trackPopupHelperProvider, dispatcherIOProvider, argsProvider, mediaServiceHandlerProvider);
  }

  /**
   * Takes already-built dependencies and passes them to the view model constructor unchanged, in
   * the same order as get.
   */
  public static PlayerFullScreenViewModel newInstance(PermissionRepository permissionRepository,
      StoreTrackUseCase storeTrackUseCase, DownloadTrackUseCase downloadTrackUseCase,
      PlayTrackUseCase playTrackUseCase, SetMediaItemUseCase setMediaItemUseCase,
      LogPlayerEventUseCase logPlayerEventUseCase, MyMusicRepository myMusicRepository,
      AmplitudeAnalyticsManager amplitudeAnalyticsManager, TrackPopupHelper trackPopupHelper,
      CoroutineDispatcher dispatcherIO, BaseViewModel.Args args,
      MediaServiceHandler mediaServiceHandler) {
    return new PlayerFullScreenViewModel(permissionRepository, storeTrackUseCase, downloadTrackUseCase, playTrackUseCase, setMediaItemUseCase, logPlayerEventUseCase, myMusicRepository, amplitudeAnalyticsManager, trackPopupHelper, dispatcherIO, args, mediaServiceHandler);
  }
}
