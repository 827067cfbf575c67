/*
 * Pairs the key-module lazy key with the fully qualified AuthViewModel class name.
 */
package com.zalvirix.app.ui.authorization;

public final class AuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalvirix.app.ui.authorization.AuthViewModel";
}
