/*
 * Stand-in for the Firebase entry object (com.google.firebase.ktx.Firebase), which Maven Central
 * does not serve: the receiver of the extension properties the app reads (crashlytics).
 */
package com.google.firebase.ktx

object Firebase
