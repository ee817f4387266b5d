// Stand-in for App Inventor's component runtime (com.google.appinventor.components.runtime.HorizontalArrangement).
package com.google.appinventor.components.runtime;

/**
 * A row that holds other components; only its width is kept here.
 */
public class HorizontalArrangement implements Component {
  private int width;

  public HorizontalArrangement(Form container) {
  }

  public void Width(int pixels) {
    width = pixels;
  }

  public int Width() {
    return width;
  }
}
