package com.zalvirix.app.di;

import com.zalvirix.app.api.events.EventLoggingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class ApiModule_ProvideEventLoggingApiFactory implements Factory<EventLoggingApi> {
  private final ApiModule module;

  public ApiModule_ProvideEventLoggingApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public EventLoggingApi get() {
    return provideEventLoggingApi(module);
  }

  public static ApiModule_ProvideEventLoggingApiFactory create(ApiModule module) {
    return new ApiModule_ProvideEventLoggingApiFactory(module);
  }

  public static EventLoggingApi provideEventLoggingApi(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventLoggingApi());
  }
}
