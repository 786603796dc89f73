package com.dorrino.dafapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "com.dorrino.dafapp";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "3.7.0";

  public static final String API_URL = "https://backend-testing.example/api/";
}
