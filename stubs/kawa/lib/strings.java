// Stand-in for Kawa 1.x's kawa.lib.strings: only the members that the reward1 screen calls.
package kawa.lib;

import gnu.lists.FString;
import gnu.mapping.Procedure;

/**
 * Scheme's string procedures.
 */
public class strings {
  public static final Procedure string$Mnappend = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return stringAppend(args);
    }
  };

  /**
   * A new string of the arguments' characters, one after another.
   */
  public static FString stringAppend(Object[] args) {
    StringBuilder out = new StringBuilder();
    for (Object arg : args) out.append(arg);
    return new FString(out.toString());
  }
}
