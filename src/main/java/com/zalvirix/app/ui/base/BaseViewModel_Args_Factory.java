/*
 * Builds BaseViewModel.Args, the bundle that the ArtistsListViewModel and AuthViewModel factories
 * take, from seven providers: ResourceProvider, AppEventBus, MediaServiceHandler,
 * PermissionRepository, OfflineRepository, CheckingDeviceType and AmplitudeAnalyticsManager. get
 * pulls one value from each provider and hands them to newInstance in a fixed order. newInstance
 * passes them unchanged to the Args constructor. The public constructor and create take the same
 * seven providers in the same order, and the factory keeps no other state.
 */
package com.zalvirix.app.ui.base;

import com.zalvirix.app.data.checkingdevice.CheckingDeviceType;
import com.zalvirix.app.data.events.AppEventBus;
import com.zalvirix.app.data.events.amplitude.AmplitudeAnalyticsManager;
import com.zalvirix.app.data.repository.OfflineRepository;
import com.zalvirix.app.data.repository.PermissionRepository;
import com.zalvirix.app.service.MediaServiceHandler;
import com.zalvirix.app.ui.util.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseViewModel_Args_Factory implements Factory<BaseViewModel.Args> {
  /**
   * Each of the seven provider fields is final and set once in the constructor; the factory never
   * swaps or clears them.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<MediaServiceHandler> mediaServiceHandlerProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<CheckingDeviceType> checkingDeviceTypeProvider;

  private final Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider;

  /**
   * The parameter order here matches create, newInstance and the Args constructor, so the three
   * must change together when a dependency is added or removed.
   */
  public BaseViewModel_Args_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<CheckingDeviceType> checkingDeviceTypeProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    this.resourceProvider = resourceProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.mediaServiceHandlerProvider = mediaServiceHandlerProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.checkingDeviceTypeProvider = checkingDeviceTypeProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
  }

  @Override
  public BaseViewModel.Args get() {
    // All seven providers are asked again on each call, so one factory can produce many Args
    // objects; whether the services inside are shared is decided by how each provider is bound.
    // Any provider that throws stops the build before the constructor runs.
    return newInstance(resourceProvider.get(), appEventBusProvider.get(), mediaServiceHandlerProvider.get(), permissionRepositoryProvider.get(), offlineRepositoryProvider.get(), checkingDeviceTypeProvider.get(), amplitudeAnalyticsProvider.get());
  }

  public static BaseViewModel_Args_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<MediaServiceHandler> mediaServiceHandlerProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<CheckingDeviceType> checkingDeviceTypeProvider,
      Provider<AmplitudeAnalyticsManager> amplitudeAnalyticsProvider) {
    return new BaseViewModel_Args_Factory(resourceProvider, appEventBusProvider, mediaServiceHandlerProvider, permissionRepositoryProvider, offlineRepositoryProvider, checkingDeviceTypeProvider, amplitudeAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build Args directly, without
   * providers; the arguments reach the constructor in exactly the order of its parameters.
   */
  public static BaseViewModel.Args newInstance(ResourceProvider resourceProvider,
      AppEventBus appEventBus, MediaServiceHandler mediaServiceHandler,
      PermissionRepository permissionRepository, OfflineRepository offlineRepository,
      CheckingDeviceType checkingDeviceType, AmplitudeAnalyticsManager amplitudeAnalytics) {
    return new BaseViewModel.Args(resourceProvider, appEventBus, mediaServiceHandler, permissionRepository, offlineRepository, checkingDeviceType, amplitudeAnalytics);
  }
}
