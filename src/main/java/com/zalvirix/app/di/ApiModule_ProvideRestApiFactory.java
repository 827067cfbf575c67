package com.zalvirix.app.di;

import com.zalvirix.app.data.api.RestApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class ApiModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApiModule module;

  public ApiModule_ProvideRestApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public RestApi get() {
    return provideRestApi(module);
  }

  public static ApiModule_ProvideRestApiFactory create(ApiModule module) {
    return new ApiModule_ProvideRestApiFactory(module);
  }

  public static RestApi provideRestApi(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi());
  }
}
