package com.nj.ena;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nj.ena";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 245;
  public static final String VERSION_NAME = "2.4.5";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "31454342413230";
}
