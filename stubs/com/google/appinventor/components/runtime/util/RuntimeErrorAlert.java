// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.util.RuntimeErrorAlert).
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Form;

/**
 * The error dialog of a screen: here, what it would show is printed.
 */
public class RuntimeErrorAlert {
  public static void alert(Form form, String message, String title, String buttonText) {
    System.out.println(title + ": " + message + " [" + buttonText + "]");
  }
}
