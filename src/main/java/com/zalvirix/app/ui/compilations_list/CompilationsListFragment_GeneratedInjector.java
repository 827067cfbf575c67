/*
 * Declares one method through which a dependency component injects a CompilationsListFragment.
 */
package com.zalvirix.app.ui.compilations_list;

public interface CompilationsListFragment_GeneratedInjector {
  void injectCompilationsListFragment(CompilationsListFragment compilationsListFragment);
}
