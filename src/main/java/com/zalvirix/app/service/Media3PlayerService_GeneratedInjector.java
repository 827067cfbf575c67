/*
 * Declares the one method Dagger calls to inject a Media3PlayerService's fields.
 */
package com.zalvirix.app.service;

public interface Media3PlayerService_GeneratedInjector {
  void injectMedia3PlayerService(Media3PlayerService media3PlayerService);
}
