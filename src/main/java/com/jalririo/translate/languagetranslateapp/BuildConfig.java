package com.jalririo.translate.languagetranslateapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.jalririo.translate.languagetranslateapp";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.7";

  public static final int VERSION_CODE = 18;
}
