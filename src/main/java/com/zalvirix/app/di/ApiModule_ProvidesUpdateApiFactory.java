/*
 * Wraps ApiModule.providesUpdateApi() as a Dagger Factory of UpdateApi. get() and the static
 * providesUpdateApi() reach the same module method, with get() using the module captured by
 * create().
 */
package com.zalvirix.app.di;

import com.zalvirix.app.data.api.UpdateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApiModule_ProvidesUpdateApiFactory implements Factory<UpdateApi> {
  private final ApiModule module;

  public ApiModule_ProvidesUpdateApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UpdateApi get() {
    return providesUpdateApi(module);
  }

  public static ApiModule_ProvidesUpdateApiFactory create(ApiModule module) {
    return new ApiModule_ProvidesUpdateApiFactory(module);
  }

  public static UpdateApi providesUpdateApi(ApiModule instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateApi());
  }
}
