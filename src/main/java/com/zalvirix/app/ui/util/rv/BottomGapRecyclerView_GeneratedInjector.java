/*
 * Declares one method that takes a BottomGapRecyclerView to have its members injected.
 */
package com.zalvirix.app.ui.util.rv;

public interface BottomGapRecyclerView_GeneratedInjector {
  void injectBottomGapRecyclerView(BottomGapRecyclerView bottomGapRecyclerView);
}
