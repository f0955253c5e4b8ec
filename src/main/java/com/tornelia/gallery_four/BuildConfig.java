package com.tornelia.gallery_four;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tornelia.gallery_four";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 122;
  public static final String VERSION_NAME = "1.2.2";
  public static final boolean LOG_DEBUG = false;
  public static final boolean SHOW_HOME_CHAT = true;
  public static final boolean USE_BUGLY = false;
  public static final boolean USE_CANARY = false;
}
