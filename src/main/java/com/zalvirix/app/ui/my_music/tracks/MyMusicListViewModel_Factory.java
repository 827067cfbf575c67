/*
 * Builds MyMusicListViewModel instances from six dependency providers. The constructor and create
 * only store the providers, and nothing is resolved until get. get asks every provider for a value
 * and passes the values, in constructor order, to newInstance. newInstance is the one place here
 * that calls the view model constructor, so callers that already hold the dependencies can use it
 * directly.
 */
package com.zalvirix.app.ui.my_music.tracks;

import com.zalvirix.app.data.db.dao.DownloadTrackDao;
import com.zalvirix.app.data.db.dao.MyMusicDao;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.data.usecase.tracks.TrackPopupHelper;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyMusicListViewModel_Factory implements Factory<MyMusicListViewModel> {
  /**
   * Each provider field is read again on every get call, so whether dependencies are shared or
   * fresh depends on what the provider returns, not on this class.
   */
  private final Provider<TrackPopupHelper> trackPopupHelperProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<DownloadTrackDao> downloadTrackDaoProvider;

  private final Provider<MyMusicDao> myMusicDaoProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public MyMusicListViewModel_Factory(Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<DownloadTrackDao> downloadTrackDaoProvider,
      Provider<MyMusicDao> myMusicDaoProvider, Provider<BaseViewModel.Args> argsProvider) {
    this.trackPopupHelperProvider = trackPopupHelperProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.downloadTrackDaoProvider = downloadTrackDaoProvider;
    this.myMusicDaoProvider = myMusicDaoProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public MyMusicListViewModel get() {
    // Calls each provider once per get, left to right, so two calls to get yield two separate view
    // model objects. Those objects may still share dependencies if a provider hands back the same
    // instance.
    return newInstance(trackPopupHelperProvider.get(), playTrackUseCaseProvider.get(), amplitudeAnalyticsProvider.get(), downloadTrackDaoProvider.get(), myMusicDaoProvider.get(), argsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does no lookup and no null checks on the providers,
   * only wraps them.
   */
  public static MyMusicListViewModel_Factory create(
      Provider<TrackPopupHelper> trackPopupHelperProvider,
      Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<DownloadTrackDao> downloadTrackDaoProvider,
      Provider<MyMusicDao> myMusicDaoProvider, Provider<BaseViewModel.Args> argsProvider) {
    return new MyMusicListViewModel_Factory(trackPopupHelperProvider, playTrackUseCaseProvider, amplitudeAnalyticsProvider, downloadTrackDaoProvider, myMusicDaoProvider, argsProvider);
  }

  public static MyMusicListViewModel newInstance(TrackPopupHelper trackPopupHelper,
      PlayTrackUseCase playTrackUseCase, AmplitudeAnalyticsManager amplitudeAnalyticsManager,
      DownloadTrackDao downloadTrackDao, MyMusicDao myMusicDao, BaseViewModel.Args args) {
    return new MyMusicListViewModel(trackPopupHelper, playTrackUseCase, amplitudeAnalyticsManager, downloadTrackDao, myMusicDao, args);
  }
}
