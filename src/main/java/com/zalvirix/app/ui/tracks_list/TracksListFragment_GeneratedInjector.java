/*
 * Declares one method that takes a TracksListFragment to have its members injected.
 */
package com.zalvirix.app.ui.tracks_list;

public interface TracksListFragment_GeneratedInjector {
  void injectTracksListFragment(TracksListFragment tracksListFragment);
}
