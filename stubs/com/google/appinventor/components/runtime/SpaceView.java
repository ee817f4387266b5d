// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.SpaceView).
package com.google.appinventor.components.runtime;

/**
 * Empty space on a screen; only its height is kept here.
 */
public class SpaceView implements Component {
  private int height;

  public SpaceView(Form container) {
  }

  public void Height(int pixels) {
    height = pixels;
  }

  public int Height() {
    return height;
  }
}
