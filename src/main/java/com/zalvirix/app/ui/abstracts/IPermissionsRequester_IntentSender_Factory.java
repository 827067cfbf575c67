/*
 * Supplies IPermissionsRequester.IntentSender objects, which need no dependencies; create returns
 * one shared factory, while get and newInstance build a new IntentSender on every call.
 */
package com.zalvirix.app.ui.abstracts;

import dagger.internal.Factory;

public final class IPermissionsRequester_IntentSender_Factory implements Factory<IPermissionsRequester.IntentSender> {
  @Override
  public IPermissionsRequester.IntentSender get() {
    return newInstance();
  }

  public static IPermissionsRequester_IntentSender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IPermissionsRequester.IntentSender newInstance() {
    return new IPermissionsRequester.IntentSender();
  }

  /**
   * INSTANCE is created only when create first reads it, and JVM class initialisation runs that
   * once.
   */
  private static final class InstanceHolder {
    static final IPermissionsRequester_IntentSender_Factory INSTANCE = new IPermissionsRequester_IntentSender_Factory();
  }
}
