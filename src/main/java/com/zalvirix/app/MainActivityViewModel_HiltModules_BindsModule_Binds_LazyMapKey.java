package com.zalvirix.app;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import javax.annotation.processing.Generated;

@IdentifierNameString
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MainActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.MainActivityViewModel";
}
