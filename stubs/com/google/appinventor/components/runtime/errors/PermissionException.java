// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.errors.PermissionException).
package com.google.appinventor.components.runtime.errors;

/**
 * Thrown where an operation needs a permission that was not granted.
 */
public class PermissionException extends RuntimeException {
  private final String permissionNeeded;

  public PermissionException(String permissionNeeded) {
    super("Permission " + permissionNeeded + " was not granted");
    this.permissionNeeded = permissionNeeded;
  }

  public String getPermissionNeeded() {
    return permissionNeeded;
  }
}
