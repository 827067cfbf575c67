/*
 * Adapts ApiModule.providesRecommendationService() to Dagger's Factory interface. The factory
 * keeps the module it was created with and, on each get(), calls that module's method through the
 * static helper below.
 */
package com.zalvirix.app.di;

import com.zalvirix.app.data.api.recommendation.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApiModule_ProvidesRecommendationServiceFactory implements Factory<RecommendationService> {
  private final ApiModule module;

  public ApiModule_ProvidesRecommendationServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RecommendationService get() {
    return providesRecommendationService(module);
  }

  public static ApiModule_ProvidesRecommendationServiceFactory create(ApiModule module) {
    return new ApiModule_ProvidesRecommendationServiceFactory(module);
  }

  public static RecommendationService providesRecommendationService(ApiModule instance) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationService());
  }
}
