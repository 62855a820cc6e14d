package com.rallavex.abc;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.rallavex.abc";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.3.18";
}
