/*
 * Holds one permission name, prefixed with this app's package name.
 */
package com.torrorex.faceswaper;

public final class Manifest {
  public static final class Permission {
    public static final String C2D_MESSAGE_PERMISSION = "com.torrorex.faceswaper.permission.C2D_MESSAGE";
  }
}
