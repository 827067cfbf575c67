package com.zalvirix.app.di;

import com.zalvirix.app.api.SuggestsApi;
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
public final class ApiModule_ProvideSuggestsApiFactory implements Factory<SuggestsApi> {
  private final ApiModule module;

  public ApiModule_ProvideSuggestsApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SuggestsApi get() {
    return provideSuggestsApi(module);
  }

  public static ApiModule_ProvideSuggestsApiFactory create(ApiModule module) {
    return new ApiModule_ProvideSuggestsApiFactory(module);
  }

  public static SuggestsApi provideSuggestsApi(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestsApi());
  }
}
