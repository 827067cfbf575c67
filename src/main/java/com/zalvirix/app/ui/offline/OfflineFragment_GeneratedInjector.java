/*
 * Declares one method through which a dependency component injects an OfflineFragment.
 */
package com.zalvirix.app.ui.offline;

public interface OfflineFragment_GeneratedInjector {
  void injectOfflineFragment(OfflineFragment offlineFragment);
}
