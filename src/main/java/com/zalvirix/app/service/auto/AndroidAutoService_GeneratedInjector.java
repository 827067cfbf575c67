/*
 * Declares the one method Dagger calls to inject an AndroidAutoService's fields.
 */
package com.zalvirix.app.service.auto;

public interface AndroidAutoService_GeneratedInjector {
  void injectAndroidAutoService(AndroidAutoService androidAutoService);
}
