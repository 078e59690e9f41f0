package com.galrabex.android.navily;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.galrabex.android.navily";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "5.28.3";

  public static final String VERSION_CODE = "436";
}
