/*
 * Declares an injection entry point that receives a LoginFragment to fill.
 */
package com.dorrino.dafapp.ui.screens.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
