/*
 * Declares the one method Dagger calls to inject a CacheTracksService's fields.
 */
package com.zalvirix.app.service.cache;

public interface CacheTracksService_GeneratedInjector {
  void injectCacheTracksService(CacheTracksService cacheTracksService);
}
