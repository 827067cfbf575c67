/*
 * Declares one method through which a dependency component injects a HomeFragment.
 */
package com.zalvirix.app.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
