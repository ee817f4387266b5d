// Stand-in for Kawa 1.x's gnu.mapping.Values: only the members that the reward1 screen calls.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values. Only the empty one, what a procedure without a result returns, is needed here.
 */
public class Values {
  public static final Values empty = new Values();

  /**
   * Writes a result to out: the empty values write nothing, any other value writes itself.
   */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) out.writeObject(value);
  }
}
