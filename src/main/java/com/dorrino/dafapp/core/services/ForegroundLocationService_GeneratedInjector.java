/*
 * Declares the hook that hands a ForegroundLocationService its injected dependencies.
 */
package com.dorrino.dafapp.core.services;

public interface ForegroundLocationService_GeneratedInjector {
  void injectForegroundLocationService(ForegroundLocationService foregroundLocationService);
}
