/*
 * Declares one method that takes a SuggestsFragment to have its members injected.
 */
package com.zalvirix.app.ui.search.suggest;

public interface SuggestsFragment_GeneratedInjector {
  void injectSuggestsFragment(SuggestsFragment suggestsFragment);
}
