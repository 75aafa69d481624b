package com.jalrivex.user;

public final class Manifest {
  public static final class permission {
    /**
     * The permission name ends with the package name com.jalrivex.user, so it is tied to that
     * package.
     */
    public static final String user = "getui.permission.GetuiService.com.jalrivex.user";
    public permission() {}
  }
}
