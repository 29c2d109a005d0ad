package de.dradatec.arenaapp.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.dradatec.arenaapp.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 1329;
  public static final String VERSION_NAME = "2.2.1";
  public static final boolean IS_HUAWEI = false;
}
