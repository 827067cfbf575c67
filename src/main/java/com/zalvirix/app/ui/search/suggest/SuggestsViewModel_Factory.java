/*
 * Builds a SuggestsViewModel from seven dependencies, each held behind a Provider so nothing is
 * resolved until an instance is requested. The static create method wraps the seven providers in a
 * factory. get pulls one value from each provider and passes them to newInstance. newInstance then
 * calls the view model's constructor with the same seven arguments in the same order.
 */
package com.zalvirix.app.ui.search.suggest;

import com.zalvirix.app.api.SuggestsApi;
import com.zalvirix.app.data.api.RestApi;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.metrica.AppMetricaUseCases;
import com.zalvirix.app.data.usecase.tracks.PlayTrackUseCase;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds providers only and stores no dependency object, so each get call asks every provider
 * again.
 */
public final class SuggestsViewModel_Factory implements Factory<SuggestsViewModel> {
  private final Provider<SuggestsApi> suggestsApiProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<PlayTrackUseCase> playTrackUseCaseProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  private final Provider<AppMetricaUseCases> appMetricaUseCasesProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  /**
   * Stores the providers as given, without null checks; a null provider surfaces only later, when
   * get dereferences it.
   */
  public SuggestsViewModel_Factory(Provider<SuggestsApi> suggestsApiProvider,
      Provider<RestApi> restApiProvider, Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.suggestsApiProvider = suggestsApiProvider;
    this.restApiProvider = restApiProvider;
    this.playTrackUseCaseProvider = playTrackUseCaseProvider;
    this.argsProvider = argsProvider;
    this.appMetricaUseCasesProvider = appMetricaUseCasesProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public SuggestsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, once
    // each, and every call returns a newly constructed view model.
    return newInstance(suggestsApiProvider.get(), restApiProvider.get(), playTrackUseCaseProvider.get(), argsProvider.get(), appMetricaUseCasesProvider.get(), amplitudeAnalyticsProvider.get(), dispatcherIOProvider.get());
  }

  public static SuggestsViewModel_Factory create(Provider<SuggestsApi> suggestsApiProvider,
      Provider<RestApi> restApiProvider, Provider<PlayTrackUseCase> playTrackUseCaseProvider,
      Provider<BaseViewModel.Args> argsProvider,
      Provider<AppMetricaUseCases> appMetricaUseCasesProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new SuggestsViewModel_Factory(suggestsApiProvider, restApiProvider, playTrackUseCaseProvider, argsProvider, appMetricaUseCasesProvider, amplitudeAnalyticsProvider, dispatcherIOProvider);
  }

  /**
   * Lets callers that hold the concrete dependencies construct the view model without going
   * through providers; the parameter order must match the constructor's.
   */
  public static SuggestsViewModel newInstance(SuggestsApi suggestsApi, RestApi restApi,
      PlayTrackUseCase playTrackUseCase, BaseViewModel.Args args,
      AppMetricaUseCases appMetricaUseCases, AmplitudeAnalyticsManager amplitudeAnalytics,
      CoroutineDispatcher dispatcherIO) {
    return new SuggestsViewModel(suggestsApi, restApi, playTrackUseCase, args, appMetricaUseCases, amplitudeAnalytics, dispatcherIO);
  }
}
