package com.quarato.mygh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quarato.mygh";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "rongyao";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.1.1";
  public static final String CHANNEL_CODE = "9";
}
