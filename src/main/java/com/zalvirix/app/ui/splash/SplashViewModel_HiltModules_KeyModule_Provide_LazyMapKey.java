/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry of SplashViewModel.
 */
package com.zalvirix.app.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.splash.SplashViewModel";
}
