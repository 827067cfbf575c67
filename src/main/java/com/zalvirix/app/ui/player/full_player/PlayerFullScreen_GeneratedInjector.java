/*
 * Declares one method through which a dependency component injects a PlayerFullScreen instance.
 */
package com.zalvirix.app.ui.player.full_player;

public interface PlayerFullScreen_GeneratedInjector {
  void injectPlayerFullScreen(PlayerFullScreen playerFullScreen);
}
