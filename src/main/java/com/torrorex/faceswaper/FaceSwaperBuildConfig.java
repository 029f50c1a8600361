/*
 * Release build constants for this application: debugging off, no flavor, and its version code and
 * name as compile-time constants.
 */
package com.torrorex.faceswaper;

public final class FaceSwaperBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torrorex.faceswaper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1830;
  public static final String VERSION_NAME = "1.8.3";
}
