// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.util.RetValManager).
package com.google.appinventor.components.runtime.util;

/**
 * The live-testing companion's channel back to the blocks editor: here, standard output.
 */
public class RetValManager {
  public static void sendError(String error) {
    System.out.println("REPL error: " + error);
  }
}
