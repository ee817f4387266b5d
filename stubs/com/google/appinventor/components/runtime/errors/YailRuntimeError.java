// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.errors.YailRuntimeError).
package com.google.appinventor.components.runtime.errors;

/**
 * An error of a screen's code, with the type that its alert shows as its title.
 */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType() {
    return errorType;
  }
}
