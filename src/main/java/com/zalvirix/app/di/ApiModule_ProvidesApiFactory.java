/*
 * Exposes ApiModule.providesApi() as a Dagger Factory of Api, forwarding every get() to that
 * method on the stored module.
 */
package com.zalvirix.app.di;

import com.zalvirix.app.data.api.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApiModule_ProvidesApiFactory implements Factory<Api> {
  private final ApiModule module;

  public ApiModule_ProvidesApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Api get() {
    return providesApi(module);
  }

  public static ApiModule_ProvidesApiFactory create(ApiModule module) {
    return new ApiModule_ProvidesApiFactory(module);
  }

  public static Api providesApi(ApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers do not receive a null Api.
    return Preconditions.checkNotNullFromProvides(instance.providesApi());
  }
}
