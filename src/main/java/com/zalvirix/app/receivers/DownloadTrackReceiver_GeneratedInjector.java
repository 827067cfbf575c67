/*
 * Declares the one method Dagger calls to inject a DownloadTrackReceiver's fields.
 */
package com.zalvirix.app.receivers;

public interface DownloadTrackReceiver_GeneratedInjector {
  void injectDownloadTrackReceiver(DownloadTrackReceiver downloadTrackReceiver);
}
