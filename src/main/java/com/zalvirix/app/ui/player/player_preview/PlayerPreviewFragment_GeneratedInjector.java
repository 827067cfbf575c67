/*
 * Declares one method through which a dependency component injects a PlayerPreviewFragment.
 */
package com.zalvirix.app.ui.player.player_preview;

public interface PlayerPreviewFragment_GeneratedInjector {
  void injectPlayerPreviewFragment(PlayerPreviewFragment playerPreviewFragment);
}
