package com.zalvirix.app.di;

import android.app.Application;
import com.zalvirix.app.service.analytics.FirebaseAnalyticsOwner;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class ContextModule_ProvideFirebaseAnalyticsOwnerFactory implements Factory<FirebaseAnalyticsOwner> {
  private final ContextModule module;

  private final Provider<Application> applicationProvider;

  public ContextModule_ProvideFirebaseAnalyticsOwnerFactory(ContextModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalyticsOwner get() {
    return provideFirebaseAnalyticsOwner(module, applicationProvider.get());
  }

  public static ContextModule_ProvideFirebaseAnalyticsOwnerFactory create(ContextModule module, Provider<Application> applicationProvider) {
    return new ContextModule_ProvideFirebaseAnalyticsOwnerFactory(module, applicationProvider);
  }

  public static FirebaseAnalyticsOwner provideFirebaseAnalyticsOwner(ContextModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyticsOwner(application));
  }
}
