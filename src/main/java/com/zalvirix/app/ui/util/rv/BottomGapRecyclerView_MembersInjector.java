/*
 * Fills the appEventBus field of a BottomGapRecyclerView from a Dagger provider: injectMembers
 * asks the provider for a bus on each call and hands it to the static injectAppEventBus, which
 * writes the field.
 */
package com.zalvirix.app.ui.util.rv;

import com.zalvirix.app.data.events.AppEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomGapRecyclerView_MembersInjector implements MembersInjector<BottomGapRecyclerView> {
  private final Provider<AppEventBus> appEventBusProvider;

  public BottomGapRecyclerView_MembersInjector(Provider<AppEventBus> appEventBusProvider) {
    this.appEventBusProvider = appEventBusProvider;
  }

  public static MembersInjector<BottomGapRecyclerView> create(
      Provider<AppEventBus> appEventBusProvider) {
    return new BottomGapRecyclerView_MembersInjector(appEventBusProvider);
  }

  @Override
  public void injectMembers(BottomGapRecyclerView instance) {
    injectAppEventBus(instance, appEventBusProvider.get());
  }

  public static void injectAppEventBus(BottomGapRecyclerView instance, AppEventBus appEventBus) {
    // This is a direct field write, so appEventBus must not be private and must be visible from
    // this package.
    instance.appEventBus = appEventBus;
  }
}
