// Stand-in for Android's part in starting a screen: no Android is here.
package launcher;

import com.google.appinventor.components.runtime.Form;

/**
 * Starts a screen as Android does: creates the screen class (reward1 unless another is named) and
 * calls its onCreate().
 */
public class Launcher {
  public static void main(String[] args) throws ReflectiveOperationException {
    String screen = args.length > 0 ? args[0] : "io.zaldatec.janaakshyay.Pocket_Money.reward1";
    ((Form)Class.forName(screen).getConstructor().newInstance()).onCreate();
  }
}
