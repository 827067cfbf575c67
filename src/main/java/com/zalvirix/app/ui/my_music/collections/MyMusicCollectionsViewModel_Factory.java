/*
 * Builds MyMusicCollectionsViewModel instances by storing three providers. On each get it resolves
 * the collection repository, the analytics manager and the args in that order, then passes them to
 * newInstance. The constructor and create only store the providers, and newInstance calls the
 * view-model constructor with values that are already resolved.
 */
package com.zalvirix.app.ui.my_music.collections;

import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.CollectionStoredRepository;
import com.zalvirix.app.ui.base.BaseViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyMusicCollectionsViewModel_Factory implements Factory<MyMusicCollectionsViewModel> {
  private final Provider<CollectionStoredRepository> collectionStoredRepositoryProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  private final Provider<BaseViewModel.Args> argsProvider;

  public MyMusicCollectionsViewModel_Factory(
      Provider<CollectionStoredRepository> collectionStoredRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    this.collectionStoredRepositoryProvider = collectionStoredRepositoryProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public MyMusicCollectionsViewModel get() {
    // The providers are resolved anew on every call, so a provider that throws prevents the view
    // model from being built.
    return newInstance(collectionStoredRepositoryProvider.get(), amplitudeAnalyticsProvider.get(), argsProvider.get());
  }

  public static MyMusicCollectionsViewModel_Factory create(
      Provider<CollectionStoredRepository> collectionStoredRepositoryProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider,
      Provider<BaseViewModel.Args> argsProvider) {
    return new MyMusicCollectionsViewModel_Factory(collectionStoredRepositoryProvider, amplitudeAnalyticsProvider, argsProvider);
  }

  /**
   * No provider is involved here, so this suits callers that already hold all three dependencies.
   */
  public static MyMusicCollectionsViewModel newInstance(
      CollectionStoredRepository collectionStoredRepository,
      AmplitudeAnalyticsManager amplitudeAnalytics, BaseViewModel.Args args) {
    return new MyMusicCollectionsViewModel(collectionStoredRepository, amplitudeAnalytics, args);
  }
}
