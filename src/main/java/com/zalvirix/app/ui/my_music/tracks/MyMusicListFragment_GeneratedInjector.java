/*
 * Declares one method through which a dependency component injects a MyMusicListFragment.
 */
package com.zalvirix.app.ui.my_music.tracks;

public interface MyMusicListFragment_GeneratedInjector {
  void injectMyMusicListFragment(MyMusicListFragment myMusicListFragment);
}
