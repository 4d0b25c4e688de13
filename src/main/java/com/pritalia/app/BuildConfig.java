/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.pritalia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pritalia.app";
  public static final String BUILD_TYPE = "release";
}
