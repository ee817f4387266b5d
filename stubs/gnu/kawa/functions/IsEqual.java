// Stand-in for Kawa 1.x's gnu.kawa.functions.IsEqual: only the members that the reward1 screen calls.
package gnu.kawa.functions;

import java.util.Objects;

/**
 * Scheme's equal?.
 */
public class IsEqual {
  /**
   * Strings are equal when their characters are; other values by their own equals.
   */
  public static boolean apply(Object first, Object second) {
    if (first instanceof CharSequence && second instanceof CharSequence) return first.toString().equals(second.toString());
    return Objects.equals(first, second);
  }
}
