/*
 * Declares the hook that hands a MyFirebaseMessagingService its injected dependencies.
 */
package com.dorrino.dafapp.core.services;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
