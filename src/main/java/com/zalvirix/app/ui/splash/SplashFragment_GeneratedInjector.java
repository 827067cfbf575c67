/*
 * Declares one method that takes a SplashFragment to have its members injected.
 */
package com.zalvirix.app.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
