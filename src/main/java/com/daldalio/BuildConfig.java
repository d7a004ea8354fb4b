package com.daldalio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.daldalio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD_";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.0.1";
  public static final String BASE_URL = System.getProperty("daldalio.baseUrl", "https://spa-service.example/daldalio/");
  public static final String ENV = "LIVE";
}
