/*
 * Declares one method through which a dependency component injects a MyMusicFragment.
 */
package com.zalvirix.app.ui.my_music;

public interface MyMusicFragment_GeneratedInjector {
  void injectMyMusicFragment(MyMusicFragment myMusicFragment);
}
