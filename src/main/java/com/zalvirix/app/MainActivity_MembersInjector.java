package com.zalvirix.app;

import com.zalvirix.app.ui.abstracts.IPermissionsRequester;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IPermissionsRequester.IntentSender> intentSenderProvider;

  public MainActivity_MembersInjector(Provider<IPermissionsRequester.IntentSender> intentSenderProvider) {
    this.intentSenderProvider = intentSenderProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<IPermissionsRequester.IntentSender> intentSenderProvider) {
    return new MainActivity_MembersInjector(intentSenderProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectIntentSender(instance, intentSenderProvider.get());
  }

  @InjectedFieldSignature("com.zalvirix.app.MainActivity.intentSender")
  public static void injectIntentSender(MainActivity instance, IPermissionsRequester.IntentSender intentSender) {
    instance.intentSender = intentSender;
  }
}
