/*
 * Declares the hook that hands a LocationService its injected dependencies.
 */
package com.dorrino.dafapp.core.services;

public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
