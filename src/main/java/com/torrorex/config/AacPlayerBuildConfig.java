/*
 * Build constants for a release, non-debug build: application id, empty flavor, and version code
 * and name, all compile-time constants.
 */
package com.torrorex.config;

public final class AacPlayerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torrorex.aacplayer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.4";
}
